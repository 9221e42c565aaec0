// Stand-in for Firestore's precondition (not available here): exists TRUE/FALSE, or null for none.
package m7;

public final class l_2 {

    public final Object a;
    public final Boolean b;

    public l_2(Object a, Boolean b) {
        this.a = a;
        this.b = b;
    }
}
