// Stand-in for Firestore's object value (not available here): fields by path (top level only).
package l7;

import java.util.HashMap;
import java.util.Map;

public final class q_2 {

    public final Map<String, Object> a = new HashMap<>();

    public final void f(o_2 path, e8.s_2 value) {
        a.put(path.l(), value.a);
    }
}
