// Stand-in for the Firebase Realtime Database client: ValueEventListener.
package b.f.d.q;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public interface r {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
