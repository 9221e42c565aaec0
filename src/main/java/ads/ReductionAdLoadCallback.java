/*
 * Passed to n3.a_2.b by ReductionAdLoader. H logs a load failure and falls back to the populated
 * list. J keeps the received object as reduction.adHelper, shows the heart confirmation dialog,
 * starts a mode-5 CountdownRunnable and attaches a ReductionAdCallback.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.R;
import com.brabetra.com.matematicasecuaciones.Reduction;

public final class ReductionAdLoadCallback extends f3.b_2 {
    public final ReductionAdLoader owner;

    public ReductionAdLoadCallback(ReductionAdLoader reductionAdLoader) {
        this.owner = reductionAdLoader;
    }

    @Override
    public final void H(v2.i_2 error) {
        Log.e("Reduction", "onAdFailedToLoad");
        Reduction.populateList(this.owner.reduction);
        this.owner.reduction.progressBar.setVisibility(View.GONE);
        this.owner.reduction.listView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void J(Object obj) {
        n3.a_2 ad = (n3.a_2) obj;
        // ReductionShowAdRunnable reads this field later. The cast above throws ClassCastException
        // if J receives anything other than an n3.a_2.
        this.owner.reduction.adHelper = ad;
        Log.e("Reduction", "onAdLoaded");
        KAlertDialog dialog = new KAlertDialog(this.owner.reduction, KAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText(this.owner.reduction.getString(R.string.dialog_before_heart_title)).setContentText(this.owner.reduction.getString(R.string.dialog_before_heart_message)).setCustomImage(R.drawable.heart).setConfirmText(this.owner.reduction.getString(R.string.dialog_before_heart_button_auto))
                .setConfirmClickListener(new ReductionDismissListener()).setCancelText(this.owner.reduction.getString(R.string.dialog_before_heart_close)).setCancelClickListener(new ReductionCancelListener(this));
        dialog.show();
        // Assigned before start so that ReductionCancelListener can interrupt this thread and
        // CountdownRunnable can check its status after the roughly four-second wait.
        this.owner.reduction.loaderThread = new Thread(new CountdownRunnable(this, dialog, 5));
        this.owner.reduction.loaderThread.start();
        // Attached right after the countdown starts, well before the show runnable can run.
        this.owner.reduction.adHelper.c(new ReductionAdCallback(this));
    }
}
