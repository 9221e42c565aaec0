// Stand-in for the ads SDK's load error (not available here); b is the message.
package v2;

public final class i_2 {
    public final String b;

    public i_2(String message) {
        b = message;
    }
}
