// Stand-in for Firestore's document key (not available here).
package l7;

import java.util.Arrays;

public final class j_2 {

    public final e_2 c;

    public j_2(String collection, String id) {
        c = new e_2(Arrays.asList(collection, id));
    }

    public final String collection() {
        return c.o(0);
    }

    public final String id() {
        return c.o(1);
    }
}
