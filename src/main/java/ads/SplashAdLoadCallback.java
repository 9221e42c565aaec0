/*
 * Receives the splash screen's ad load result. In both cases it hides the progress circle and
 * clears FLAG_NOT_TOUCHABLE, so the splash accepts touches again. On success J stores the ad on
 * the activity and registers a SplashAdCallback. On failure H logs the error text and sets the
 * stored ad to null.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.brabetra.com.matematicasecuaciones.SplashActivity;

import f3.a_2;
import f3.b_2;
import v2.i_2;

public final class SplashAdLoadCallback extends b_2 {
    public final SplashActivity splashActivity;

    public SplashAdLoadCallback(SplashActivity splashActivity) {
        this.splashActivity=splashActivity;
    }

    @Override
    public void H(i_2 loadAdError) {
        Log.i("SplashActivity", loadAdError.b);
        splashActivity.interstitialAd = null;
        splashActivity.progressCircular.setVisibility(View.GONE);
        splashActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void J(Object interstitialAd) {
        splashActivity.interstitialAd = (a_2) interstitialAd;
        Log.i("SplashActivity", "onAdLoaded");
        splashActivity.progressCircular.setVisibility(View.GONE);
        splashActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        splashActivity.interstitialAd.c(new SplashAdCallback(this));
    }
}
