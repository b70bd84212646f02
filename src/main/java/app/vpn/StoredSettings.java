package app.vpn;


/**
 * Holds what it is given.
 */
public class StoredSettings {
    public final Prefs prefs;

    /**
     * Keeps the prefs as given; they are not checked for null.
     */
    public StoredSettings(Prefs prefs) {
        this.prefs = prefs;
    }
}
