// Stand-in for the VPN SDK's exception that carries an error code in field a.
package b.c.l.p;

import vpnsdk.core.exceptions.VpnException;

public class r extends VpnException {
    public final int a;

    public r(String message, int code) {
        super(message + " (" + code + ")");
        this.a = code;
    }
}
