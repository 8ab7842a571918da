package start;

import com.elvoro.iVMS.app.CustomApplication;
import com.facebook.soloader.SoLoader;

/**
 * The host's side of the app (robolectric.properties names it): CustomApplication itself, with
 * SoLoader in its JVM mode first, since the JVM holds no native libraries and Robolectric's app has
 * no native library folder. React's Java side then runs up to its first native call.
 */
public class HostApplication extends CustomApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
