/*
 * Only closes the dialog with animation. Any running countdown still proceeds.
 */
package ads;

import com.kinda.alert.KAlertDialog;

public final class ReductionDismissListener implements KAlertDialog.OnSweetClickListener {
    @Override
    public final void onClick(KAlertDialog kAlertDialog) {
        kAlertDialog.dismissWithAnimation();
    }
}
