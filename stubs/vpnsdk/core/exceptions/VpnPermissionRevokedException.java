// Stand-in for the VPN SDK's "VPN permission revoked" exception.
package vpnsdk.core.exceptions;

public class VpnPermissionRevokedException extends VpnException {
    public VpnPermissionRevokedException() {
        super("VPN permission revoked");
    }
}
