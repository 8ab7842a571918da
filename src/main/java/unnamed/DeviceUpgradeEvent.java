package unnamed;

/**
 * Posted while a device upgrades: the device's serial and where its upgrade is (status 5 ready to
 * upgrade, 4 failed).
 */
public class DeviceUpgradeEvent {
    public final String deviceSerial;
    public final UpdateInfo updateInfo;

    public static class UpdateInfo {
        public final int status;

        public UpdateInfo(int status) {
            this.status = status;
        }
    }

    /**
     * The status is wrapped in UpdateInfo, so readers use updateInfo.status. Only 5 and 4 are
     * described.
     */
    public DeviceUpgradeEvent(String deviceSerial, int status) {
        this.deviceSerial = deviceSerial;
        this.updateInfo = new UpdateInfo(status);
    }
}
