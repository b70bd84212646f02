// Stand-in for the VPN SDK's base exception.
package vpnsdk.core.exceptions;

public class VpnException extends Exception {
    public VpnException(String message) {
        super(message);
    }

    public VpnException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * A VpnException is returned as it is; any other throwable is wrapped.
     */
    public static VpnException cast(Throwable throwable) {
        if (throwable instanceof VpnException) {
            return (VpnException) throwable;
        }
        return new VpnException(String.valueOf(throwable), throwable);
    }
}
