/*
 * Cancel button of the Determinant heart dialog. It cancels the dialog, interrupts loaderThread so
 * that CountdownRunnable does not post ShowInterstitialRunnable, then rebuilds and shows the list.
 */
package ads;

import android.view.View;

import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.Determinant;

public final class DialogCancelListener implements KAlertDialog.OnSweetClickListener {
    public final DeterminantAdLoadCallback owner;

    public DialogCancelListener(DeterminantAdLoadCallback determinantAdLoadCallback) {
        this.owner = determinantAdLoadCallback;
    }

    @Override
    public final void onClick(KAlertDialog kAlertDialog) {
        kAlertDialog.cancel();
        // loaderThread is assigned in DeterminantAdLoadCallback.J right after the dialog is shown.
        // If it were still null, this line would throw NullPointerException.
        this.owner.owner.determinant.loaderThread.interrupt();
        Determinant.populateList(this.owner.owner.determinant);
        // The spinner is hidden and the list is shown again.
        this.owner.owner.determinant.progressBar.setVisibility(View.GONE);
        this.owner.owner.determinant.listView.setVisibility(View.VISIBLE);
    }
}
