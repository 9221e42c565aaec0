// Stand-in for the Tasks API's task (not available here): n() succeeded, j() result, i() exception.
package w4;

public abstract class g_2<T> {

    public abstract boolean n();

    public abstract T j();

    public abstract Exception i();

    /** On complete, on the main thread. */
    public abstract g_2<T> p(c_2<T> listener);
}
