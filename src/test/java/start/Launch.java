package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import server.CloudServer;

/**
 * The start: Robolectric plays Android. It boots the app (the Application named in the manifest),
 * starts the activity named by -Dstart.activity with the extras of -Dstart.extras
 * ("name=value;name:int=1;name:long=2;name:bool=true"), optionally types into a view and clicks one
 * as a user would (-Dstart.type="view_id=text", -Dstart.click=view_id or the text of a button without
 * an id), prints the texts the screen shows and writes a PNG of the window to target/start.png. The server
 * stand-in runs on 127.0.0.1 (port -Dserver.port, any free one by default) and the app's server settings
 * point at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        CloudServer server = CloudServer.start(Integer.getInteger("server.port", 0));
        server.pointApp();
        System.out.println("server stand-in: " + server.url());
        String name = System.getProperty("start.activity", "");
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            System.out.println("no activity found named '" + name + "'");
            return;
        }
        Intent intent = new Intent(app, cls);
        for (String extra : System.getProperty("start.extras", "").split(";")) {
            if (extra.trim().isEmpty()) continue;
            String key = extra.substring(0, extra.indexOf('=')).trim();
            String value = extra.substring(extra.indexOf('=') + 1);
            String type = key.contains(":") ? key.substring(key.lastIndexOf(':') + 1) : "string";
            key = key.contains(":") ? key.substring(0, key.lastIndexOf(':')) : key;
            switch (type) {
                case "int": intent.putExtra(key, Integer.parseInt(value)); break;
                case "long": intent.putExtra(key, Long.parseLong(value)); break;
                case "bool": intent.putExtra(key, Boolean.parseBoolean(value)); break;
                default: intent.putExtra(key, value);
            }
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String type = System.getProperty("start.type", "");
        if (!type.isEmpty()) {
            TextView field = activity.findViewById(id(activity, type.substring(0, type.indexOf('='))));
            field.setText(type.substring(type.indexOf('=') + 1));
        }
        String click = System.getProperty("start.click", "");
        if (!click.isEmpty()) {
            View target = activity.findViewById(id(activity, click));
            (target != null ? target : withText(activity.getWindow().getDecorView(), click)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("screen of " + name + ":");
        printTexts(root);
        ShadowActivity shadow = shadowOf(activity);
        if (activity.isFinishing()) {
            Intent result = shadow.getResultIntent();
            System.out.println("finished with result " + shadow.getResultCode()
                    + (result != null && result.getExtras() != null ? " " + result.getExtras() : ""));
        }
        Intent next = shadow.getNextStartedActivity();
        if (next != null) System.out.println("started " + next);
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window written to target/start.png");
        // -Dstart.wait=<seconds> keeps the app running that long for its background work (such as the ping)
        for (long end = System.currentTimeMillis() + 1000 * Long.getLong("start.wait", 0); System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OblatixLog")) System.out.println("event: " + item.msg);
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** The view showing this text, for a button that has no id (such as a title bar's). */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) System.out.println("  " + text);
            else if (hint != null && hint.length() > 0) System.out.println("  (" + hint + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
