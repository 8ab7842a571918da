/*
 * Tests path-based routing with ARouter under Robolectric, using one annotated activity and one
 * annotated provider registered under test paths. The activity test builds a route with a
 * serializable extra and navigates with a request code, then checks the intent that was started.
 * The provider test looks the service up by interface and then by path, and expects one shared
 * instance initialised once with the application context.
 */
package com.alibaba.android.arouter.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The router as the app starts it: CustomApplication's init finds these routes on the class path. */
@RunWith(RobolectricTestRunner.class)
public class ARouterTest {

    /**
     * The activity test expects navigation to start this class under its test path.
     */
    @Route(path = "/test/screen")
    public static class RoutedScreen extends Activity {
    }

    public interface Service extends IProvider {
    }

    /**
     * Counts init calls and keeps the context it receives, so the provider test can see a single
     * initialisation and which context it got.
     */
    @Route(path = "/test/service")
    public static class ServiceImpl implements Service {
        int inits;
        Context context;

        @Override
        public void init(Context context) {
            inits++;
            this.context = context;
        }
    }

    @Test
    public void anActivityRouteStartsItsScreenWithExtrasForAResult() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // navigation(from, 2) starts the activity for a result with request code 2, and an
        // activity route returns null rather than an object.
        Object result = ARouter.getInstance().build("/test/screen").withSerializable("key_info", 42L).navigation(from, 2);
        assertNull(result);
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(2, started.requestCode);
        assertEquals(RoutedScreen.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(42L, started.intent.getSerializableExtra("key_info"));
    }

    @Test
    public void aProviderIsFoundByPathAndByInterfaceAndInitialisedOnce() {
        // The cast holds only if the router resolves the Service interface to this implementation.
        ServiceImpl byInterface = (ServiceImpl) ARouter.getInstance().navigation(Service.class);
        // The path lookup must return the very same instance as the interface lookup, so the
        // provider is reused rather than rebuilt.
        assertSame(byInterface, ARouter.getInstance().build("/test/service").navigation());
        // A count of one across both lookups shows the reused instance is not initialised again.
        assertEquals(1, byInterface.inits);
        assertSame(RuntimeEnvironment.getApplication(), byInterface.context);
        // An unregistered path yields null rather than throwing.
        assertNull(ARouter.getInstance().build("/test/none").navigation());
    }
}
