// Stand-in for the ads SDK's interstitial ad (not available here): loads at once, shows nothing.
package f3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    public androidx.activity.result.c_2 callback;

    /** Loads an ad for the unit; the answer comes on the main thread. */
    public static void b(Context context, String unitId, v2.e_2 request, b_2 listener) {
        load(new a_2(), listener);
    }

    public static void load(final a_2 ad, final b_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.J(ad));
    }

    public final void c(androidx.activity.result.c_2 cb) {
        callback = cb;
    }

    /** Shows the ad: reported shown, then dismissed. */
    public final void e(Activity activity) {
        callback.K();
        callback.G();
    }
}
