package app.vpn;

/**
 * Holds the VPN that a reconnect restarts.
 */
public class ReconnectManager {
    public final VpnController vpnController;

    /**
     * Keeps the controller as given; it is not checked for null.
     */
    public ReconnectManager(VpnController vpnController) {
        this.vpnController = vpnController;
    }
}
