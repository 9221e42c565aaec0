// Stand-in for Firestore's Query (not available here): builds core queries, reads through the client.
package com.google.firebase.firestore;

public class Query {

    public final i7.e0_2 a;
    public final FirebaseFirestore b;

    public Query(i7.e0_2 a, FirebaseFirestore b) {
        this.a = a;
        this.b = b;
    }

    /** Where field equals value. */
    public final Query h(Object value, String field) {
        return new Query(a.where(field, g7.y_2.plain(value)), b);
    }

    /** Ordered by numHearts, highest first. */
    public final Query c() {
        return new Query(a.byHearts(), b);
    }

    /** Get: answered after the writes already queued. */
    public final w4.v_2<g7.t_2> b() {
        w4.h_2<g7.t_2> source = new w4.h_2<>();
        i7.s_2 client = b.i;
        client.d.b(() -> source.b(client.query(a)));
        return source.a;
    }
}
