// Stand-in for the locale library's component callbacks (not available here): re-applies the locale on configuration change.
package t8;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class f_2 implements ComponentCallbacks {
    public final d_2 hook;

    public f_2(d_2 hook) {
        this.hook = hook;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        hook.a();
    }

    @Override
    public final void onLowMemory() {
    }
}
