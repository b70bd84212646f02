package app.vpn;

import app.vpn.core.callback.VpnStateListener;
import vpnsdk.core.exceptions.VpnException;
import vpnsdk.core.data.VpnState;

import bolts.Task;

/**
 * Forwards core state changes and errors to a VpnStateListener, posting each call on
 * VpnSdk.callbackExecutor rather than the calling thread.
 */
public class SessionStateListener implements app.vpn.callbacks.Callback {

    /*************
     external constructor properties
     *************/

    public final VpnStateListener listener;

    /*************
     constructors
     *************/

    public SessionStateListener(VpnStateListener listener) {
        this.listener = listener;
    }

    /*************
     class methods
     *************/

    @Override
    public void onStateChanged(Object object) {
        // Throws ClassCastException if anything other than a VpnState is passed.
        VpnState state = (VpnState) object;
        Task.call(() -> {
            listener.vpnStateChanged(state);
            return null;
        }, VpnSdk.callbackExecutor);
    }

    @Override
    public void onError(VpnException event) {
        Task.call(() -> {
            listener.vpnError(event);
            return null;
        }, VpnSdk.callbackExecutor);
    }
}
