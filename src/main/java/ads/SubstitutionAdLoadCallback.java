/*
 * Handles the ad load result for the Substitution screen. H shows the list at once. J stores the
 * ad on the screen and shows the heart dialog. J then starts a CountdownRunnable thread for that
 * dialog with argument 1 and registers a SubstitutionAdCallback on the ad.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.R;
import com.brabetra.com.matematicasecuaciones.Substitution;

import f3.b_2;
import n3.a_2;
import v2.i_2;

public final class SubstitutionAdLoadCallback extends b_2 {
    /**
     * Host whose substitution field is the screen every handler here updates.
     */
    public final RewardedAdLoader adHost;

    public SubstitutionAdLoadCallback(RewardedAdLoader adHost) {
        this.adHost=adHost;
    }

    @Override
    public void H(i_2 loadAdError) {
        Log.e("Substitution", "onAdFailedToLoad");
        // A failed load still fills and reveals the list, so the screen does not stay on the
        // progress bar.
        Substitution.loadList(adHost.substitution);
        adHost.substitution.progressBar.setVisibility(View.GONE);
        adHost.substitution.listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void J(Object interstitialAd) {
        adHost.substitution.ad=(a_2) interstitialAd;
        Log.e("Substitution", "onAdLoaded");
        KAlertDialog kAlertDialog = new KAlertDialog(adHost.substitution, KAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText(adHost.substitution.getString(R.string.dialog_before_heart_title))
                .setContentText(adHost.substitution.getString(R.string.dialog_before_heart_message))
                .setCustomImage(R.drawable.heart)
                .setConfirmText(adHost.substitution.getString(R.string.dialog_before_heart_button_auto))
                .setConfirmClickListener(new SubstitutionConfirmListener())
                .setCancelText(adHost.substitution.getString(R.string.dialog_before_heart_close))
                .setCancelClickListener(new SubstitutionCancelListener(this));
        kAlertDialog.show();
        // The thread is kept in backgroundThread before it starts, so SubstitutionCancelListener
        // can interrupt it.
        adHost.substitution.backgroundThread=new Thread(new CountdownRunnable(this,kAlertDialog, 1));
        adHost.substitution.backgroundThread.start();
        // ad was assigned at the top of this method, so it is non-null here.
        adHost.substitution.ad.c(new SubstitutionAdCallback(this));
    }
}
