/*
 * An EventTracker that only keeps the report store, Gson, settings and key-value storage it is
 * built with. EventTracker declares no methods, so there is nothing else to implement.
 */
package app.vpn.core;

import app.vpn.ReportStore;
import app.vpn.StoredSettings;
import app.vpn.api.EventTracker;
import app.vpn.storage.KeyValueStorage;

import com.google.gson.Gson;

/**
 * Holds what it is given.
 */
public class DefaultTracker implements EventTracker {
    public final ReportStore reportStore;
    public final Gson gson;
    public final StoredSettings settings;
    public final KeyValueStorage storage;

    public DefaultTracker(ReportStore reportStore, Gson gson, StoredSettings settings, KeyValueStorage storage) {
        this.reportStore = reportStore;
        this.gson = gson;
        this.settings = settings;
        this.storage = storage;
    }
}
