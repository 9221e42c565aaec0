// Stand-in for the Tasks API's continuation (not available here): task -> result.
package r2;

public interface v_2<T, R> {
    R a(w4.g_2<T> task) throws Exception;
}
