// Stand-in for the multidex support library (not available here): the VM has multidex, so install only records.
package c1;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.HashSet;

public final class a_2 {
    /** Installed apks. */
    public static final HashSet<File> a = new HashSet<>();
    /** The VM has multidex. */
    public static boolean b = true;

    public static void b(Context context, File sourceApk, File dataDir) {
        a.add(sourceApk);
        Log.i("MultiDex", "Nothing to install for " + sourceApk);
    }
}
