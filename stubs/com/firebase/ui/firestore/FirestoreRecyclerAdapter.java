// Stand-in for FirebaseUI's FirestoreRecyclerAdapter (not available here): rows from a live array.
package com.firebase.ui.firestore;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final f2.c_2<T> snapshots;

    public FirestoreRecyclerAdapter(FirestoreRecyclerOptions<T> options) {
        snapshots = options.a;
    }

    /** Refreshes the list on each change of the query's result. */
    public void startListening() {
        snapshots.start(this::notifyDataSetChanged);
    }

    public void stopListening() {
        snapshots.stop();
    }

    public abstract void onBindViewHolder(VH holder, int position, T model);

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, snapshots.c.get(position));
    }

    @Override
    public int getItemCount() {
        return snapshots.c.size();
    }
}
