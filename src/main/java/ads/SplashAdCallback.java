package ads;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.c_2;

import com.brabetra.com.matematicasecuaciones.MainActivity;

public final class SplashAdCallback extends c_2 {
    public final SplashAdLoadCallback splashCallback;

    public SplashAdCallback(SplashAdLoadCallback splashCallback) {
        this.splashCallback=splashCallback;
    }

    @Override
    public void G() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        Context context = splashCallback.splashActivity;
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task first, so Back from
        // MainActivity does not return to the splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void I() {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
        // Same navigation as G, so a failed show does not leave the user on the splash.
        Context context = splashCallback.splashActivity;
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void K() {
        // The stored ad is cleared once shown, so later reads of interstitialAd see null.
        splashCallback.splashActivity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
