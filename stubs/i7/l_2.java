// Stand-in for Firestore's listen options (not available here); the in-memory client ignores them.
package i7;

public final class l_2 {

    public static final class a_2 {
        public boolean a;
        public boolean b;
        public boolean c;
    }
}
