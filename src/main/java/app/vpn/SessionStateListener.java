package app.vpn;

import app.vpn.core.callback.VpnStateListener;
import app.vpn.core.exceptions.VpnException;
import app.vpn.core.state.VpnState;

import b.c.d.j_2;

/**
 * Forwards core state changes and errors to a VpnStateListener, posting each call on
 * SdkCore.callbackExecutor rather than the calling thread.
 */
public class SessionStateListener implements app.vpn.core.callback.Callback {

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
        j_2.a(() -> {
            listener.vpnStateChanged(state);
            return null;
        }, SdkCore.callbackExecutor);
    }

    @Override
    public void onEvent(VpnException event) {
        j_2.a(() -> {
            listener.vpnError(event);
            return null;
        }, SdkCore.callbackExecutor);
    }
}
