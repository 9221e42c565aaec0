/*
 * Posted to the UI thread by CountdownRunnable in mode 4. It closes the heart dialog, then calls
 * adHelper.d with the Determinant screen as both arguments. If adHelper is null, it logs and falls
 * back to the populated list.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.Determinant;

public final class ShowInterstitialRunnable implements Runnable {
    public final KAlertDialog dialog;
    public final DeterminantAdLoadCallback owner;

    public ShowInterstitialRunnable(DeterminantAdLoadCallback determinantAdLoadCallback, KAlertDialog kAlertDialog) {
        this.owner = determinantAdLoadCallback;
        this.dialog = kAlertDialog;
    }

    @Override
    public final void run() {
        this.dialog.dismissWithAnimation();
        Determinant determinant = this.owner.owner.determinant;
        n3.a_2 adHelper = determinant.adHelper;
        if (adHelper != null) {
            adHelper.d(determinant, determinant);
            return;
        }
        Log.d("TAG", "The interstitial ad wasn't ready yet.");
        Determinant.populateList(this.owner.owner.determinant);
        this.owner.owner.determinant.progressBar.setVisibility(View.GONE);
        this.owner.owner.determinant.listView.setVisibility(View.VISIBLE);
    }
}
