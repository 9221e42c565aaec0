/*
 * Handles a failed write of a ranking document that did not exist before. It always logs a warning
 * with the exception. It shows an error alert on the activity only when UserSettings reports error
 * dialogs as enabled. SaveHeartClickListener hands it to the write task in its missing-document
 * branch.
 */
package ads;

import android.util.Log;

import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.MainActivity;
import com.brabetra.com.matematicasecuaciones.R;

import utils.UserSettings;

public final class NewUserWriteFailureListener implements w4.d_2 {

    public final MainActivity activity;

    public NewUserWriteFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void e(Exception e) {
        Log.w("MainActivity", "Error writing document", e);

        //Notify "GRAPHICAL" error in case of fail writing the heart in DB
        if (UserSettings.isErrorDialogEnabled(activity)) {
            new KAlertDialog(activity, KAlertDialog.ERROR_TYPE)
                    .setTitleText(activity.getString(R.string.dialog_method_error_title))
                    .setContentText(activity.getString(R.string.dialog_method_error_message))
                    .show();
        }

    }

}
