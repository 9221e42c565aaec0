// Stand-in for the locale library's store (not available here): the chosen locale in its own prefs file.
package u8;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public final class b_2 {
    public static final String KEY = "locale";
    public final SharedPreferences prefs;
    public final Locale defaultLocale;

    public b_2(Context context, Locale defaultLocale) {
        this.prefs = context.getSharedPreferences("locale_prefs", Context.MODE_PRIVATE);
        this.defaultLocale = defaultLocale;
    }

    /** True while nothing is stored, i.e. the user follows the system locale. */
    public final boolean a() {
        return !prefs.contains(KEY);
    }

    public final void b(Locale locale) {
        prefs.edit().putString(KEY, locale.toLanguageTag()).apply();
    }

    /** The stored locale, or the default one. */
    public final Locale c() {
        String tag = prefs.getString(KEY, null);
        return tag == null ? defaultLocale : Locale.forLanguageTag(tag);
    }
}
