package app.vpn.remote;

import android.os.Binder;

/**
 * The VPN service's answer to a call: onComplete, or onResult with the error.
 */
public interface CompletableRemoteCallback {
    void onResult(ExceptionHolder exceptionHolder);

    void onComplete();

    /**
     * Extending Binder lets an implementation be passed to the service as a binder object.
     */
    abstract class Stub extends Binder implements CompletableRemoteCallback {
    }
}
