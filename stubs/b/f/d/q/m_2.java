// Stand-in for the Firebase Realtime Database client: Query (repo, path, query params).
package b.f.d.q;

import b.f.d.q.v.Repo;

public class m_2 {
    public final Repo a_4;
    public final b.f.d.q.v.l_2 b_4;
    /** Query params; null means the default (whole node). */
    public final Object c;

    public m_2(Repo repo, b.f.d.q.v.l_2 path, Object params) {
        this.a_4 = repo;
        this.b_4 = path;
        this.c = params;
    }
}
