package app.vpn.callbacks;

import vpnsdk.core.exceptions.VpnException;

/**
 * Receives the VPN's state changes and errors.
 */
public interface Callback {
    /**
     * state is untyped; VpnClient passes it to each listener unchanged.
     */
    void onStateChanged(Object state);

    void onError(VpnException error);
}
