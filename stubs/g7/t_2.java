// Stand-in for Firestore's QuerySnapshot (not available here).
package g7;

import java.util.Iterator;
import java.util.List;

public final class t_2 implements Iterable<s_2> {

    public final List<s_2> a;

    public t_2(List<s_2> a) {
        this.a = a;
    }

    @Override
    public final Iterator<s_2> iterator() {
        return a.iterator();
    }
}
