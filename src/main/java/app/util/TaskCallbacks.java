/*
 * Static helpers that end a bolts continuation. Each checks whether the task faulted, calls the
 * matching callback method and returns null, so it fits a Continuation that produces Void.
 */
package app.util;

import app.vpn.TaskResultCallback;
import app.vpn.callbacks.CompletableCallback;

import bolts.Task;
import vpnsdk.core.callbacks.VpnCallback;
import vpnsdk.core.exceptions.VpnException;

/**
 * Hands a finished task's outcome to a callback.
 */
public final class TaskCallbacks {
    private TaskCallbacks() {
    }

    public static Void deliverCompletion(CompletableCallback callback, Task<?> task) {
        if (task.isFaulted()) {
            callback.error(VpnException.cast(task.getError()));
        } else {
            callback.complete();
        }
        return null;
    }

    /**
     * TaskResultCallback is a VpnCallback, so both typed entry points reuse deliver and settle the
     * callback's own task.
     */
    public static <T> Void deliverState(TaskResultCallback<T> callback, Task<T> task) {
        return deliver(callback, task);
    }

    public static <T> Void deliverConfig(TaskResultCallback<T> callback, Task<T> task) {
        return deliver(callback, task);
    }

    public static <T> Void deliver(VpnCallback<T> callback, Task<T> task) {
        // A cancelled task is not faulted, so it reaches onSuccess with a null result.
        if (task.isFaulted()) {
            callback.onFailure(VpnException.cast(task.getError()));
        } else {
            callback.onSuccess(task.getResult());
        }
        return null;
    }
}
