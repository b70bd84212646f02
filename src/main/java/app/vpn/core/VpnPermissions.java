package app.vpn.core;

import android.content.Context;
import android.net.VpnService;

/**
 * Whether the user has let this app run a VPN.
 */
public class VpnPermissions {
    public final Context context;

    public VpnPermissions(Context context) {
        this.context = context;
    }

    public boolean isGranted() {
        // VpnService.prepare returns null once the user has consented, otherwise an Intent to ask.
        return VpnService.prepare(context) == null;
    }
}
