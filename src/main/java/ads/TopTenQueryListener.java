/*
 * Turns the result of a ranking query into this user's position. Documents are walked in the order
 * the task returns them, and only shared hearts are counted. When a heart's idUser equals the
 * stored user id, the count so far is shown, the share button is refreshed and the value is saved.
 * A failed query logs and always shows an error alert.
 */
package ads;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.R;
import com.brabetra.com.matematicasecuaciones.TopTenActivity;
import com.brabetra.com.matematicasecuaciones.bbdd.Heart;

import utils.UserSettings;

public final class TopTenQueryListener implements w4.c_2<g7.t_2> {

    public final TopTenActivity activity;

    public TopTenQueryListener(TopTenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(w4.g_2<g7.t_2> task) {

        if (task.n()) {
            int rankingPosition = 0;
            for (g7.s_2 document : task.j()) {
                Log.d("TopTenActivity", document.b.c.l() + " => " + document.b());

                Heart heart = document.c(Heart.class);

                // Example: a shared heart, an unshared one, then the user's shared heart gives
                // position 2. An unshared user heart after two shared ones also shows 2.
                if (heart.isShare())
                    rankingPosition++;

                //Check if the heart is from this user
                if (heart.getIdUser().equals(UserSettings.getUserId(activity))) {

                    activity.rankingPositionText.setText(activity.getString(R.string.topten_text_ranking) + " " + rankingPosition);
                    activity.updateShareButton();

                    // Saved as a string under lastUserPosition in the default preferences; if no
                    // document matches, the old value stays.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                    editor.putString("lastUserPosition", "" + rankingPosition);
                    editor.apply();
                }
            }
        } else {
            Log.d("TopTenActivity", "Error getting documents: ", task.i());
            new KAlertDialog(activity, KAlertDialog.ERROR_TYPE)
                    .setTitleText(activity.getString(R.string.dialog_recover_position_error_title))
                    .setContentText(activity.getString(R.string.dialog_recover_position_error_message))
                    .show();
        }
    }

}
