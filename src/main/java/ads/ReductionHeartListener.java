/*
 * Closes a KAlertDialog with its animation, then reads the heart count from the Reduction screen's
 * database and passes that value to increaseNumberHearts.
 */
package ads;

import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.Reduction;

public final class ReductionHeartListener implements KAlertDialog.OnSweetClickListener {
    public final Reduction reduction;

    public ReductionHeartListener(Reduction reduction) {
        this.reduction=reduction;
    }

    @Override
    public void onClick(KAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        int numHearts = reduction.database.readNumHearts();
        reduction.database.increaseNumberHearts(numHearts);
    }
}
