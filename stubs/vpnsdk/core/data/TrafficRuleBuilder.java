// Stand-in for the VPN SDK's traffic rule builder: bypass() starts a bypass rule over domains.
package vpnsdk.core.data;

public class TrafficRuleBuilder {
    public final String action;
    public final String type;

    public TrafficRuleBuilder(String action, String type) {
        this.action = action;
        this.type = type;
    }

    public static TrafficRuleBuilder bypass() {
        return new TrafficRuleBuilder("bypass", "domains");
    }
}
