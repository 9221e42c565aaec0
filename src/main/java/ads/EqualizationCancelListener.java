/*
 * Cancel handler for the Equalization heart dialog: it closes the dialog, interrupts the thread
 * started with it, and shows the list without the ad.
 */
package ads;

import android.view.View;

import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.Equalization;

public final class EqualizationCancelListener implements KAlertDialog.OnSweetClickListener {
    public final EqualizationAdLoadCallback callback;

    public EqualizationCancelListener(EqualizationAdLoadCallback callback) {
        this.callback=callback;
    }

    @Override
    public void onClick(KAlertDialog kAlertDialog) {
        kAlertDialog.cancel();
        // loaderThread is the CountdownRunnable thread that EqualizationAdLoadCallback.J started
        // with this dialog; interrupting it sets that thread's interrupt flag.
        callback.interstitialLoader.equalization.loaderThread.interrupt();
        Equalization.populateList(callback.interstitialLoader.equalization);
        callback.interstitialLoader.equalization.progressBar.setVisibility(View.GONE);
        callback.interstitialLoader.equalization.listView.setVisibility(View.VISIBLE);
    }
}
