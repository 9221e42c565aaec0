/*
 * Closes the clicked alert by cancelling it and does nothing else.
 */
package ads;

import com.kinda.alert.KAlertDialog;

public final class CancelDialogListener implements KAlertDialog.OnSweetClickListener {

    @Override
    public final void onClick(KAlertDialog sDialog) {
        sDialog.cancel();
    }

}
