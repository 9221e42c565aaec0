package ads;

import android.util.Log;
import android.view.View;

import androidx.activity.result.c_2;

import com.brabetra.com.matematicasecuaciones.Equalization;

public final class EqualizationAdCallback extends c_2 {
    /**
     * Load callback that registered this handler; its loader holds the Equalization screen that
     * every method here updates.
     */
    public final EqualizationAdLoadCallback adCallback;

    public EqualizationAdCallback(EqualizationAdLoadCallback adCallback) {
        this.adCallback=adCallback;
    }

    @Override
    public void G() {
        Log.i("Equalization", "onAdDismissedFullScreenContent");
        Equalization.populateList(adCallback.interstitialLoader.equalization);
        adCallback.interstitialLoader.equalization.progressBar.setVisibility(View.GONE);
        adCallback.interstitialLoader.equalization.listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void I() {
        Log.i("Equalization", "onAdFailedToShowFullScreenContent");
        // Same recovery as G, so a failed show still leaves the list visible instead of the
        // progress bar.
        Equalization.populateList(adCallback.interstitialLoader.equalization);
        adCallback.interstitialLoader.equalization.progressBar.setVisibility(View.GONE);
        adCallback.interstitialLoader.equalization.listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void K() {
        Log.i("Equalization", "onAdShowedFullScreenContent");
    }
}
