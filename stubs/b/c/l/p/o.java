// Stand-in for the VPN SDK's "VPN permission not granted" exception.
package b.c.l.p;

import vpnsdk.core.exceptions.VpnException;

public class o extends VpnException {
    public o() {
        super("VPN permission not granted");
    }
}
