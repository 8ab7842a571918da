package unnamed;

import android.content.Context;

/**
 * The times of the camera's alarm plan as the defence dialog names them: when the alarm turns on and
 * off. Empty until the alarm time screen has saved a plan.
 */
public class AlarmTimeText {
    /**
     * LocalSettings keys that the two times are read from.
     */
    static final String OPEN_TIME = "alarm_time_open";
    static final String CLOSE_TIME = "alarm_time_close";
    private final String openText;
    private final String closeText;

    /**
     * The times are read once, here, so a plan saved later shows only in a new instance.
     */
    public AlarmTimeText(Context context) {
        openText = LocalSettings.getString(OPEN_TIME);
        closeText = LocalSettings.getString(CLOSE_TIME);
    }

    public String getOpenText() {
        return openText;
    }

    public String getCloseText() {
        return closeText;
    }
}
