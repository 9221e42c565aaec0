// Stand-in for the ads SDK's entry point (not available here): starting it just reports ready.
package e;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    /** Starts the SDK; the ready callback runs on the main thread. */
    public static void g(Context context, final a3.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a();
            }
        });
    }
}
