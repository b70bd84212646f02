package app.vpn;

import android.os.Bundle;
import android.text.TextUtils;

import app.util.TaskCallbacks;
import app.vpn.callbacks.CompletableCallback;
import app.vpn.control.ConnectionAttemptId;
import app.vpn.core.VpnPermissions;
import app.vpn.core.connectivity.ConnectivityObserver;
import app.vpn.core.vpn.params.ConnectionParams;

import vpnsdk.core.data.TrafficRule;
import vpnsdk.core.exceptions.NetworkRelatedException;
import vpnsdk.core.exceptions.VpnPermissionDeniedException;
import bolts.Task;

import com.anchorfree.sdk.SessionConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The VPN over VpnCommands: asks the backend for a server and starts or stops the tunnel.
 * Outcomes are handed to callbacks on callbackExecutor.
 */
public class VpnController implements Vpn {
    public final VpnCommands commands;
    public final Backend backend;
    public final VpnPermissions permissions;
    public final ConnectivityObserver connectivity;
    public final StateTracker stateTracker = new StateTracker();
    /**
     * This is Task.UI_THREAD_EXECUTOR, so every outcome reaches its callback on the main thread.
     */
    public final Executor callbackExecutor = VpnSdk.callbackExecutor;

    public VpnController(VpnCommands commands, Backend backend, VpnPermissions permissions, ConnectivityObserver connectivity) {
        this.commands = commands;
        this.backend = backend;
        this.permissions = permissions;
        this.connectivity = connectivity;
        // The listener reads the tracker's last state before the tracker takes the new one.
        commands.client.listeners.add(new NetworkChangeListener(new ReconnectManager(this), stateTracker));
        commands.client.listeners.add(stateTracker);
    }

    @Override
    public void start(SessionConfig config, CompletableCallback callback) {
        // Both checks run before anything is saved, so a refused start leaves the stored config as
        // it was.
        if (!permissions.isGranted()) {
            fail(callback, new VpnPermissionDeniedException());
            return;
        }
        if (!connectivity.isOnline()) {
            fail(callback, new NetworkRelatedException());
            return;
        }
        // Saved before connecting, so a restart can reuse it even if this attempt fails.
        VpnSdk.getInstance().sessionRepository.saveSessionConfig(config);
        List<String> bypass = new ArrayList<>();
        // All rules' domains join into one list: rules [a.com] and [b.com, c.com] give
        // "a.com,b.com,c.com".
        for (TrafficRule rule : config.rules) {
            bypass.addAll(rule.domains);
        }
        // onSuccessTask passes a credentials fault through without connecting, so it reaches the
        // callback as an error.
        backend.credentials(config.country)
                .onSuccessTask(task -> commands.connect(config.country, TextUtils.join(",", bypass),
                        new ConnectionParams(task.getResult(), config.transports, backend.session.getToken(), config.getReason()),
                        new Bundle()))
                .continueWith(task -> TaskCallbacks.deliverCompletion(callback, task), callbackExecutor);
    }

    /**
     * Stops the tunnel; logout clears shouldReconnect, so the drop to IDLE is not restarted.
     */
    public Task<Void> stop(String reason, Task<ConnectionAttemptId> id) {
        return commands.logout(reason);
    }

    /**
     * Starts the config again unless the VPN was stopped on purpose.
     */
    public void restart(SessionConfig config, CompletableCallback callback) {
        // When the VPN was stopped on purpose, the callback is never called.
        if (commands.client.shouldReconnect) {
            start(config, callback);
        }
    }

    private void fail(CompletableCallback callback, Exception error) {
        // Failures also go through callbackExecutor, so the callback never runs inline in start().
        Task.forError(error).continueWith(task -> TaskCallbacks.deliverCompletion(callback, task), callbackExecutor);
    }
}
