package unnamed;

/**
 * A subsystem's entry and exit delays (seconds) were changed.
 */
public class DelayTimeChangedEvent {
    /**
     * Entry delay in seconds. outDelayTime is the exit delay.
     */
    public int inDelayTime;
    public int outDelayTime;

    public DelayTimeChangedEvent(int inDelayTime, int outDelayTime) {
        this.inDelayTime = inDelayTime;
        this.outDelayTime = outDelayTime;
    }
}
