/*
 * Shows a ranked list of Heart documents in a RecyclerView. FirebaseUI's FirestoreRecyclerAdapter
 * turns each query snapshot into a Heart and passes it to onBindViewHolder together with its
 * position. The row order, and therefore each rank shown, comes from the query set in the options.
 */
package com.brabetra.com.matematicasecuaciones.bbdd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.brabetra.com.matematicasecuaciones.R;

public class HeartAdapter extends FirestoreRecyclerAdapter<Heart, HeartAdapter.HeartHolder> {

    private Context context;


    public HeartAdapter(@NonNull FirestoreRecyclerOptions<Heart> options, Context c) /*FirestoreRecyclerOptions (sobre qué modelo, que colección y orden, queremos mostrar) del API*/{
        super(options);

        this.context = c;
    }

    @Override
    public void onBindViewHolder(@NonNull HeartHolder holder, int position, @NonNull Heart model) {

       // Position is zero-based, so the first row shows 1; the int is joined to a String because
       // setText(int) would treat it as a string resource id.
       holder.mTextView_position.setText(""+(position+1));
       holder.mTextView_name.setText(model.getName());
       holder.mTextView_points.setText(""+model.getNumHearts());
    }

    @NonNull
    @Override
    public HeartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while still applying
        // the parent's layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_points,parent,false);
        return new HeartHolder(view);
    }

    public class HeartHolder extends RecyclerView.ViewHolder{

        private TextView mTextView_position;
        private TextView mTextView_name;
        private TextView mTextView_points;

        public HeartHolder(@NonNull View itemView) {
            super(itemView);
            mTextView_position = itemView.findViewById(R.id.text_position);
            mTextView_name = itemView.findViewById(R.id.text_name);
            mTextView_points = itemView.findViewById(R.id.text_points);


        }
    }
}
