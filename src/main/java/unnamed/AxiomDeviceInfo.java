package unnamed;

/**
 * The alarm hub the user has open, as the hub describes itself (AxiomRemoteApi.getDeviceInfo).
 * Before a hub is opened the current one is empty.
 */
public class AxiomDeviceInfo {
    /**
     * Starts as an empty object, never null.
     */
    private static AxiomDeviceInfo current = new AxiomDeviceInfo();

    public String serial;
    public String deviceCategory;
    public boolean extendedDeviceSupported;
    public boolean subSystemSupported;

    public static AxiomDeviceInfo getCurrent() {
        return current;
    }

    /**
     * Stored as given, with no null check and no copy.
     */
    public static void setCurrent(AxiomDeviceInfo info) {
        current = info;
    }
}
