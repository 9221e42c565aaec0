// Stand-in for the locale library's applier (not available here): sets a locale on a context's resources.
package t8;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class g_2 {
    @SuppressWarnings("deprecation")
    public static void a(Context context, Locale locale) {
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
