package app.vpn;

import vpnsdk.core.data.ConnectionStatus;
import vpnsdk.core.data.VpnState;

/**
 * The VPN session: its state and connection attempts.
 */
public class SessionInfo {
    public final VpnState state;
    public final ConnectionStatus connectionStatus;

    public SessionInfo(VpnState state, ConnectionStatus connectionStatus) {
        this.state = state;
        this.connectionStatus = connectionStatus;
    }
}
