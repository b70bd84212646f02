package app.vpn;

/**
 * A session provider's client config.
 */
public class ClientConfig {
    public final String carrierId;

    public ClientConfig(String carrierId) {
        this.carrierId = carrierId;
    }
}
