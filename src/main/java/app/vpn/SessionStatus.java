package app.vpn;

/**
 * A session provider's status.
 */
public class SessionStatus {
}
