// Stand-in for the Firebase Realtime Database client: abstract event registration.
package b.f.d.q.v;

import b.f.d.q.r;

public abstract class j_2 {
    /** Whether the registration was added to a manager. */
    public boolean c;
    /** The manager it was added to. */
    public v0 b_4;

    /** Whether the registration was removed. */
    public abstract boolean a();

    /** The listener that receives values. */
    public abstract r listener();
}
