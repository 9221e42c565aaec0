// Stand-in for the locale library's configuration hook (not available here).
package t8;

import android.app.Application;

public final class d_2 {
    public final b_2 manager;
    public final Application application;

    public d_2(b_2 manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    public final void a() {
        manager.b(application);
    }
}
