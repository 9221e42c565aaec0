// Stand-in for the Firebase user-agent publisher (not available here): gives the user-agent string.
package b8;

public interface g_2 {
    String a();
}
