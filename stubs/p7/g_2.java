// Stand-in for Firestore's executor type (not available here).
package p7;

import java.util.concurrent.Executor;

public interface g_2 extends Executor {
}
