// Stand-in for the locale library's lifecycle callbacks (not available here): re-applies the locale to each new activity.
package t8;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class e_2 implements Application.ActivityLifecycleCallbacks {
    public final c_2 hook;

    public e_2(c_2 hook) {
        this.hook = hook;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle state) {
        hook.a(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
