// Stand-in for the VPN SDK's "no network" exception.
package b.c.l.p;

import vpnsdk.core.exceptions.VpnException;

public class i_2 extends VpnException {
    public i_2() {
        super("No network");
    }
}
