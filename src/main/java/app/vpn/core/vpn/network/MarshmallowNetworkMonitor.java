/*
 * Another NetworkMonitor that stores just a context, since the interface asks for no methods.
 */
package app.vpn.core.vpn.network;

import android.content.Context;

/**
 * Holds what it is given.
 */
public class MarshmallowNetworkMonitor implements NetworkMonitor {
    public final Context context;

    public MarshmallowNetworkMonitor(Context context) {
        this.context = context;
    }
}
