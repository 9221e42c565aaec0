// Stand-in for Firestore's patch mutation (not available here); with no mask it replaces the
// whole document (a set).
package m7;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class k_2 {

    public final l7.j_2 a;
    public final l7.q_2 b;
    public final d_2 c;
    public final l_2 d;
    public final List<Object> e;

    public k_2(l7.j_2 a, l7.q_2 b, d_2 c, l_2 d, List<Object> e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    /** The document after this mutation; throws when the precondition fails. */
    public final Map<String, Object> apply(Map<String, Object> doc) {
        if (d.b != null && d.b != (doc != null)) {
            throw new IllegalStateException((doc == null ? "No document to update: " : "Document exists: ") + a.c.l());
        }
        if (c == null) {
            return new HashMap<>(b.a);
        }
        Map<String, Object> out = doc == null ? new HashMap<>() : new HashMap<>(doc);
        for (l7.o_2 path : c.a) {
            String k = path.l();
            if (b.a.containsKey(k)) {
                out.put(k, b.a.get(k));
            } else {
                out.remove(k);
            }
        }
        return out;
    }
}
