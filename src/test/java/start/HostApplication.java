package start;

import com.elvoro.iVMS.app.CustomApplication;
import com.facebook.soloader.SoLoader;
import com.videogo.ezhybridnativesdk.EZReactContextManager;
import com.videogo.ezhybridnativesdk.nativemodules.update.BundleWorker;

/**
 * The host's side of the app (robolectric.properties names it): CustomApplication itself, with
 * SoLoader in its JVM mode first, since the JVM holds no native libraries and Robolectric's app has
 * no native library folder. React's Java side then runs up to its first native call. Each app start
 * here is a new process on a device, so the process-wide React host and bundle worker of an earlier
 * start (bound to that start's app) are dropped.
 */
public class HostApplication extends CustomApplication {
    @Override
    public void onCreate() {
        // Must come before super.onCreate, which starts React and loads through SoLoader.
        SoLoader.setInTestMode();
        // Cleared before super.onCreate so the host and worker it creates bind to this app.
        drop(EZReactContextManager.class, "gReactNativeHost");
        drop(BundleWorker.class, "sInstance");
        super.onCreate();
    }

    /**
     * Sets a static field to null; a missing field throws, so a renamed field stops the start
     * instead of leaving the old instance in place.
     */
    private static void drop(Class<?> holder, String field) {
        try {
            java.lang.reflect.Field instance = holder.getDeclaredField(field);
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
