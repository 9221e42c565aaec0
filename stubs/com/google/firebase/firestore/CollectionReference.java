// Stand-in for Firestore's CollectionReference (not available here).
package com.google.firebase.firestore;

import java.util.Collections;

public final class CollectionReference extends Query {

    public CollectionReference(FirebaseFirestore firestore, String name) {
        super(new i7.e0_2(name, null, Collections.emptyList(), false, -1), firestore);
    }

    /** The document with this id. */
    public final a_2 i(String id) {
        return new a_2(new l7.j_2(a.a, id), b);
    }
}
