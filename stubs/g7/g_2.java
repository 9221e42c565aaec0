// Stand-in for Firestore's DocumentSnapshot (not available here): c is the stored fields, or null
// when the document is missing.
package g7;

import java.util.Map;

public class g_2 {

    public final l7.j_2 b;
    public final Map<String, Object> c;

    public g_2(l7.j_2 b, Map<String, Object> c) {
        this.b = b;
        this.c = c;
    }

    public final Map<String, Object> b() {
        return c;
    }

    public final <T> T c(Class<T> type) {
        return c == null ? null : y_2.toObject(c, type);
    }
}
