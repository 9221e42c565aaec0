package ads;

import android.util.Log;
import android.view.View;

import com.brabetra.com.matematicasecuaciones.Determinant;

/**
 * Full-screen ad callbacks for Determinant. Both the dismiss path and the failure path must
 * restore the screen, or the progress bar stays up.
 */
public final class DeterminantAdCallback extends androidx.activity.result.c_2 {
    public final DeterminantAdLoadCallback owner;

    public DeterminantAdCallback(DeterminantAdLoadCallback determinantAdLoadCallback) {
        this.owner = determinantAdLoadCallback;
    }

    @Override
    public final void G() {
        Log.i("Determinant", "onAdDismissedFullScreenContent");
        // Logged as onAdDismissedFullScreenContent: the flow resumes and the list is shown again
        // after the ad closes.
        Determinant.populateList(this.owner.owner.determinant);
        this.owner.owner.determinant.progressBar.setVisibility(View.GONE);
        this.owner.owner.determinant.listView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void I() {
        Log.i("Determinant", "onAdFailedToShowFullScreenContent");
        // Logged as onAdFailedToShowFullScreenContent: the screen is restored just as on
        // dismissal.
        Determinant.populateList(this.owner.owner.determinant);
        this.owner.owner.determinant.progressBar.setVisibility(View.GONE);
        this.owner.owner.determinant.listView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void K() {
        // Only logs here, because the ad is on screen. The UI is restored later, in G.
        Log.i("Determinant", "onAdShowedFullScreenContent");
    }
}
