package app.vpn;

/**
 * Holds the VPN that a reconnect restarts.
 */
public class ReconnectManager {
    public final l4 vpnController;

    public ReconnectManager(l4 vpnController) {
        this.vpnController = vpnController;
    }
}
