// Stand-in for the ads SDK's ad request and its builder (not available here).
package v2;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    /** Request builder; the app sets nothing on it. */
    public static final class a_2 {
    }
}
