/*
 * Shows a ranking of shared entries from Firestore in a RecyclerView, plus a banner ad and the
 * user's last stored ranking position. The list adapter is built from a Firestore query with a
 * limit of 50 and listens only between onStart and onStop. sharePoints reads the local heart count
 * and reward flags from BBDD, asks for a name in a custom dialog, and writes a Heart for the
 * stored user id. On success it clears the "firstShared" preference and runs a follow-up query
 * handled by TopTenQueryListener. The "firstShared" preference decides both the share or update
 * labels and which success or error dialog appears.
 */
package com.brabetra.com.matematicasecuaciones;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.bbdd.BBDD;
import com.brabetra.com.matematicasecuaciones.bbdd.Heart;
import com.brabetra.com.matematicasecuaciones.bbdd.HeartAdapter;

import ads.TopTenQueryListener;

import f2.b_2;
import f2.c_2;
import f2.d_2;

import utils.UserSettings;

import v2.e_2;

import w4.g_2;
import w4.i_2;
import w4.v_2;

public class TopTenActivity extends Activity {

    public FirebaseFirestore firestore;
    public HeartAdapter heartAdapter;
    public RecyclerView recyclerView;
    public Button shareButton;
    public TextView rankingPositionText;

    public BBDD database;

    @SuppressWarnings("unused")
    public static final int ZERO_VALUE = 0;

    /**
     * When UserSettings reports a first share, the position text is hidden because no ranking has
     * been stored yet, and the button reads "share". Otherwise the text shows and the button reads
     * "update".
     */
    public final void updateShareButton() {
        if (UserSettings.isFirstShared(this)){
            rankingPositionText.setVisibility(View.GONE);
            shareButton.setText(getString(R.string.topten_button_share));
        }
        else{
            rankingPositionText.setVisibility(View.VISIBLE);
            shareButton.setText(getString(R.string.topten_button_update));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_ten);

        database = new BBDD(this);

        // Load the banner ad
        e_2.a_2 builder = new e_2.a_2();
        e_2 adRequest = new e_2(builder);
        AdView adView = findViewById(R.id.adView);
        adView.a(adRequest);

        recyclerView = findViewById(R.id.recyclerview);
        shareButton = findViewById(R.id.button_share_points);
        rankingPositionText = findViewById(R.id.text_position_ranking);

        firestore = FirebaseFirestore.b();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(1);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                recyclerView.getContext(),
                mLayoutManager.p);
        recyclerView.f(dividerItemDecoration);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Shared entries only, limited to 50
        Query query = firestore.a().h(true, "share");
        // A new Query is built from query.a.h(50L) with the same query.b, then passed through c()
        // before the adapter uses it.
        query = new Query(query.a.h(50L), query.b).c();
        b_2 parser = new b_2();
        c_2 snapshots = new c_2<>(query, parser);
        d_2<Heart> response = new d_2<>(snapshots);

        // The adapter is only created here. onStart and onStop start and stop its listening, so
        // rows update only while the activity is visible.
        heartAdapter = new HeartAdapter(response, this);
        heartAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(heartAdapter);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // If "lastUserPosition" was never stored, the label ends with a space and nothing after
        // it.
        rankingPositionText.setText(getString(R.string.topten_text_ranking)+" "+(preferences.getString("lastUserPosition","")));

        updateShareButton();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The guard keeps onStart and onStop from throwing if onCreate failed before the adapter
        // was assigned.
        if (heartAdapter != null) {
            heartAdapter.startListening();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (heartAdapter != null) {
            heartAdapter.stopListening();
        }
    }

    public void sharePoints(View view) {
        int numHearts = database.readNumHearts();
        // A count of zero or less shows the "no hearts" error dialog, and nothing is written.
        if (numHearts > 0) {
            // The final copy is captured by the click listener. It holds the count read when the
            // dialog opened, not when the button is pressed.
            final int hearts = numHearts;
            final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            LayoutInflater inflater = this.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.custom_share_hearts, null);
            dialog.setView(dialogView);
            final Button button = dialogView.findViewById(R.id.button_share);
            final EditText nameField = dialogView.findViewById(R.id.editText_name);
            final AlertDialog alertDialog = dialog.create();

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {

                    // With an empty name only a toast is shown, and the dialog stays open for
                    // another try.
                    if (nameField.getText().toString().isEmpty()) {
                        Toast.makeText(TopTenActivity.this, getString(R.string.warning), Toast.LENGTH_LONG).show();
                    } else {
                        // The entry is written with the stored user id, the typed name, the heart
                        // count and the flag true.
                        Heart user = new Heart(UserSettings.getUserId(TopTenActivity.this), nameField.getText().toString(), hearts, true);
                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(TopTenActivity.this);
                        // The email is attached only when a non-empty "emailUser" preference
                        // exists.
                        String email = preferences.getString("emailUser","");

                        if (!email.isEmpty()){
                            user.setEmail(email);
                        }

                        // getRewards must return at least three ints. Index 0, 1 and 2 map to the
                        // substitution, reduction and determinant flags, and each flag is set only
                        // when its value equals 1.
                        int[] results = database.getRewards();

                        if (results[0] == 1){
                            user.setSubstitution_method(true);
                        }
                        if (results[1] == 1){
                            user.setReduction_method(true);
                        }
                        if (results[2] == 1){
                            user.setDeterminant_method(true);
                        }

                        // Write the user's document under their id
                        g_2 voidTask = firestore.a().i(UserSettings.getUserId(TopTenActivity.this)).a(user);
                        // for checking whether write operation successful or not
                        v_2 taskImpl = (v_2) voidTask;
                        taskImpl.d(i_2.a, new w4.e_2() {
                            @Override
                            public final void c(Object o) {
                                Log.d("TopTenActivity", "DocumentSnapshot successfully written!");
                                // Because "firstShared" is cleared only on the first success,
                                // every later success shows the update dialog instead.
                                if (UserSettings.isFirstShared(TopTenActivity.this)) {
                                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(TopTenActivity.this).edit();
                                    editor.putBoolean("firstShared", false);
                                    editor.apply();
                                    new KAlertDialog(TopTenActivity.this, KAlertDialog.SUCCESS_TYPE)
                                            .setTitleText(getString(R.string.dialog_share_ranking_title))
                                            .setContentText(getString(R.string.dialog_share_ranking_message))
                                            .show();
                                } else {
                                    new KAlertDialog(TopTenActivity.this, KAlertDialog.SUCCESS_TYPE)
                                            .setTitleText(getString(R.string.dialog_update_ranking_title))
                                            .setContentText(getString(R.string.dialog_update_ranking_message))
                                            .show();
                                }
                                // The name dialog closes only on success. Then a second query is
                                // run with TopTenQueryListener holding this activity.
                                alertDialog.dismiss();
                                firestore.a().c().b().p(new TopTenQueryListener(TopTenActivity.this));
                            }
                        });
                        // On failure "firstShared" is left as it was, so a first share that failed
                        // still shows the share error and can be retried from the still-open
                        // dialog.
                        taskImpl.q(new w4.d_2() {
                            @Override
                            public final void e(Exception e) {
                                Log.w("TopTenActivity", "Error writing document", e);
                                if (UserSettings.isFirstShared(TopTenActivity.this)) {
                                    new KAlertDialog(TopTenActivity.this, KAlertDialog.ERROR_TYPE)
                                            .setTitleText(getString(R.string.dialog_share_ranking_error_title))
                                            .setContentText(getString(R.string.dialog_share_ranking_error_message))
                                            .show();
                                } else {
                                    new KAlertDialog(TopTenActivity.this, KAlertDialog.ERROR_TYPE)
                                            .setTitleText(getString(R.string.dialog_update_ranking_error_title))
                                            .setContentText(getString(R.string.dialog_update_ranking_error_message))
                                            .show();
                                }
                            }
                        });
                    }
                }
            });
            alertDialog.show();
        } else {
            new KAlertDialog(this, KAlertDialog.ERROR_TYPE)
                    .setTitleText(getString(R.string.dialog_no_hearts_error_title))
                    .setContentText(getString(R.string.dialog_no_hearts_error_message))
                    .show();
        }
    }


}
