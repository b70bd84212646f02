// Stand-in for the Firebase Realtime Database client: the database component, one FirebaseDatabase per URL.
package b.f.d.q;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    private final FirebaseApp app;
    private final Map<String, FirebaseDatabase> instances = new HashMap<String, FirebaseDatabase>();

    public h_2(FirebaseApp app) {
        this.app = app;
    }

    public synchronized FirebaseDatabase a(String url) {
        FirebaseDatabase db = instances.get(url);
        if (db == null) {
            db = new FirebaseDatabase(app, url);
            instances.put(url, db);
        }
        return db;
    }
}
