package app.vpn;


/**
 * Holds what it is given.
 */
public class NotificationPrefs {
    public final Prefs prefs;

    /**
     * Keeps the prefs as given; they are not checked for null.
     */
    public NotificationPrefs(Prefs prefs) {
        this.prefs = prefs;
    }
}
