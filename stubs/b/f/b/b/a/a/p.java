// Stand-in for Play Core's AppUpdateInfo implementation: availability c (1 = not available, 2 = available).
package b.f.b.b.a.a;

import android.content.Intent;

public class p extends a {
    public int c;
    public boolean allowed;

    public p(int availability, boolean allowed) {
        this.c = availability;
        this.allowed = allowed;
    }

    @Override
    public Object a(c options) {
        if (this.c != 2 || !allowed || options == null) {
            return null;
        }
        return new Intent("b.f.b.b.a.a.UPDATE").putExtra("updateType", options.a);
    }
}
