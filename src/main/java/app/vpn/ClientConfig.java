package app.vpn;

/**
 * A session provider's client config.
 */
public class ClientConfig {
}
