// Stand-in for the Firebase Realtime Database client: a parsed database URL.
package b.f.d.q.v.y0;

public class f_2 {
    /** Root URL, "scheme://host[:port]". */
    public final String a;
    /** Path part; empty for a root URL. */
    public final b.f.d.q.v.l_2 b;

    public f_2(String root, b.f.d.q.v.l_2 path) {
        this.a = root;
        this.b = path;
    }
}
