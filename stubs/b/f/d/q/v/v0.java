// Stand-in for the Firebase Realtime Database client: event registration manager.
package b.f.d.q.v;

import java.util.HashMap;
import java.util.List;

public class v0 {
    public static final v0 b = new v0();

    public final HashMap<j_2, List<j_2>> a = new HashMap<j_2, List<j_2>>();
}
