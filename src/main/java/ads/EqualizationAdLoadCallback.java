/*
 * Handles the result of loading an ad for the Equalization screen. On failure H shows the list at
 * once. On success J stores the ad on the screen and shows a heart dialog whose confirm button
 * only closes it and whose cancel button abandons the ad. J then starts a CountdownRunnable thread
 * for that dialog and registers an EqualizationAdCallback, so the later ad events also restore the
 * list.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.Equalization;
import com.brabetra.com.matematicasecuaciones.R;

import f3.b_2;
import n3.a_2;
import v2.i_2;

public final class EqualizationAdLoadCallback extends b_2 {
    /**
     * Loader that requested this load; its equalization field is the screen every handler updates.
     */
    public final EqualizationInterstitialLoader interstitialLoader;

    public EqualizationAdLoadCallback(EqualizationInterstitialLoader interstitialLoader) {
        this.interstitialLoader=interstitialLoader;
    }

    @Override
    public void H(i_2 loadAdError) {
        Log.e("Equalization", "onAdFailedToLoad");
        // Without an ad the user still gets the list, and the progress bar is hidden so the screen
        // is not left waiting.
        Equalization.populateList(interstitialLoader.equalization);
        interstitialLoader.equalization.progressBar.setVisibility(View.GONE);
        interstitialLoader.equalization.listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void J(Object interstitialAd) {
        //KAlertDialog, with a custom image
        interstitialLoader.equalization.adHelper=(a_2) interstitialAd;
        Log.e("Equalization", "onAdLoaded");
        // The cancel listener gets this callback so it can reach the screen's thread and list,
        // while the confirm listener needs no state.
        KAlertDialog kAlertDialog = new KAlertDialog(interstitialLoader.equalization, KAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText(interstitialLoader.equalization.getString(R.string.dialog_before_heart_title))
                .setContentText(interstitialLoader.equalization.getString(R.string.dialog_before_heart_message))
                .setCustomImage(R.drawable.heart)
                .setConfirmText(interstitialLoader.equalization.getString(R.string.dialog_before_heart_button_auto))
                .setConfirmClickListener(new EqualizationConfirmListener())
                .setCancelText(interstitialLoader.equalization.getString(R.string.dialog_before_heart_close))
                .setCancelClickListener(new EqualizationCancelListener(this));
        kAlertDialog.show();

        // The thread is stored on the screen before it starts, so EqualizationCancelListener can
        // interrupt it from the dialog.
        interstitialLoader.equalization.loaderThread=new Thread(new CountdownRunnable(this,kAlertDialog, 0));
        interstitialLoader.equalization.loaderThread.start();
        // adHelper was assigned at the top of this method, so it is non-null when the event
        // handler is registered.
        interstitialLoader.equalization.adHelper.c(new EqualizationAdCallback(this));
    }
}
