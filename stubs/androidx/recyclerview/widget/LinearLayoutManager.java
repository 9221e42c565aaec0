// Stand-in for androidx LinearLayoutManager (not available here): keeps the orientation in p.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public final int p;

    public LinearLayoutManager(int orientation) {
        p = orientation;
    }
}
