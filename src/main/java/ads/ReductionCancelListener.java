/*
 * Cancel button of the Reduction heart dialog. It cancels the dialog, interrupts loaderThread so
 * that CountdownRunnable does not post ReductionShowAdRunnable, then rebuilds and shows the list.
 */
package ads;

import android.view.View;

import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.Reduction;

public final class ReductionCancelListener implements KAlertDialog.OnSweetClickListener {
    public final ReductionAdLoadCallback owner;

    public ReductionCancelListener(ReductionAdLoadCallback reductionAdLoadCallback) {
        this.owner = reductionAdLoadCallback;
    }

    @Override
    public final void onClick(KAlertDialog kAlertDialog) {
        kAlertDialog.cancel();
        // loaderThread is assigned in ReductionAdLoadCallback.J right after the dialog is shown.
        // If it were still null, this line would throw NullPointerException.
        this.owner.owner.reduction.loaderThread.interrupt();
        Reduction.populateList(this.owner.owner.reduction);
        // The spinner is hidden and the list is shown again.
        this.owner.owner.reduction.progressBar.setVisibility(View.GONE);
        this.owner.owner.reduction.listView.setVisibility(View.VISIBLE);
    }
}
