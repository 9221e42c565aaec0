// Stand-in for the ads SDK's initialization listener (not available here).
package a3;

public interface c_2 {
    /** The SDK is ready. */
    void a();
}
