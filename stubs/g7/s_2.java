// Stand-in for Firestore's QueryDocumentSnapshot (not available here): never missing.
package g7;

import java.util.Map;

public final class s_2 extends g_2 {

    public s_2(l7.j_2 b, Map<String, Object> c) {
        super(b, c);
    }
}
