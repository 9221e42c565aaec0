// Stand-in for the ads SDK's rewarded interstitial (not available here): loads at once, rewards on show.
package n3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    public androidx.activity.result.c_2 callback;

    /** Loads an ad for the unit; the answer comes on the main thread. An empty unit id fails. */
    public static void b(Context context, final String unitId, v2.e_2 request, final f3.b_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (unitId == null || unitId.isEmpty()) {
                    listener.H(new v2.i_2("Falta el identificador del anuncio"));
                } else {
                    listener.J(new a_2());
                }
            }
        });
    }

    public final void c(androidx.activity.result.c_2 cb) {
        callback = cb;
    }

    /** Shows the ad: shown, the reward, then dismissed. */
    public final void d(Activity activity, v2.l_2 reward) {
        if (callback != null) {
            callback.K();
        }
        if (reward != null) {
            reward.b();
        }
        if (callback != null) {
            callback.G();
        }
    }
}
