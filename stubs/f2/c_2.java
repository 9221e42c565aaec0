// Stand-in for FirebaseUI's FirestoreArray (not available here): the parsed results of a live query.
package f2;

import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.List;

public final class c_2<T> {

    public final Query a;
    public final b_2 b;
    public final List<T> c = new ArrayList<>();
    public i7.e_2<g7.t_2> listener;
    public i7.f0_2 queryListener;

    public c_2(Query a, b_2 b) {
        this.a = a;
        this.b = b;
    }

    /** Listens to the query; onChange runs after each new result. */
    @SuppressWarnings("unchecked")
    public final void start(Runnable onChange) {
        if (queryListener != null) {
            return;
        }
        listener = new i7.e_2<>(p7.h_2.b, result -> {
            c.clear();
            for (g7.s_2 s : result) {
                c.add((T) b.a(s));
            }
            onChange.run();
        });
        queryListener = new i7.f0_2(a.a, new i7.l_2.a_2(), listener);
        a.b.i.d.b(new k6.h_2(a.b.i, 2, queryListener));
    }

    public final void stop() {
        if (queryListener != null) {
            new i7.z(a.b.i, queryListener, listener).remove();
            queryListener = null;
        }
    }
}
