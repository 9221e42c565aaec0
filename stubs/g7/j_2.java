// Stand-in for Firestore's public FieldPath (not available here).
package g7;

import java.util.Arrays;

public final class j_2 {

    public final l7.o_2 a;

    public j_2(l7.o_2 a) {
        this.a = a;
    }

    /** From a dotted name like "a.b". */
    public static j_2 a(String dotted) {
        String[] parts = dotted.split("\\.", -1);
        for (String p : parts) {
            f4.p80.j(!p.isEmpty(), "Invalid field path: " + dotted);
        }
        return new j_2(new l7.o_2(Arrays.asList(parts)));
    }
}
