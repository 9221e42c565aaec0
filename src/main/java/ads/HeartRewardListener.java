/*
 * Click handler for a Determinant dialog. It closes the dialog with animation, then reads the
 * stored heart count and passes that same count to increaseNumberHearts.
 */
package ads;

import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.Determinant;

public final class HeartRewardListener implements KAlertDialog.OnSweetClickListener {
    public final Determinant determinant;

    public HeartRewardListener(Determinant determinant) {
        this.determinant = determinant;
    }

    @Override
    public final void onClick(KAlertDialog kAlertDialog) {
        kAlertDialog.dismissWithAnimation();
        int numHearts = this.determinant.database.readNumHearts();
        this.determinant.database.increaseNumberHearts(numHearts);
    }
}
