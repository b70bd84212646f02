// Stand-in for the Firebase Realtime Database client: Query (repo, path, query params).
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

public class Query {
    public final Repo repo;
    public final Path path;
    /** Query params; null means the default (whole node). */
    public final Object params;

    public Query(Repo repo, Path path, Object params) {
        this.repo = repo;
        this.path = path;
        this.params = params;
    }
}
