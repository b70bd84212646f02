/*
 * Exposes VPN operations as Bolts tasks over one shared VpnClient. Most methods first bind the
 * service, run the work on the client's serviceExecutor, then hand the outcome to a callback on
 * its callbackExecutor. The caller gets the task of that callback's completion source, so it
 * finishes only when delivery has run. connect and logout also set the client's reconnect flag
 * before binding starts, so the flag changes even when binding later fails.
 */
package app.vpn;

import android.os.Bundle;

import bolts.Task;
import app.util.TaskCallbacks;
import app.vpn.control.VpnClient;
import app.vpn.control.CommandRequest;
import app.vpn.core.api.model.AccountInfo;
import app.vpn.core.vpn.params.ConnectionParams;
import app.vpn.core.vpn.params.RuntimeConfig;
import vpnsdk.core.data.VpnState;

public class VpnCommands {

    public final VpnClient client;

    public VpnCommands(VpnClient client) {
        this.client = client;
    }

    public Task<AccountInfo> getAccountInfo() {
        VpnClient vpnClient = client;
        // Runs on Bolts' background pool with no bind step; AccountInfoCall is given the client
        // directly.
        return Task.callInBackground(new AccountInfoCall(vpnClient));
    }

    /**
     * @return current vpn state
     */
    public Task<VpnState> getVpnState() {
        TaskResultCallback callback = new TaskResultCallback<>();
        VpnClient vpnClient = client;
        // onSuccess skips readState when binding faulted or was cancelled and passes that failure
        // on; continueWith still runs, so the callback is told about failures too.
        vpnClient.bindService()
                .onSuccess(VpnClient::readState, vpnClient.serviceExecutor, null)
                .continueWith(task -> TaskCallbacks.deliverState(callback, task), vpnClient.callbackExecutor, null);
        return callback.source.getTask();
    }

    /**
     * @return current runtime config
     */
    public Task<RuntimeConfig> getConfig() {
        TaskResultCallback callback = new TaskResultCallback<>();
        VpnClient vpnClient = client;
        vpnClient.bindService()
                .onSuccess(VpnClient::readConfig, vpnClient.serviceExecutor, null)
                .continueWith(task -> TaskCallbacks.deliverConfig(callback, task), vpnClient.callbackExecutor, null);
        return callback.source.getTask();
    }

    /**
     * @return current session if any
     */
    public Task<SessionInfo> getSession() {
        TaskResultCallback callback = new TaskResultCallback<>();
        // No bind chain here; the returned task settles only when fetchSession completes the
        // callback.
        client.fetchSession(callback);
        return callback.source.getTask();
    }

    public Task<Void> connect(
          String group,
          String bypass,
          ConnectionParams config,
          Bundle extras) {
        TaskCompletionCallback completion = new TaskCompletionCallback();
        VpnClient vpnClient = client;
        vpnClient.shouldReconnect = true;
        vpnClient.logger.debug(null, "Start vpn and check bound");
        // continueWithTask runs whatever the bind outcome, so startVpn is handed the bind task
        // even when it failed.
        vpnClient.bindService()
                .continueWithTask(task -> vpnClient.startVpn(group, bypass, config, extras, task), vpnClient.serviceExecutor, null)
                .continueWith(task -> vpnClient.deliverStartResult(completion, task), vpnClient.callbackExecutor, null);
        return completion.source.getTask();
    }

    public Task<Void> sendCommand(
          String originName, String command, Bundle extras) {
        TaskCompletionCallback completion = new TaskCompletionCallback();
        VpnClient vpnClient = client;
        // Queued through the client's execute rather than a bind chain; the request carries the
        // completion callback that settles the returned task.
        vpnClient.execute(new CommandRequest(vpnClient, completion, originName, command, extras));
        return completion.source.getTask();
    }

    public Task<Void> logout(String originName) {
        TaskCompletionCallback completion = new TaskCompletionCallback();
        VpnClient vpnClient = client;
        vpnClient.shouldReconnect = false;
        vpnClient.bindService()
                .continueWithTask(task -> vpnClient.stopVpn(originName, task), vpnClient.serviceExecutor, null)
                .continueWith(task -> TaskCallbacks.deliverCompletion(completion, task), vpnClient.callbackExecutor, null);
        return completion.source.getTask();
    }
}
