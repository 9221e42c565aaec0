/*
 * Click handler for dialogs that ignores every click, whatever button was pressed.
 */
package ads;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
