// Stand-in for the VPN SDK's connection status: the attempts of the current session, first first.
package vpnsdk.core.data;

import java.util.List;

public class ConnectionStatus {
    public final List<ConnectionAttempt> attempts;

    public ConnectionStatus(List<ConnectionAttempt> attempts) {
        this.attempts = attempts;
    }
}
