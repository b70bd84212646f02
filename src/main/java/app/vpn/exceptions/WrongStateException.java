/*
 * A VpnException subclass built from a message alone, so it can be caught on its own.
 */
package app.vpn.exceptions;

import vpnsdk.core.exceptions.VpnException;

public class WrongStateException extends VpnException {
    public WrongStateException(String message) {
        super(message);
    }
}
