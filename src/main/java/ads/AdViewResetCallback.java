/*
 * Returns the Procedure screen to its list. Each of the five overrides, including c, which ignores
 * its error argument, makes listView visible and hides progressBar, so the screen ends in the same
 * state whichever override is called.
 */
package ads;

import android.view.View;

import com.brabetra.com.matematicasecuaciones.Procedure;

public final class AdViewResetCallback extends v2.c_2 {
    /**
     * Screen whose listView and progressBar these overrides toggle. It must be non-null, or any
     * override throws NullPointerException.
     */
    public final Procedure procedure;

    public AdViewResetCallback(Procedure procedure) {
        this.procedure = procedure;
    }

    @Override
    public final void M() {
        this.procedure.listView.setVisibility(View.VISIBLE);
        this.procedure.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void b() {
        this.procedure.listView.setVisibility(View.VISIBLE);
        this.procedure.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void c(v2.i_2 error) {
        this.procedure.listView.setVisibility(View.VISIBLE);
        this.procedure.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void e() {
        this.procedure.listView.setVisibility(View.VISIBLE);
        this.procedure.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void f() {
        this.procedure.listView.setVisibility(View.VISIBLE);
        this.procedure.progressBar.setVisibility(View.GONE);
    }
}
