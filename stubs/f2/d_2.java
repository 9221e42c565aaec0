// Stand-in for FirebaseUI's FirestoreRecyclerOptions built from a live array (not available here).
package f2;

import com.firebase.ui.firestore.FirestoreRecyclerOptions;

public final class d_2<T> extends FirestoreRecyclerOptions<T> {

    public d_2(c_2<T> snapshots) {
        super(snapshots);
    }
}
