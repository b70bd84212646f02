/*
 * Settles a TaskCompletionSource once a remote stop notification finishes. Each outcome writes a
 * debug line through VpnClient's logger, then unlinks the death recipient from the binder, then
 * sets the error or a null result. The flow matches BinderReleasingCallback apart from the log
 * lines.
 */
package app.vpn.control;

import android.os.IBinder;

import bolts.TaskCompletionSource;
import app.vpn.remote.CompletableRemoteCallback;
import app.vpn.remote.ExceptionHolder;

public class NotifyStoppedCallback extends CompletableRemoteCallback.Stub {

    public final VpnClient remoteVpn;
    public final IBinder binder;
    public final IBinder.DeathRecipient deathRecipient;
    public final TaskCompletionSource source;

    public NotifyStoppedCallback(VpnClient remoteVpn,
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
        // Only the error path lands here: the holder's exception becomes the task's error, while
        // success arrives through onComplete.
        this.remoteVpn.logger.debug(null, "controlService.notifyStopped error");
        this.remoteVpn.unlinkDeath(this.binder, this.deathRecipient);
        this.source.setError(exceptionHolder.exception);
    }

    @Override
    public void onComplete() {
        this.remoteVpn.logger.debug(null, "controlService.notifyStopped complete");
        this.remoteVpn.unlinkDeath(this.binder, this.deathRecipient);
        this.source.setResult(null);
    }
}
