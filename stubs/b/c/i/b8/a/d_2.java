// Stand-in for the VPN SDK's traffic rule: an action over a list of domains.
package b.c.i.b8.a;

import java.util.List;

public class d_2 {
    public final String action;
    public final String type;
    public final List<String> domains;

    public d_2(String action, String type, List<String> domains) {
        this.action = action;
        this.type = type;
        this.domains = domains;
    }
}
