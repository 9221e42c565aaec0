// Stand-in for androidx.core's UserManagerCompat (not available here): tells whether the user is unlocked.
package h0;

import android.content.Context;
import android.os.UserManager;

public final class l_2 {
    private l_2() {
    }

    /** True when the user is unlocked, or when there is no UserManager to ask. */
    public static boolean a(Context context) {
        UserManager userManager = context.getSystemService(UserManager.class);
        return userManager == null || userManager.isUserUnlocked();
    }
}
