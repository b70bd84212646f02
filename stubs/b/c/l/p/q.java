// Stand-in for the VPN SDK's "VPN permission revoked" exception.
package b.c.l.p;

import vpnsdk.core.exceptions.VpnException;

public class q extends VpnException {
    public q() {
        super("VPN permission revoked");
    }
}
