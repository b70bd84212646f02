// Stand-in for the Firebase Realtime Database client: path validation.
package b.f.d.q.v.y0;

import b.f.d.q.c;

public class l_2 {
    public static void b(String path) {
        for (int i = 0; i < path.length(); i++) {
            if (".#$[]".indexOf(path.charAt(i)) >= 0) {
                throw new c("Bad database path (no . # $ [ or ] allowed): " + path);
            }
        }
    }
}
