/*
 * Registry factory for RemoteConfigLoader that only stores the five dependencies passed to its
 * constructor. Field names do not match their types, so go by the declared types: config is the
 * AsyncStorage, cache the Gson, scheduler the Prefs and logger the UserSession.
 */
package app.vpn;

import android.content.Context;

import app.vpn.deps.DepsRegistry.Entry;
import com.google.gson.Gson;

import com.anchorfree.sdk.RemoteConfigLoader;

public class RemoteConfigLoaderProvider implements Entry.Factory<RemoteConfigLoader> {

    /*************
     external constructor properties
     *************/

    public final Context context;

    /**
     * This is the only non-final field, so it can be replaced after construction.
     */
    public AsyncStorage config;

    public final Gson cache;

    public final Prefs scheduler;

    public final UserSession logger;

    public RemoteConfigLoaderProvider(
            Context context,
            AsyncStorage config,
            Gson cache,
            Prefs scheduler,
            UserSession logger
    ) {
        this.context = context;
        this.config = config;
        this.cache = cache;
        this.scheduler = scheduler;
        this.logger = logger;
    }
}
