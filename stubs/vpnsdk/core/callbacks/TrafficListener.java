// Stand-in for the VPN SDK's traffic listener: bytes received and sent.
package vpnsdk.core.callbacks;

public interface TrafficListener {
    void onTrafficUpdate(long inBytes, long outBytes);
}
