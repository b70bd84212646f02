// Stand-in for Play Core in-app update: the module that holds the context.
package b.f.b.b.a.a;

import android.content.Context;

public class g_2 {
    public final Context a;

    public g_2(Context context) {
        this.a = context;
    }
}
