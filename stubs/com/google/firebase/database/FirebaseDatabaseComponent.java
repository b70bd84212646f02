// Stand-in for the Firebase Realtime Database client: the database component, one FirebaseDatabase per URL.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabaseComponent {
    private final FirebaseApp app;
    private final Map<String, FirebaseDatabase> instances = new HashMap<String, FirebaseDatabase>();

    public FirebaseDatabaseComponent(FirebaseApp app) {
        this.app = app;
    }

    public synchronized FirebaseDatabase get(String url) {
        FirebaseDatabase db = instances.get(url);
        if (db == null) {
            db = new FirebaseDatabase(app, url);
            instances.put(url, db);
        }
        return db;
    }
}
