// Stand-in for the Firebase Realtime Database client: value event registration.
package b.f.d.q.v;

import b.f.d.q.r;

public class r0 extends j_2 {
    public final Repo d;
    public final r e;
    public final b.f.d.q.v.z0.k_2 f;

    public r0(Repo repo, r listener, b.f.d.q.v.z0.k_2 spec) {
        this.d = repo;
        this.e = listener;
        this.f = spec;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public r listener() {
        return e;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof r0)) {
            return false;
        }
        r0 other = (r0) o;
        return other.e.equals(e) && other.d == d && other.f.equals(f);
    }

    @Override
    public int hashCode() {
        return (e.hashCode() * 31 + System.identityHashCode(d)) * 31 + f.hashCode();
    }
}
