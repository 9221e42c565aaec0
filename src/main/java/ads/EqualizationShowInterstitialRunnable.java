/*
 * Closes the Equalization heart dialog, then shows the ad stored on the screen. When no ad is
 * stored, it fills and reveals the list instead.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.Equalization;

public final class EqualizationShowInterstitialRunnable implements Runnable {
    public final KAlertDialog dialog;
    public final EqualizationAdLoadCallback callback;

    public EqualizationShowInterstitialRunnable(EqualizationAdLoadCallback callback, KAlertDialog dialog) {
        this.callback=callback;
        this.dialog=dialog;
    }

    @Override
    public void run() {
        // The dialog is dismissed first, whichever branch runs below.
        dialog.dismissWithAnimation();
        Equalization equalization = callback.interstitialLoader.equalization;
        if(equalization.adHelper!=null)
            equalization.adHelper.d(equalization,equalization);
        else{
            // Without a stored ad the wait still ends: the list is filled, the progress bar is
            // hidden and the list is shown.
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            Equalization.populateList(callback.interstitialLoader.equalization);
            callback.interstitialLoader.equalization.progressBar.setVisibility(View.GONE);
            callback.interstitialLoader.equalization.listView.setVisibility(View.VISIBLE);
        }
    }
}
