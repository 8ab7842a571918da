package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvoro.iVMS.app.CustomApplication;

/**
 * The app's local settings, kept in its shared preferences. The server addresses live here: a run
 * points them at the server it talks to.
 */
public class LocalSettings {
    /** Base URL of the service API (with its trailing slash). */
    public static final String SERVICE_URL = "service_url";
    /** Base URL of the platform server. */
    public static final String SERVER_URL = "server_url";
    /** The business domain the server gave this account; empty until one is known. */
    public static final String DOMAIN = "domain";

    private static final LocalSettings INSTANCE = new LocalSettings();

    public static LocalSettings getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences preferences() {
        // Fetched from the application on each call, so it needs no activity. MODE_PRIVATE keeps
        // the file to this app.
        return CustomApplication.getInstance().getSharedPreferences("local_settings", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A missing key reads as "", never null.
        return preferences().getString(key, "");
    }

    public static void setString(String key, String value) {
        // apply writes to disk in the background; the value can be read back at once.
        preferences().edit().putString(key, value).apply();
    }
}
