package app.vpn;

import bolts.TaskCompletionSource;
import vpnsdk.core.callbacks.VpnCallback;
import vpnsdk.core.exceptions.VpnException;

/**
 * Settles its task with the result or the error it is given.
 */
public class TaskResultCallback<T> implements VpnCallback<T> {
    public final TaskCompletionSource<T> source = new TaskCompletionSource<>();

    @Override
    public void onSuccess(T result) {
        // The first outcome wins; a later onSuccess or onFailure is dropped without error.
        source.trySetResult(result);
    }

    @Override
    public void onFailure(VpnException error) {
        source.trySetError(error);
    }
}
