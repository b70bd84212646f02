package app.vpn;

import app.vpn.callbacks.CompletableCallback;

import com.anchorfree.sdk.SessionConfig;

/**
 * The VPN: starts a session.
 */
public interface Vpn {
    /**
     * Implementations report the outcome through the callback.
     */
    void start(SessionConfig config, CompletableCallback callback);
}
