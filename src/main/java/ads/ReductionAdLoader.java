/*
 * Its a() passes the Reduction screen, the id string resource, a new v2.e_2 and a new
 * ReductionAdLoadCallback to n3.a_2.b. Each call creates a fresh callback.
 */
package ads;

import com.brabetra.com.matematicasecuaciones.R;
import com.brabetra.com.matematicasecuaciones.Reduction;

public final class ReductionAdLoader implements a3.c_2 {
    public final Reduction reduction;

    public ReductionAdLoader(Reduction reduction) {
        this.reduction = reduction;
    }

    @Override
    public final void a() {
        n3.a_2.b(this.reduction, this.reduction.getString(R.string.admob_interstitial_rewarded_id), new v2.e_2(new v2.e_2.a_2()), new ReductionAdLoadCallback(this));
    }
}
