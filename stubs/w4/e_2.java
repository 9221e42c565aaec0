// Stand-in for the Tasks API's on-success listener (not available here); also used as the
// Firestore stand-ins' event listener.
package w4;

public interface e_2<T> {
    void c(T result);
}
