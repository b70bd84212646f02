/*
 * Restarts the VPN when a connected session drops to idle. On each state change it compares the
 * previous state held by the StateTracker with the new one. For CONNECTED followed by IDLE, it
 * loads the stored session config asynchronously, tags it with a network reason and asks the
 * controller to restart with it. Other transitions and all errors are ignored.
 */
package app.vpn;

import app.vpn.callbacks.CompletableCallback;
import vpnsdk.core.exceptions.VpnException;
import vpnsdk.core.data.VpnState;

import com.anchorfree.sdk.SessionConfig;

public class NetworkChangeListener implements app.vpn.callbacks.Callback {


    /*************
     external constructor properties
     *************/

    public final ReconnectManager service;

    public final StateTracker connection;

    /*************
     constructors
     *************/

    public NetworkChangeListener(ReconnectManager service, StateTracker connection) {
        this.service = service;
        this.connection = connection;
    }

    /*************
     class methods
     *************/

    @Override
    public void onStateChanged(Object object) {
        // Any object other than a VpnState makes this cast throw ClassCastException.
        VpnState state = (VpnState) object;
        // a connected session that fell back to idle is restarted with its current config
        if (connection.lastState.first == VpnState.CONNECTED && state == VpnState.IDLE) {
            VpnSdk.getInstance().sessionRepository.loadSessionConfig().continueWith(session -> {
                SessionConfig config = session.getResult();
                // If no config is stored, the restart is skipped and the session stays idle.
                if (config != null) {
                    config.updateReason("a_network");
                    service.vpnController.restart(config, CompletableCallback.EMPTY);
                }
                return null;
            });
        }
    }

    @Override
    public void onError(VpnException event) {

    }
}
