// Stand-in for androidx DefaultItemAnimator (not available here).
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
