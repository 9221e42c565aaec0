/*
 * Cancel handler for the Substitution heart dialog: it closes the dialog, interrupts the thread
 * started with it, and shows the list without the ad.
 */
package ads;

import android.view.View;

import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.Substitution;

public final class SubstitutionCancelListener implements KAlertDialog.OnSweetClickListener {
    public final SubstitutionAdLoadCallback callback;

    public SubstitutionCancelListener(SubstitutionAdLoadCallback callback) {
        this.callback=callback;
    }

    @Override
    public void onClick(KAlertDialog kAlertDialog) {
        kAlertDialog.cancel();
        // backgroundThread is the CountdownRunnable thread that SubstitutionAdLoadCallback.J
        // started along with this dialog.
        callback.adHost.substitution.backgroundThread.interrupt();
        Substitution.loadList(callback.adHost.substitution);
        callback.adHost.substitution.progressBar.setVisibility(View.GONE);
        callback.adHost.substitution.listView.setVisibility(View.VISIBLE);
    }
}
