package ads;

import com.kinda.alert.KAlertDialog;

/**
 * Waits before showing an interstitial. Mode 0 expects an EqualizationAdLoadCallback, and any
 * other mode expects a SubstitutionAdLoadCallback. A mismatch fails the cast.
 */
public final class CountdownRunnable implements Runnable {
    public final KAlertDialog dialog;
    public final f3.b_2 target;
    public final int mode;

    public CountdownRunnable(f3.b_2 callback, KAlertDialog kAlertDialog, int mode) {
        this.mode = mode;
        this.target = callback;
        this.dialog = kAlertDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        int seconds = 3;
        // Catching InterruptedException clears the thread's interrupt flag, so this local records
        // that an interrupt happened.
        int interrupted = 0;
        switch (mode) {
            case 0:
                EqualizationAdLoadCallback equalizationCallback = (EqualizationAdLoadCallback) this.target;
                KAlertDialog kAlertDialog = this.dialog;
                // i runs from 3 down to 0, which gives four one-second sleeps, about 4 s. The loop
                // keeps sleeping after an interrupt.
                for (int i = seconds; i >= 0; i--) {
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        interrupted = 1;
                    }
                }
                if (!equalizationCallback.interstitialLoader.determinant.loaderThread.isInterrupted() && interrupted == 0) {
                    // The show runnable goes through runOnUiThread because it touches the dialog
                    // and views.
                    equalizationCallback.interstitialLoader.determinant.runOnUiThread(new EqualizationShowInterstitialRunnable(equalizationCallback, kAlertDialog));
                }
                break;
            default:
                SubstitutionAdLoadCallback substitutionCallback = (SubstitutionAdLoadCallback) this.target;
                KAlertDialog kAlertDialog2 = this.dialog;
                for (int i2 = seconds; i2 >= 0; i2--) {
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                        interrupted = 1;
                    }
                }
                if (!substitutionCallback.adHost.determinant.loaderThread.isInterrupted() && interrupted == 0) {
                    substitutionCallback.adHost.determinant.runOnUiThread(new SubstitutionShowInterstitialRunnable(substitutionCallback, kAlertDialog2));
                }
                break;
        }
    }
}
