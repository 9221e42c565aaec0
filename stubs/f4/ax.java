// Stand-in for Firestore's parse accumulator (not available here): field mask paths and transforms.
package f4;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ax {

    public final i7.k0_2 a;
    public final Set<l7.o_2> r = new LinkedHashSet<>();
    public final ArrayList<Object> s = new ArrayList<>();

    public ax(i7.k0_2 a) {
        this.a = a;
    }
}
