// Stand-in for the ads SDK's full-screen ad load callback (not available here).
package f3;

public abstract class b_2 {
    /** The load failed. */
    public abstract void H(v2.i_2 error);

    /** The ad loaded. */
    public abstract void J(Object ad);
}
