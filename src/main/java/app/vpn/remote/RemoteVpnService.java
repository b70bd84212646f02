/*
 * Defines the calls VpnClient makes on the bound service. start, stop, update and command answer
 * later through a CompletableRemoteCallback, while the getters return at once. VpnClient casts the
 * service's binder to this type, so that binder must implement it.
 */
package app.vpn.remote;

import android.os.Bundle;

import app.vpn.SessionInfo;
import app.vpn.callbacks.Callback;
import app.vpn.core.api.model.AccountInfo;
import app.vpn.core.vpn.params.ConnectionParams;
import app.vpn.core.vpn.params.RuntimeConfig;

import vpnsdk.core.callbacks.TrafficListener;
import vpnsdk.core.data.VpnState;

/**
 * What the VPN service's binder offers its clients.
 */
public interface RemoteVpnService {
    void start(String group, String bypass, ConnectionParams params, Bundle extras, CompletableRemoteCallback callback);

    void stop(String reason, CompletableRemoteCallback callback);

    void update(String name, String token, Bundle extras, CompletableRemoteCallback callback);

    void command(String origin, String command, Bundle extras, CompletableRemoteCallback callback);

    VpnState getState();

    RuntimeConfig getConfig();

    SessionInfo getSession();

    AccountInfo getAccountInfo();

    /**
     * Registers for state changes, errors and traffic.
     */
    void listen(Callback events, TrafficListener traffic);
}
