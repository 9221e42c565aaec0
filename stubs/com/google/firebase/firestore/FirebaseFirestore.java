// Stand-in for the Firestore client (not available here): one in-memory instance per process.
package com.google.firebase.firestore;

public final class FirebaseFirestore {

    public static FirebaseFirestore one;

    public final i7.s_2 i = new i7.s_2();
    public final g7.y_2 g = new g7.y_2();

    public static synchronized FirebaseFirestore b() {
        if (one == null) {
            one = new FirebaseFirestore();
        }
        return one;
    }

    /** The app's one collection. */
    public final CollectionReference a() {
        return new CollectionReference(this, "hearts");
    }
}
