package app.vpn.deps;

import app.vpn.Prefs;
import app.vpn.api.EventTracker;
import app.vpn.api.components.settings.SettingsContract;
import app.vpn.util.reflect.ClassSpec;

/**
 * Optional replacements for the SDK's services, stored as JSON; a missing one keeps the default.
 */
public class DepsConfig {
    /**
     * Field names serve as the stored JSON keys; renaming one orphans stored values.
     */
    public ClassSpec<EventTracker> b;
    public ClassSpec<Prefs> c;
    public ClassSpec<SettingsContract.Provider> d;
}
