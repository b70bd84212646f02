// Stand-in for the Firebase Realtime Database client: QuerySpec (path and query params).
package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Path;

public class QuerySpec {
    public final Path path;
    /** Query params; null is the default spec. */
    public final Object params;

    public QuerySpec(Path path, Object params) {
        this.path = path;
        this.params = params;
    }

    public static QuerySpec defaultQueryAtPath(Path path) {
        return new QuerySpec(path, null);
    }

    /** Whether this is the default spec. */
    public boolean isDefault() {
        return params == null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QuerySpec)) {
            return false;
        }
        QuerySpec other = (QuerySpec) o;
        return other.path.equals(path) && (params == null ? other.params == null : params.equals(other.params));
    }

    @Override
    public int hashCode() {
        return path.hashCode() * 31 + (params == null ? 0 : params.hashCode());
    }
}
