/*
 * A NetworkMonitor that only keeps a context; NetworkMonitor declares no methods to implement.
 */
package app.vpn.core.vpn.network;

import android.content.Context;

/**
 * Holds what it is given.
 */
public class LollipopNetworkMonitor implements NetworkMonitor {
    public final Context context;

    public LollipopNetworkMonitor(Context context) {
        this.context = context;
    }
}
