package app.vpn;

/**
 * A session provider's status.
 */
public class SessionStatus {
    public final boolean active;

    public SessionStatus(boolean active) {
        this.active = active;
    }
}
