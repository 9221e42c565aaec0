// Stand-in for Firestore's parse context (not available here).
package f4;

public final class x90 {

    public final ax a;
    public final l7.o_2 r;
    public final boolean b;

    public x90(ax a, l7.o_2 r, boolean b) {
        this.a = a;
        this.r = r;
        this.b = b;
    }

    /** Checks one field name segment. */
    public final void f(String segment) {
        if (segment.isEmpty() || segment.startsWith("__") && segment.endsWith("__")) {
            throw new IllegalArgumentException("Invalid field name: " + segment);
        }
    }
}
