// Stand-in for Firestore's base path (not available here): a list of segments.
package l7;

import java.util.ArrayList;
import java.util.List;

public class e_2 {

    public final List<String> a;

    public e_2(List<String> a) {
        this.a = a;
    }

    /** This path followed by another. */
    public e_2 f(e_2 path) {
        return new e_2(join(path));
    }

    public final List<String> join(e_2 path) {
        List<String> all = new ArrayList<>(a);
        all.addAll(path.a);
        return all;
    }

    public final int r() {
        return a.size();
    }

    public final String o(int i) {
        return a.get(i);
    }

    /** Canonical string, e.g. "collection/id". */
    public String l() {
        return String.join("/", a);
    }
}
