/*
 * Starts an ad load for the Equalization screen when a() runs. It passes the screen as context,
 * the unit id from its string resources, and a request built from a new e_2.a_2. It also passes an
 * EqualizationAdLoadCallback, which receives the result.
 */
package ads;

import com.brabetra.com.matematicasecuaciones.Equalization;
import com.brabetra.com.matematicasecuaciones.R;

import a3.c_2;
import n3.a_2;
import v2.e_2;

public final class EqualizationInterstitialLoader implements c_2 {
    public final Equalization equalization;

    public EqualizationInterstitialLoader(Equalization equalization) {
        this.equalization=equalization;
    }

    @Override
    public void a() {
        a_2.b(
                equalization,
                equalization.getString(R.string.admob_interstitial_rewarded_id),
                new e_2(new e_2.a_2()),
                new EqualizationAdLoadCallback(this));
    }
}
