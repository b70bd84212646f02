// Stand-in for the Firebase Realtime Database client: RepoManager.
package b.f.d.q.v;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

public class y {
    public static Repo a(FirebaseApp app, String url, FirebaseDatabase db) {
        return new Repo(url);
    }
}
