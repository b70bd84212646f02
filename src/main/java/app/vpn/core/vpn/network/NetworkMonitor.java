package app.vpn.core.vpn.network;

/**
 * Watches the device's network; one implementation per API level range.
 */
public interface NetworkMonitor {

    /**
     * For API levels below 21.
     */
    class Legacy implements NetworkMonitor {
    }
}
