/*
 * A ConfigStep carrying a KeyValueStorage and the SDK's Prefs, both final; it adds no behavior of
 * its own.
 */
package app.vpn;

import app.vpn.storage.KeyValueStorage;

/**
 * Holds what it is given.
 */
public class StoredConfigStep implements ConfigStep {
    public final KeyValueStorage storage;
    public final Prefs prefs;

    public StoredConfigStep(KeyValueStorage storage, Prefs prefs) {
        this.storage = storage;
        this.prefs = prefs;
    }
}
