// Stand-in for the VPN SDK's traffic rule: an action over a list of domains.
package vpnsdk.core.data;

import java.util.List;

public class TrafficRule {
    public final String action;
    public final String type;
    public final List<String> domains;

    public TrafficRule(String action, String type, List<String> domains) {
        this.action = action;
        this.type = type;
        this.domains = domains;
    }
}
