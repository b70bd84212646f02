package app.vpn.control;

import android.os.Bundle;

import app.async.AsyncResult;
import app.async.AsyncResultSource;
import app.support.CallbackUtils;
import app.utils.ObjectsUtil;
import app.vpn.callbacks.Callback;
import app.vpn.callbacks.CompletableCallback;
import app.vpn.exceptions.VpnException;
import app.vpn.exceptions.WrongStateException;
import app.vpn.remote.RemoteVpnService;
import app.vpn.remote.VpnState;

/**
 * Acts on a single state report: it runs the update only when the VPN is CONNECTED, and any other
 * state fails the listener.
 */
public class UpdateOnConnectedCallback implements Callback {

    public final RemoteVpn service;
    public final CompletableCallback listener;
    public final String name;
    public final String token;
    public final Bundle extras;

    public UpdateOnConnectedCallback(RemoteVpn remoteVpn,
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
    public AsyncResult callUpdate(String name, String token, Bundle bundle, AsyncResult task) throws Exception {
        AsyncResultSource source = new AsyncResultSource<>();
        Object result = task.getResult();
        // The task must carry the remote service, and a null result throws before update is
        // called.
        ObjectsUtil.requireNonNull(result, "task must have not null result");
        ((RemoteVpnService) result).update(name, token, bundle, new TaskSourceCallback(this.service, source));
        return source.task;
    }

    @Override
    public void onStateChanged(Object state) {
        if (VpnState.CONNECTED == (VpnState) state) {
            String name = this.name;
            String token = this.token;
            Bundle extras = this.extras;
            // The update runs on the default executor once the remote service is available, and
            // the listener gets the update's outcome on callbackExecutor.
            AsyncResult updateTask = this.service.getRemoteService().thenCompose(task -> callUpdate(name, token, extras, task), AsyncResult.DEFAULT_EXECUTOR, null);
            CompletableCallback listener = this.listener;
            updateTask.then(task -> CallbackUtils.complete(listener, task), this.service.callbackExecutor, null);
            return;
        }
        // When the state is not CONNECTED, no update is attempted.
        this.listener.error(new WrongStateException("Wrong state to call update"));
    }

    @Override
    public void onError(VpnException uiServiceException) {
        this.listener.error(uiServiceException);
    }
}
