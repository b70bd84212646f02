package app.vpn.core.api.model;

/**
 * The VPN service's account: the access token of the running session, if any.
 */
public class AccountInfo {
    public final String token;
    public final boolean active;

    /**
     * Stored as given; nothing here ties active to token.
     */
    public AccountInfo(String token, boolean active) {
        this.token = token;
        this.active = active;
    }
}
