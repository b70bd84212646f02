// Stand-in for the VPN SDK's "no network" exception.
package vpnsdk.core.exceptions;

public class NetworkRelatedException extends VpnException {
    public NetworkRelatedException() {
        super("No network");
    }
}
