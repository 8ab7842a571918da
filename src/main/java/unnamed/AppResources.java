package unnamed;

import com.elvoro.DLIVECAM.R;

/**
 * The resource ids that the device-add screens read by name: strings, layouts and view ids, each
 * the id of the app's R.
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class Strings {
        public static final int app_name = R.string.app_name;
    }

    public static final class Layout {
    }

    public static final class Id {
    }
}
