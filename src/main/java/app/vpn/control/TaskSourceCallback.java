package app.vpn.control;

import app.async.AsyncResultSource;
import app.vpn.remote.CompletableRemoteCallback;
import app.vpn.remote.ExceptionHolder;

/**
 * Bridges a remote completion callback to an AsyncResultSource, and the RemoteVpn argument is not
 * kept.
 */
public class TaskSourceCallback extends CompletableRemoteCallback.Stub {

    public final AsyncResultSource callback;

    public TaskSourceCallback(RemoteVpn remoteVpn, AsyncResultSource source) {
        this.callback = source;
    }

    @Override
    public void onResult(ExceptionHolder exceptionHolder) {
        callback.setError(exceptionHolder.exception);
    }

    @Override
    public void onComplete() {
        callback.setResult(null);
    }
}
