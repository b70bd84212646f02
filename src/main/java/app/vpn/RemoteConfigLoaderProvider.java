package app.vpn;

import android.content.Context;

import app.vpn.sdk.ServiceLocator.Registration;
import b.f.e.k_2;

import com.anchorfree.sdk.RemoteConfigLoader;

/**
 * Holds what is needed to build a RemoteConfigLoader through service-locator registration.
 */
public class RemoteConfigLoaderProvider implements Registration.Factory<RemoteConfigLoader> {

    /*************
     external constructor properties
     *************/

    public final Context context;

    /**
     * Unlike the other fields this is not final, so the settings can be replaced after
     * construction.
     */
    public SdkSettings config;

    public final k_2 cache;

    public final TaskScheduler scheduler;

    public final EventLogger logger;

    public RemoteConfigLoaderProvider(
            Context context,
            SdkSettings config,
            k_2 cache,
            TaskScheduler scheduler,
            EventLogger logger
    ) {
        this.context = context;
        this.config = config;
        this.cache = cache;
        this.scheduler = scheduler;
        this.logger = logger;
    }
}
