/*
 * Carries a server IP, a list of transports, a token and a reason. VpnClient.startVpn passes it
 * unchanged to the service's start call, and RuntimeConfig holds one.
 */
package app.vpn.core.vpn.params;

import java.util.List;

/**
 * What the VPN service needs to open a tunnel.
 */
public class ConnectionParams {
    public final String serverIp;
    public final List<String> transports;
    public final String token;
    public final String reason;

    public ConnectionParams(String serverIp, List<String> transports, String token, String reason) {
        this.serverIp = serverIp;
        this.transports = transports;
        this.token = token;
        this.reason = reason;
    }
}
