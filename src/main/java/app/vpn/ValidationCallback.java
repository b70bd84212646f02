package app.vpn;

/**
 * How a CredentialValidator reports.
 */
public interface ValidationCallback {
    void onValid();

    void onInvalid(Exception error);
}
