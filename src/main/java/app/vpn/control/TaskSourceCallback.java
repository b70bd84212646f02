package app.vpn.control;

import bolts.TaskCompletionSource;
import app.vpn.remote.CompletableRemoteCallback;
import app.vpn.remote.ExceptionHolder;

/**
 * Bridges a remote completion callback to a TaskCompletionSource, and the VpnClient argument is not
 * kept.
 */
public class TaskSourceCallback extends CompletableRemoteCallback.Stub {

    public final TaskCompletionSource callback;

    public TaskSourceCallback(VpnClient remoteVpn, TaskCompletionSource source) {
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
