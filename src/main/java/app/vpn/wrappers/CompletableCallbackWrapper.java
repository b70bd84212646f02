/*
 * Forwards complete and error to base unchanged; a subclass can override one of them and still
 * reach base. A null base makes either call throw NullPointerException.
 */
package app.vpn.wrappers;

import app.vpn.callbacks.CompletableCallback;

import vpnsdk.core.exceptions.VpnException;

/**
 * Passes both outcomes on to the callback it wraps.
 */
public class CompletableCallbackWrapper implements CompletableCallback {
    public final CompletableCallback base;

    public CompletableCallbackWrapper(CompletableCallback base) {
        this.base = base;
    }

    @Override
    public void complete() {
        base.complete();
    }

    @Override
    public void error(VpnException e) {
        base.error(e);
    }
}
