package app.vpn;

import vpnsdk.core.data.ConnectionStatus;

/**
 * The VPN session: its connection attempts.
 */
public class SessionInfo {
    public final ConnectionStatus connectionStatus;

    /**
     * Keeps the status as given; it is not checked for null.
     */
    public SessionInfo(ConnectionStatus connectionStatus) {
        this.connectionStatus = connectionStatus;
    }
}
