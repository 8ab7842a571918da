package unnamed;

import java.util.Calendar;

/**
 * A span of recorded time, from startTime to stopTime.
 */
public class TimeSpan {

    /**
     * Both ends are kept by reference, so changing a passed Calendar changes the span.
     */
    public Calendar startTime;
    public Calendar stopTime;

    public TimeSpan(Calendar startTime, Calendar stopTime) {
        this.startTime = startTime;
        this.stopTime = stopTime;
    }
}
