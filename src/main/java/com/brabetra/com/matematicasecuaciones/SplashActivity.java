/*
 * Shows the splash layout with a progress circle and makes the window ignore touches. It then
 * passes a callback to e.a_2.g, builds a request object and asks a_2.b to load an ad using the
 * interstitial id string resource and a SplashAdLoadCallback that holds this activity.
 * showInstertitial reads the interstitialAd field, which nothing in this class assigns.
 */
package com.brabetra.com.matematicasecuaciones;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import ads.EmptyInterstitialCallback;
import ads.SplashAdLoadCallback;

import f3.a_2;

import v2.e_2;

public class SplashActivity extends Activity {

    public ProgressBar progressCircular;

    @SuppressWarnings("unused")
    public static final int ZERO_VALUE = 0;

    // Set by the load callback once the interstitial ad is ready.
    public a_2 interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressCircular = findViewById(R.id.progress_circular);
        Window w = getWindow();
        // Setting FLAG_NOT_TOUCHABLE in both the flags and the mask stops this window from
        // receiving touch events while the splash is showing.
        w.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        e.a_2.g(this, new EmptyInterstitialCallback());

        // Create an ad request.
        e_2.a_2 builder = new e_2.a_2();
        e_2 adRequest = new e_2(builder);

        // Load Interstitial ad
        a_2.b(this, getString(R.string.admob_interstitial_id), adRequest, new SplashAdLoadCallback(this));

    }

    /**
     * Shows the ad only when interstitialAd is non-null. Otherwise it just logs, so calling it
     * early does nothing visible.
     */
    public void showInstertitial(View view){
        if (interstitialAd != null)
            interstitialAd.e(this);
        else
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
    }

}
