// Stand-in for the VPN SDK's transport error, with its code.
package b.c.l.v;

public class j_2 extends b.c.l.p.r {
    public j_2(int code) {
        super("Transport error", code);
    }
}
