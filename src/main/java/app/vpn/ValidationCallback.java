package app.vpn;

/**
 * How a CredentialValidator reports.
 */
public interface ValidationCallback {
}
