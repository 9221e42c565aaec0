package ads;

import android.util.Log;
import android.view.View;

import androidx.activity.result.c_2;

import com.brabetra.com.matematicasecuaciones.Substitution;

public final class SubstitutionAdCallback extends c_2 {
    /**
     * Load callback that registered this handler on the ad.
     */
    public final SubstitutionAdLoadCallback callback;

    public SubstitutionAdCallback(SubstitutionAdLoadCallback callback) {
        this.callback=callback;
    }

    @Override
    public void G() {
        Log.i("Substitution", "onAdDismissedFullScreenContent");
        Substitution.loadList(callback.adHost.substitution);
        callback.adHost.substitution.progressBar.setVisibility(View.GONE);
        callback.adHost.substitution.listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void I() {
        Log.i("Substitution", "onAdFailedToShowFullScreenContent");
        // Same recovery as G, so a failed show still leaves the list visible.
        Substitution.loadList(callback.adHost.substitution);
        callback.adHost.substitution.progressBar.setVisibility(View.GONE);
        callback.adHost.substitution.listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void K() {
        Log.i("Substitution", "onAdShowedFullScreenContent");
    }
}
