// Stand-in for Firestore's argument checks (not available here).
package f4;

public final class p80 {

    public static void j(boolean ok, String message) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }
}
