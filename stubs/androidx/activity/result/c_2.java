// Stand-in for the ads SDK's full-screen content callback (not available here).
package androidx.activity.result;

public abstract class c_2 {
    /** Dismissed. */
    public void G() {
    }

    /** Failed to show. */
    public void I() {
    }

    /** Shown. */
    public void K() {
    }
}
