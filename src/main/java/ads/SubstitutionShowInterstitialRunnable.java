/*
 * Closes the Substitution heart dialog, then shows the ad that SubstitutionAdLoadCallback stored
 * on the screen. When no ad is stored, it loads and reveals the list instead.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.Substitution;

public final class SubstitutionShowInterstitialRunnable implements Runnable {
    public final KAlertDialog dialog;
    public final SubstitutionAdLoadCallback callback;

    public SubstitutionShowInterstitialRunnable(SubstitutionAdLoadCallback callback, KAlertDialog dialog) {
        this.callback=callback;
        this.dialog=dialog;
    }

    @Override
    public void run() {
        // The dialog is dismissed first, whichever branch runs below.
        dialog.dismissWithAnimation();
        Substitution substitution = callback.adHost.substitution;
        if(substitution.ad!=null)
            substitution.ad.d(substitution,substitution);
        else{
            // This fallback keeps the screen from staying on the progress bar when there is no ad.
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            Substitution.loadList(callback.adHost.substitution);
            callback.adHost.substitution.progressBar.setVisibility(View.GONE);
            callback.adHost.substitution.listView.setVisibility(View.VISIBLE);
        }
    }
}
