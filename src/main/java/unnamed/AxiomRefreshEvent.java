package unnamed;

/**
 * Asks the hub's screens to reload: 2 when a device was added with a subsystem to subscribe again,
 * 3 for another added device.
 */
public class AxiomRefreshEvent {
    /**
     * Readers compare against 2 and 3 to choose how much to reload. No other value is described.
     */
    public final int type;

    public AxiomRefreshEvent(int type) {
        this.type = type;
    }
}
