// Stand-in for the VPN SDK's "VPN permission not granted" exception.
package vpnsdk.core.exceptions;

public class VpnPermissionDeniedException extends VpnException {
    public VpnPermissionDeniedException() {
        super("VPN permission not granted");
    }
}
