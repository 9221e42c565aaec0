package ads;

import android.util.Log;
import android.view.View;

import com.brabetra.com.matematicasecuaciones.Reduction;

/**
 * Full-screen ad callbacks for Reduction. Both the dismiss path and the failure path must restore
 * the screen, or the progress bar stays up.
 */
public final class ReductionAdCallback extends androidx.activity.result.c_2 {
    public final ReductionAdLoadCallback owner;

    public ReductionAdCallback(ReductionAdLoadCallback reductionAdLoadCallback) {
        this.owner = reductionAdLoadCallback;
    }

    @Override
    public final void G() {
        Log.i("Reduction", "onAdDismissedFullScreenContent");
        // Logged as onAdDismissedFullScreenContent: the flow resumes and the list is shown again
        // after the ad closes.
        Reduction.populateList(this.owner.owner.reduction);
        this.owner.owner.reduction.progressBar.setVisibility(View.GONE);
        this.owner.owner.reduction.listView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void I() {
        Log.i("Reduction", "onAdFailedToShowFullScreenContent");
        // Logged as onAdFailedToShowFullScreenContent: the screen is restored just as on
        // dismissal.
        Reduction.populateList(this.owner.owner.reduction);
        this.owner.owner.reduction.progressBar.setVisibility(View.GONE);
        this.owner.owner.reduction.listView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void K() {
        // Only logs here, because the ad is on screen. The UI is restored later, in G.
        Log.i("Reduction", "onAdShowedFullScreenContent");
    }
}
