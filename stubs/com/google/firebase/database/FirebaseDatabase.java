// Stand-in for the Firebase Realtime Database client: one database per root URL.
package com.google.firebase.database;

import com.google.firebase.database.core.Repo;

import com.google.firebase.FirebaseApp;

public class FirebaseDatabase {
    /** Root URL, "scheme://host[:port]". */
    public final String url;
    public final FirebaseApp app;
    /** Repo, built lazily by the caller. */
    public Repo repo;

    public FirebaseDatabase(FirebaseApp app, String url) {
        this.app = app;
        this.url = url;
    }
}
