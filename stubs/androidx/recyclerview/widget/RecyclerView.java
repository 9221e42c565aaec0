// Stand-in for androidx RecyclerView (not available here): a vertical LinearLayout that rebuilds its
// rows from the adapter on each data change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {

    public final List<ItemDecoration> decorations = new ArrayList<>();
    public LayoutManager layoutManager;
    public ItemAnimator itemAnimator;
    public Adapter<?> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Adds a decoration. */
    public final void f(ItemDecoration decoration) {
        decorations.add(decoration);
    }

    public final void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public final void setItemAnimator(ItemAnimator itemAnimator) {
        this.itemAnimator = itemAnimator;
    }

    public final void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        adapter.view = this;
        adapter.fill();
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        public RecyclerView view;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (view != null) {
                fill();
            }
        }

        public final void fill() {
            view.removeAllViews();
            for (int i = 0; i < getItemCount(); i++) {
                VH holder = onCreateViewHolder(view, 0);
                onBindViewHolder(holder, i);
                view.addView(holder.itemView);
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {
    }

    public abstract static class ItemAnimator {
    }

    public abstract static class LayoutManager {
    }
}
