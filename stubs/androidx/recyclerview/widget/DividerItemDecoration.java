// Stand-in for androidx DividerItemDecoration (not available here).
package androidx.recyclerview.widget;

import android.content.Context;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public final int orientation;

    public DividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }
}
