// Stand-in for Firestore's DocumentReference (not available here).
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.Map;

public final class a_2 {

    public final l7.j_2 a;
    public final FirebaseFirestore b;

    public a_2(l7.j_2 a, FirebaseFirestore b) {
        this.a = a;
        this.b = b;
    }

    /** Set: replaces the whole document with the object's fields. */
    @SuppressWarnings("unchecked")
    public final w4.g_2<Void> a(Object data) {
        l7.q_2 value = new l7.q_2();
        value.a.putAll((Map<String, Object>) g7.y_2.plain(data));
        m7.k_2 set = new m7.k_2(a, value, null, new m7.l_2(null, null), Collections.emptyList());
        w4.h_2<Void> source = new w4.h_2<>();
        b.i.d.b(new i7.o_2(b.i, Collections.singletonList(set), source));
        return source.a;
    }
}
