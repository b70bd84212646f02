// Stand-in for the VPN SDK's record of one connection attempt: the server it went to.
package vpnsdk.core.data;

public class ConnectionAttempt {
    private final String ip;

    public ConnectionAttempt(String ip) {
        this.ip = ip;
    }

    public String getIp() {
        return ip;
    }
}
