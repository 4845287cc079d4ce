/*
 * Turns a screen id into the label written to the screen-entry log, using one switch over the six
 * known ids.
 */
package activitybase;

/**
 * Names of the screen ids the screens return from getScreenId(), for the screen-entry log.
 */
public final class ScreenNames {
    private ScreenNames() {
    }

    public static String nameOf(int screenId) {
        switch (screenId) {
            case 1:
                return "Main/ForgotPassword";
            case 2:
                return "Init";
            case 3:
                return "Login";
            case 4:
                return "Settings";
            case 5:
                return "Tutorial";
            case 6:
                return "WebPlatformAccess";
            default:
                // Any other id still gets a label, including zero and negative ids, so the log
                // never receives null. For example, 9 gives "Screen 9".
                return "Screen " + screenId;
        }
    }
}
