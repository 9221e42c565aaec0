// Stand-in for the ads SDK's rewarded interstitial (not available here): loads at once, rewards on show.
package n3;

import android.app.Activity;
import android.content.Context;

public final class a_2 extends f3.a_2 {

    /** Loads an ad for the unit; the answer comes on the main thread. */
    public static void b(Context context, String unitId, v2.e_2 request, f3.b_2 listener) {
        load(new a_2(), listener);
    }

    /** Shows the ad: shown, the reward, then dismissed. */
    public final void d(Activity activity, v2.l_2 reward) {
        callback.K();
        reward.b();
        callback.G();
    }
}
