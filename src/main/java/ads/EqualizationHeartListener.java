/*
 * Closes a KAlertDialog with its animation, then updates the heart count kept in the Equalization
 * screen's database.
 */
package ads;

import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.Equalization;

public final class EqualizationHeartListener implements KAlertDialog.OnSweetClickListener {
    public final Equalization equalization;

    public EqualizationHeartListener(Equalization equalization) {
        this.equalization=equalization;
    }

    @Override
    public void onClick(KAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        // The current count is read first and passed to increaseNumberHearts, which receives the
        // old value.
        int numHearts = equalization.database.readNumHearts();
        equalization.database.increaseNumberHearts(numHearts);
    }
}
