// Stand-in for the ads SDK's reward listener (not available here).
package v2;

public interface l_2 {
    /** The user earned the reward. */
    void b();
}
