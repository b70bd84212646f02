// Stand-in for the Firebase Realtime Database client: URL parsing and assertions.
package b.f.d.q.v.y0;

import b.f.d.q.c;

import java.net.URI;

public class k_2 {
    public static f_2 e(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme == null || host == null) {
                throw new c("Bad database URL: " + url);
            }
            String root = scheme + "://" + host + (uri.getPort() == -1 ? "" : ":" + uri.getPort());
            String path = uri.getPath() == null ? "" : uri.getPath();
            return new f_2(root, new b.f.d.q.v.l_2(path));
        } catch (java.net.URISyntaxException e) {
            throw new c("Bad database URL: " + url);
        }
    }

    public static void d(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("Check failed: " + message);
        }
    }
}
