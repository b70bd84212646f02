// Stand-in for the Firebase Realtime Database client: DatabaseReference.
package b.f.d.q;

import b.f.d.q.v.Repo;

public class d_2 extends m_2 {
    public d_2(Repo repo, b.f.d.q.v.l_2 path) {
        super(repo, path, null);
    }
}
