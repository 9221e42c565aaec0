/*
 * Implements a3.c_2: method a reads the admob_interstitial_rewarded_id string and passes it, a
 * v2.e_2 from a fresh builder and a SubstitutionAdLoadCallback to n3.a_2.b.
 */
package ads;

import com.brabetra.com.matematicasecuaciones.R;
import com.brabetra.com.matematicasecuaciones.Substitution;

public final class RewardedAdLoader implements a3.c_2 {
    public final Substitution substitution;

    public RewardedAdLoader(final Substitution substitution) {
        this.substitution = substitution;
    }

    @Override
    public final void a() {
        final String uniqueUnitId = substitution.getString(R.string.admob_interstitial_rewarded_id);
        final v2.e_2.a_2 requestBuilder = new v2.e_2.a_2();

        n3.a_2.b(substitution, uniqueUnitId, new v2.e_2(requestBuilder), new SubstitutionAdLoadCallback(this));
    }

}
