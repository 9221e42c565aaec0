/*
 * Click handler for a KAlertDialog button: dismisses the dialog with its animation, then reads the
 * stored heart count and passes that same count to increaseNumberHearts.
 */
package ads;

import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.Substitution;

public final class HeartsRewardClickListener implements KAlertDialog.OnSweetClickListener {
    public final Substitution substitution;

    public HeartsRewardClickListener(final Substitution substitution) {
        this.substitution = substitution;
    }

    @Override
    public final void onClick(KAlertDialog dialog) {
        dialog.dismissWithAnimation();
        int currentVal = substitution.database.readNumHearts();
        substitution.database.increaseNumberHearts(currentVal);
    }
}
