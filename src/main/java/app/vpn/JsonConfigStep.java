/*
 * A ConfigStep carrying a Gson instance and the SDK's Prefs, both final and set once.
 */
package app.vpn;

import com.google.gson.Gson;

/**
 * Holds what it is given.
 */
public class JsonConfigStep implements ConfigStep {
    public final Gson gson;
    public final Prefs prefs;

    public JsonConfigStep(Gson gson, Prefs prefs) {
        this.gson = gson;
        this.prefs = prefs;
    }
}
