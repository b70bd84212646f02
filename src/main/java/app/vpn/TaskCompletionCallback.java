/*
 * Bridges the SDK's completion callback to a bolts task that can be awaited through
 * source.getTask().
 */
package app.vpn;

import app.vpn.callbacks.CompletableCallback;

import bolts.TaskCompletionSource;
import vpnsdk.core.exceptions.VpnException;

/**
 * Settles its task when the call completes or fails.
 */
public class TaskCompletionCallback implements CompletableCallback {
    public final TaskCompletionSource<Void> source = new TaskCompletionSource<>();

    @Override
    public void complete() {
        // trySet ignores any report after the first instead of throwing.
        source.trySetResult(null);
    }

    @Override
    public void error(VpnException e) {
        source.trySetError(e);
    }
}
