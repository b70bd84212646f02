// Stand-in for the VPN SDK's auth method: how a user logs in to the partner backend.
package b.c.f.c.d;

public class a {
    public final String type;

    public a(String type) {
        this.type = type;
    }
}
