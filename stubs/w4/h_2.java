// Stand-in for the Tasks API's completion source (not available here).
package w4;

public final class h_2<T> {

    public final v_2<T> a = new v_2<>();

    public final void b(T value) {
        a.set(value, null);
    }

    public final void c(Exception e) {
        a.set(null, e);
    }
}
