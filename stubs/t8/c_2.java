// Stand-in for the locale library's activity hook (not available here).
package t8;

import android.app.Activity;

public final class c_2 {
    public final b_2 manager;

    public c_2(b_2 manager) {
        this.manager = manager;
    }

    public final void a(Activity activity) {
        manager.b(activity);
    }
}
