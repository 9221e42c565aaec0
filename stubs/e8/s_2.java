// Stand-in for Firestore's parsed value (not available here): a plain Java value.
package e8;

public final class s_2 {

    public final Object a;

    public s_2(Object a) {
        this.a = a;
    }
}
