/*
 * Relays the outcome of a remote call to a TaskCompletionSource, unlinking the given death
 * recipient from the binder through VpnClient in both outcomes. onResult is the failure path and
 * sets the task's error from the holder's exception. onComplete resolves the task with null.
 */
package app.vpn.control;

import android.os.IBinder;

import bolts.TaskCompletionSource;
import app.vpn.remote.CompletableRemoteCallback;
import app.vpn.remote.ExceptionHolder;

public class BinderReleasingCallback extends CompletableRemoteCallback.Stub {

    public final VpnClient remoteVpn;
    public final IBinder binder;
    public final IBinder.DeathRecipient deathRecipient;
    public final TaskCompletionSource source;

    public BinderReleasingCallback(VpnClient remoteVpn,
                                                         IBinder iBinder,
                                                         IBinder.DeathRecipient deathRecipient,
                                                         TaskCompletionSource source) {
        this.remoteVpn = remoteVpn;
        this.binder = iBinder;
        this.deathRecipient = deathRecipient;
        this.source = source;
    }

    @Override
    public void onResult(ExceptionHolder exceptionHolder) {
        // The recipient is unlinked before the task is settled, so by the time anything waiting on
        // the task is released, binder death is no longer being watched.
        this.remoteVpn.unlinkDeath(this.binder, this.deathRecipient);
        this.source.setError(exceptionHolder.exception);
    }

    @Override
    public void onComplete() {
        this.remoteVpn.unlinkDeath(this.binder, this.deathRecipient);
        this.source.setResult(null);
    }
}
