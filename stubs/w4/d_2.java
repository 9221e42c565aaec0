// Stand-in for the Tasks API's on-failure listener (not available here).
package w4;

public interface d_2 {
    void e(Exception e);
}
