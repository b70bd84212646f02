/*
 * Waits for a state report and, only when it is CONNECTED, asks the remote VPN service to update
 * with the stored name, token and extras. The remote service task is continued on a background
 * executor to make the call, whose reply is bridged into a task by TaskSourceCallback. The outcome
 * is then delivered to the listener on VpnClient's callback executor. Any other state, or a
 * reported error, goes straight to the listener as an error.
 */
package app.vpn.control;

import android.os.Bundle;

import bolts.Task;
import bolts.TaskCompletionSource;
import app.util.TaskCallbacks;
import app.vpn.VpnServices;
import app.vpn.callbacks.Callback;
import app.vpn.callbacks.CompletableCallback;
import vpnsdk.core.exceptions.VpnException;
import app.vpn.exceptions.WrongStateException;
import app.vpn.remote.RemoteVpnService;
import vpnsdk.core.data.VpnState;

public class UpdateOnConnectedCallback implements Callback {

    public final VpnClient service;
    public final CompletableCallback listener;
    public final String name;
    public final String token;
    public final Bundle extras;

    public UpdateOnConnectedCallback(VpnClient remoteVpn,
                                            CompletableCallback listener,
                                            String name,
                                            String token,
                                            Bundle bundle) {
        this.service = remoteVpn;
        this.listener = listener;
        this.name = name;
        this.token = token;
        this.extras = bundle;
    }

    // Runs the update on the remote service delivered by the given task
    public Task callUpdate(String name, String token, Bundle bundle, Task task) throws Exception {
        TaskCompletionSource source = new TaskCompletionSource<>();
        Object result = task.getResult();
        VpnServices.checkNotNull(result, "task must have not null result");
        ((RemoteVpnService) result).update(name, token, bundle, new TaskSourceCallback(this.service, source));
        // The returned task finishes when the remote side calls back through TaskSourceCallback,
        // not when update returns.
        return source.getTask();
    }

    @Override
    public void onStateChanged(Object state) {
        if (VpnState.CONNECTED == (VpnState) state) {
            String name = this.name;
            String token = this.token;
            Bundle extras = this.extras;
            // continueWithTask flattens the task returned by callUpdate, so updateTask completes
            // only when the remote update itself completes or fails.
            Task updateTask = this.service.getRemoteService().continueWithTask(task -> callUpdate(name, token, extras, task), Task.BACKGROUND_EXECUTOR, null);
            CompletableCallback listener = this.listener;
            updateTask.continueWith(task -> TaskCallbacks.deliverCompletion(listener, task), this.service.callbackExecutor, null);
            return;
        }
        // Any state other than CONNECTED is reported to the listener as a WrongStateException, and
        // the update is not attempted.
        this.listener.error(new WrongStateException("Wrong state to call update"));
    }

    @Override
    public void onError(VpnException uiServiceException) {
        this.listener.error(uiServiceException);
    }
}
