// Stand-in for the Tasks API's main-thread executor (not available here).
package w4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class i_2 {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
