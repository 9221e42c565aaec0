/*
 * Runnable that, when run, makes the activity's button2 visible and sets button7 to GONE, so
 * button7 is hidden and takes no layout space.
 */
package ads;

import android.view.View;

import com.brabetra.com.matematicasecuaciones.MainActivity;
import com.brabetra.com.matematicasecuaciones.R;

public final class ButtonSwapTask implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        View next = activity.findViewById(R.id.button2);
        View admob = activity.findViewById(R.id.button7);
        next.setVisibility(View.VISIBLE);
        admob.setVisibility(View.GONE);
    }

    public ButtonSwapTask(MainActivity activity) {
        this.activity = activity;
    }
}
