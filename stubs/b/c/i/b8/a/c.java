// Stand-in for the VPN SDK's traffic rule builder: a() starts a bypass rule over domains.
package b.c.i.b8.a;

public class c {
    public final String a;
    public final String b;

    public c(String action, String type) {
        this.a = action;
        this.b = type;
    }

    public static c a() {
        return new c("bypass", "domains");
    }
}
