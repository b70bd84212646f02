package app.vpn;

import app.vpn.callbacks.CompletableCallback;

import com.anchorfree.sdk.SessionConfig;

/**
 * The VPN: starts a session.
 */
public interface r7 {
    void n(SessionConfig config, CompletableCallback callback);
}
