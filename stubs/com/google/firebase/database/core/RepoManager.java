// Stand-in for the Firebase Realtime Database client: RepoManager.
package com.google.firebase.database.core;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

public class RepoManager {
    public static Repo createRepo(FirebaseApp app, String url, FirebaseDatabase db) {
        return new Repo(url);
    }
}
