// Stand-in for the Firebase Realtime Database client: reads a query's node once for a registration.
package b.f.d.q;

import b.f.d.q.v.j_2;

public class l_2 implements Runnable {
    private final m_2 query;
    private final j_2 registration;

    public l_2(m_2 query, j_2 registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a_4.read(query.b_4, registration.listener());
    }
}
