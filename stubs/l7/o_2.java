// Stand-in for Firestore's field path (not available here).
package l7;

import java.util.Collections;
import java.util.List;

public final class o_2 extends e_2 {

    public static final o_2 r = new o_2(Collections.emptyList());

    public o_2(List<String> a) {
        super(a);
    }

    @Override
    public final o_2 f(e_2 path) {
        return new o_2(join(path));
    }

    @Override
    public final String l() {
        // Unlike Firestore, segments are joined with dots without backquote escaping.
        return String.join(".", a);
    }
}
