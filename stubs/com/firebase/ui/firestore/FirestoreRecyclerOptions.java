// Stand-in for FirebaseUI's FirestoreRecyclerOptions (not available here).
package com.firebase.ui.firestore;

public class FirestoreRecyclerOptions<T> {

    public final f2.c_2<T> a;

    public FirestoreRecyclerOptions(f2.c_2<T> a) {
        this.a = a;
    }
}
