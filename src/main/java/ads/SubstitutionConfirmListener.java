/*
 * Confirm handler for the Substitution heart dialog; it only closes the dialog with its animation.
 */
package ads;

import com.kinda.alert.KAlertDialog;

public final class SubstitutionConfirmListener implements KAlertDialog.OnSweetClickListener {
    @Override
    public void onClick(KAlertDialog sDialog) {
        sDialog.dismissWithAnimation();
    }
}
