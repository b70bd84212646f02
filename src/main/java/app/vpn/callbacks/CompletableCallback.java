/*
 * Reports how an operation with no result value ended: complete on success, or error carrying the
 * VpnException on failure.
 */
package app.vpn.callbacks;

import vpnsdk.core.exceptions.VpnException;

public interface CompletableCallback {
    /**
     * Discards the outcome.
     */
    CompletableCallback EMPTY = new CompletableCallback() {
        @Override
        public void complete() {
        }

        @Override
        public void error(VpnException e) {
        }
    };

    void complete();

    void error(VpnException e);
}
