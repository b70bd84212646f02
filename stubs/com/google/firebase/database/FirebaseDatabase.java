// Stand-in for the Firebase Realtime Database client: one database per root URL.
package com.google.firebase.database;

import b.f.d.q.v.Repo;

import com.google.firebase.FirebaseApp;

public class FirebaseDatabase {
    /** Root URL, "scheme://host[:port]". */
    public final String a;
    public final FirebaseApp b;
    /** Repo, built lazily by the caller. */
    public Repo c;

    public FirebaseDatabase(FirebaseApp app, String url) {
        this.b = app;
        this.a = url;
    }
}
