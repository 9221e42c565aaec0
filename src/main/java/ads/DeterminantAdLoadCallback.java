/*
 * Passed to n3.a_2.b by DeterminantAdLoader. H logs a load failure and falls back to the populated
 * list. J keeps the received object as determinant.adHelper, shows the heart confirmation dialog,
 * starts a mode-4 CountdownRunnable and attaches a DeterminantAdCallback.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.Determinant;
import com.brabetra.com.matematicasecuaciones.R;

public final class DeterminantAdLoadCallback extends f3.b_2 {
    public final DeterminantAdLoader owner;

    public DeterminantAdLoadCallback(DeterminantAdLoader determinantAdLoader) {
        this.owner = determinantAdLoader;
    }

    @Override
    public final void H(v2.i_2 error) {
        Log.e("Determinant", "onAdFailedToLoad");
        Determinant.populateList(this.owner.determinant);
        this.owner.determinant.progressBar.setVisibility(View.GONE);
        this.owner.determinant.listView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void J(Object obj) {
        n3.a_2 ad = (n3.a_2) obj;
        // ShowInterstitialRunnable reads this field later. The cast above throws
        // ClassCastException if J receives anything other than an n3.a_2.
        this.owner.determinant.adHelper = ad;
        Log.e("Determinant", "onAdLoaded");
        KAlertDialog dialog = new KAlertDialog(this.owner.determinant, KAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText(this.owner.determinant.getString(R.string.dialog_before_heart_title)).setContentText(this.owner.determinant.getString(R.string.dialog_before_heart_message)).setCustomImage(R.drawable.heart).setConfirmText(this.owner.determinant.getString(R.string.dialog_before_heart_button_auto))
                .setConfirmClickListener(new DismissClickListener()).setCancelText(this.owner.determinant.getString(R.string.dialog_before_heart_close)).setCancelClickListener(new DialogCancelListener(this));
        dialog.show();
        // Assigned before start so that DialogCancelListener can interrupt this thread and
        // CountdownRunnable can check its status after the roughly four-second wait.
        this.owner.determinant.loaderThread = new Thread(new CountdownRunnable(this, dialog, 4));
        this.owner.determinant.loaderThread.start();
        // Attached right after the countdown starts, well before the show runnable can run.
        this.owner.determinant.adHelper.c(new DeterminantAdCallback(this));
    }
}
