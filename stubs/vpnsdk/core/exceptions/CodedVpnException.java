// Stand-in for the VPN SDK's exception that carries an error code in field code.
package vpnsdk.core.exceptions;

public class CodedVpnException extends VpnException {
    public final int code;

    public CodedVpnException(String message, int code) {
        super(message + " (" + code + ")");
        this.code = code;
    }
}
