// Stand-in for the VPN SDK's state type: the states a tunnel goes through, in the order the app's
// screens switch on.
package vpnsdk.core.data;

public enum VpnState {
    UNKNOWN,
    CONNECTED,
    IDLE,
    PAUSED,
    CONNECTING_PERMISSIONS,
    CONNECTING_CREDENTIALS,
    CONNECTING_VPN
}
