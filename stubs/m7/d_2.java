// Stand-in for Firestore's field mask (not available here).
package m7;

import java.util.Set;

public final class d_2 {

    public final Set<l7.o_2> a;

    public d_2(Set<l7.o_2> a) {
        this.a = a;
    }
}
