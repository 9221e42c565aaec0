/*
 * Its a() passes the Determinant screen, the id string resource, a new v2.e_2 and a new
 * DeterminantAdLoadCallback to n3.a_2.b. Each call creates a fresh callback.
 */
package ads;

import com.brabetra.com.matematicasecuaciones.Determinant;
import com.brabetra.com.matematicasecuaciones.R;

public final class DeterminantAdLoader implements a3.c_2 {
    public final Determinant determinant;

    public DeterminantAdLoader(Determinant determinant) {
        this.determinant = determinant;
    }

    @Override
    public final void a() {
        n3.a_2.b(this.determinant, this.determinant.getString(R.string.admob_interstitial_rewarded_id), new v2.e_2(new v2.e_2.a_2()), new DeterminantAdLoadCallback(this));
    }
}
