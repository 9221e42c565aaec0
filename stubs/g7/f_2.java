// Stand-in for Firestore's document listener adapter (not available here): a one-document query
// result becomes a document snapshot.
package g7;

import com.google.firebase.firestore.a_2;

public final class f_2 implements w4.e_2<t_2> {

    public final a_2 a;
    public final w4.e_2<g_2> b;

    public f_2(a_2 a, w4.e_2<g_2> b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void c(t_2 result) {
        b.c(result.a.isEmpty() ? new g_2(a.a, null) : result.a.get(0));
    }
}
