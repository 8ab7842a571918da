package unnamed;

/**
 * Whether arming or disarming first asks the user: on until the user picks "and don't ask again".
 */
public class DefenceSettings {
    private static final String DEFENCE_TIP_DISABLED = "defence_tip_disabled";
    private static DefenceSettings instance;

    public boolean showDefenceTip;

    private DefenceSettings() {
        // A missing value, or anything other than "true", keeps the tip on.
        showDefenceTip = !"true".equals(LocalSettings.getString(DEFENCE_TIP_DISABLED));
    }

    public static synchronized DefenceSettings getInstance() {
        if (instance == null) {
            instance = new DefenceSettings();
        }
        return instance;
    }

    public void disableDefenceTip() {
        showDefenceTip = false;
        // The choice is stored so it lasts past a restart. The field change covers the current
        // run.
        LocalSettings.setString(DEFENCE_TIP_DISABLED, "true");
    }
}
