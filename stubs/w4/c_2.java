// Stand-in for the Tasks API's on-complete listener (not available here).
package w4;

public interface c_2<T> {
    void c(g_2<T> task);
}
