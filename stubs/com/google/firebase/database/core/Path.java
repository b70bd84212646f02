// Stand-in for the Firebase Realtime Database client: Path, a list of non-empty segments.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;

public class Path {
    final List<String> segments = new ArrayList<String>();

    public Path(String path) {
        for (String s : path.split("/")) {
            if (s.length() > 0) {
                segments.add(s);
            }
        }
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    /** Last segment, null for the root. */
    String last() {
        return isEmpty() ? null : segments.get(segments.size() - 1);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && ((Path) o).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "/";
        }
        StringBuilder sb = new StringBuilder();
        for (String s : segments) {
            sb.append('/').append(s);
        }
        return sb.toString();
    }
}
