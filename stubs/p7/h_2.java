// Stand-in for Firestore's executors (not available here): b runs work at once.
package p7;

public final class h_2 {
    public static final g_2 b = Runnable::run;
}
