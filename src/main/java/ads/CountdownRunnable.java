/*
 * Runs on a background thread, waits out a countdown, then hands the matching show runnable to
 * that screen's UI thread unless the wait was cancelled. In modes 4 and 5 the load callbacks start
 * this thread and store it as the screen's loaderThread. Cancellation is detected two ways: a
 * local flag set when a sleep is interrupted, and the interrupt status of that screen's thread,
 * checked after the loop.
 */
package ads;

import com.kinda.alert.KAlertDialog;

/**
 * Waits before showing an interstitial. Mode 0 expects an EqualizationAdLoadCallback, mode 4 a
 * DeterminantAdLoadCallback, mode 5 a ReductionAdLoadCallback, and any other mode a
 * SubstitutionAdLoadCallback. A mismatch fails the cast.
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

    @Override
    public final void run() {
        int seconds = 3;
        boolean interrupted = false;
        // The loop runs for i = 3, 2, 1, 0, which is four one-second sleeps, so the wait is about
        // four seconds rather than three.
        for (int i = seconds; i >= 0; i--) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Sleep clears the interrupt status when it throws, so this flag keeps the
                // cancellation. The loop still runs its remaining sleeps.
                interrupted = true;
            }
        }
        // The show runnables go through runOnUiThread because they touch the dialog and views.
        switch (this.mode) {
            case 0:
                EqualizationAdLoadCallback equalizationCallback = (EqualizationAdLoadCallback) this.target;
                // The isInterrupted check catches an interrupt that lands after the last sleep has
                // returned. Either signal suppresses the show.
                if (!equalizationCallback.interstitialLoader.equalization.loaderThread.isInterrupted() && !interrupted) {
                    equalizationCallback.interstitialLoader.equalization.runOnUiThread(new EqualizationShowInterstitialRunnable(equalizationCallback, this.dialog));
                }
                break;
            case 4:
                DeterminantAdLoadCallback determinantCallback = (DeterminantAdLoadCallback) this.target;
                if (!determinantCallback.owner.determinant.loaderThread.isInterrupted() && !interrupted) {
                    determinantCallback.owner.determinant.runOnUiThread(new ShowInterstitialRunnable(determinantCallback, this.dialog));
                }
                break;
            case 5:
                ReductionAdLoadCallback reductionCallback = (ReductionAdLoadCallback) this.target;
                if (!reductionCallback.owner.reduction.loaderThread.isInterrupted() && !interrupted) {
                    reductionCallback.owner.reduction.runOnUiThread(new ReductionShowAdRunnable(reductionCallback, this.dialog));
                }
                break;
            default:
                SubstitutionAdLoadCallback substitutionCallback = (SubstitutionAdLoadCallback) this.target;
                if (!substitutionCallback.adHost.substitution.backgroundThread.isInterrupted() && !interrupted) {
                    substitutionCallback.adHost.substitution.runOnUiThread(new SubstitutionShowInterstitialRunnable(substitutionCallback, this.dialog));
                }
                break;
        }
    }
}
