// Stand-in for the Firebase Realtime Database client: URL parsing and assertions.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Path;

import java.net.URI;

public class Utilities {
    public static ParsedUrl parseUrl(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme == null || host == null) {
                throw new DatabaseException("Bad database URL: " + url);
            }
            String root = scheme + "://" + host + (uri.getPort() == -1 ? "" : ":" + uri.getPort());
            String path = uri.getPath() == null ? "" : uri.getPath();
            return new ParsedUrl(root, new Path(path));
        } catch (java.net.URISyntaxException e) {
            throw new DatabaseException("Bad database URL: " + url);
        }
    }

    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("Check failed: " + message);
        }
    }
}
