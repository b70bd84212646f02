/*
 * Answers isOnline by querying ConnectivityManager for the active network on every call, with
 * nothing cached.
 */
package app.vpn.core.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Answers from the active network.
 */
public class ScheduledConnectivityObserver implements ConnectivityObserver {
    public final Context context;
    public final ScheduledExecutorService scheduler;

    public ScheduledConnectivityObserver(Context context, ScheduledExecutorService scheduler) {
        this.context = context;
        this.scheduler = scheduler;
    }

    @Override
    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which reads as offline; a network that exists but is not
        // yet connected also reads as offline.
        return info != null && info.isConnected();
    }
}
