// Stand-in for the Firebase Realtime Database client: a parsed database URL.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

public class ParsedUrl {
    /** Root URL, "scheme://host[:port]". */
    public final String rootUrl;
    /** Path part; empty for a root URL. */
    public final Path path;

    public ParsedUrl(String root, Path path) {
        this.rootUrl = root;
        this.path = path;
    }
}
