// Stand-in for the locale library's manager (not available here): keeps and re-applies the app locale.
package t8;

import android.content.Context;

import java.util.Locale;

public final class b_2 {
    /** The set-up instance, null until set up. */
    public static b_2 e;

    /** The system locale at start. */
    public Locale a;
    public final u8.b_2 store;
    public final g_2 applier;

    public b_2(u8.b_2 store, g_2 applier) {
        this.store = store;
        this.applier = applier;
        this.a = store.defaultLocale;
    }

    /** Applies the chosen locale (the stored one, or the system one) to the context. */
    public final void b(Context context) {
        g_2.a(context, store.a() ? a : store.c());
    }
}
