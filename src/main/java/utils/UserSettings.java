package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads the user's values from the default SharedPreferences, where StartApplication,
 * TopTenActivity and the reward listeners write them.
 */
public final class UserSettings {

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    // "" until StartApplication stores the first id.
    public static String getUserId(Context context) {
        return preferences(context).getString("idUser", "");
    }

    // True until the first successful share in the ranking.
    public static boolean isFirstShared(Context context) {
        return preferences(context).getBoolean("firstShared", true);
    }

    public static String getUserName(Context context) {
        return preferences(context).getString("nameUser", "");
    }

    public static boolean isErrorDialogEnabled(Context context) {
        return preferences(context).getBoolean("errorDialog", true);
    }
}
