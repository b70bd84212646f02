// Stand-in for the VPN SDK's transport error, with its code.
package vpnsdk.core.exceptions;

public class VpnTransportException extends CodedVpnException {
    public VpnTransportException(int code) {
        super("Transport error", code);
    }
}
