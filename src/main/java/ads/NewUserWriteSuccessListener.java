/*
 * Runs after the write of a new ranking document succeeds. It logs, passes the current local heart
 * count to resetNumberHearts and shows a success alert. It then stores the reward flags that
 * SaveHeartClickListener chose and calls the activity's onResume directly.
 */
package ads;

import android.util.Log;

import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.MainActivity;
import com.brabetra.com.matematicasecuaciones.R;

public final class NewUserWriteSuccessListener implements w4.e_2<Void> {

    public final MainActivity activity;

    public final int[] rewards;

    public NewUserWriteSuccessListener(MainActivity activity, int[] rewards) {
        this.activity = activity;
        this.rewards = rewards;
    }

    @Override
    public final void c(Void documentReference) {
        Log.d("MainActivity", "DocumentSnapshot successfully written!");

        activity.database.resetNumberHearts(activity.database.readNumHearts());

        //Show the notification dialog of a won heart
        new KAlertDialog(activity, KAlertDialog.SUCCESS_TYPE)
                .setTitleText(activity.getString(R.string.dialog_method_won_title))
                .setContentText(activity.getString(R.string.dialog_method_won_message))
                .show();

        // Slots follow SaveHeartClickListener's order of substitution, reduction and determinant,
        // so the array needs at least three entries.
        activity.database.updateRewards(rewards[0], rewards[1], rewards[2]);

        activity.onResume();
    }

}
