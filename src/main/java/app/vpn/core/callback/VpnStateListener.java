/*
 * Receives VPN state changes and errors as two separate, typed calls.
 */
package app.vpn.core.callback;

import vpnsdk.core.data.VpnState;
import vpnsdk.core.exceptions.VpnException;

public interface VpnStateListener {
    void vpnStateChanged(VpnState state);

    void vpnError(VpnException error);
}
