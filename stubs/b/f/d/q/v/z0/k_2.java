// Stand-in for the Firebase Realtime Database client: QuerySpec (path and query params).
package b.f.d.q.v.z0;

import b.f.d.q.v.l_2;

public class k_2 {
    public final l_2 a;
    /** Query params; null is the default spec. */
    public final Object params;

    public k_2(l_2 path, Object params) {
        this.a = path;
        this.params = params;
    }

    public static k_2 a(l_2 path) {
        return new k_2(path, null);
    }

    /** Whether this is the default spec. */
    public boolean b() {
        return params == null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof k_2)) {
            return false;
        }
        k_2 other = (k_2) o;
        return other.a.equals(a) && (params == null ? other.params == null : params.equals(other.params));
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + (params == null ? 0 : params.hashCode());
    }
}
