/*
 * Posted to the UI thread by CountdownRunnable in mode 5. It closes the heart dialog, then calls
 * adHelper.d with the Reduction screen as both arguments. If adHelper is null, it logs and falls
 * back to the populated list.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.Reduction;

public final class ReductionShowAdRunnable implements Runnable {
    public final KAlertDialog dialog;
    public final ReductionAdLoadCallback owner;

    public ReductionShowAdRunnable(ReductionAdLoadCallback reductionAdLoadCallback, KAlertDialog kAlertDialog) {
        this.owner = reductionAdLoadCallback;
        this.dialog = kAlertDialog;
    }

    @Override
    public final void run() {
        this.dialog.dismissWithAnimation();
        Reduction reduction = this.owner.owner.reduction;
        n3.a_2 adHelper = reduction.adHelper;
        if (adHelper != null) {
            adHelper.d(reduction, reduction);
            return;
        }
        Log.d("TAG", "The interstitial ad wasn't ready yet.");
        Reduction.populateList(this.owner.owner.reduction);
        this.owner.owner.reduction.progressBar.setVisibility(View.GONE);
        this.owner.owner.reduction.listView.setVisibility(View.VISIBLE);
    }
}
