/*
 * Shows a list of numbered cards built from a string array passed in the intent, with a banner ad
 * above. The list is filled only by the static loadList, which onCreate does not call. The options
 * menu sets two icons: one opens Graph with the same intent array, the other opens Procedure with
 * this activity's local class name. On the reward callback b(), the activity shows a heart dialog
 * whose confirm button uses HeartsRewardClickListener. The lifecycle overrides only log and call
 * the superclass.
 */
package com.brabetra.com.matematicasecuaciones;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;
import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.bbdd.BBDD;

import ads.HeartsRewardClickListener;
import ads.RewardedAdLoader;

import n3.a_2;

import cards.Card;
import cards.CardAdapter;

import icons.IconAssets;

import v2.e_2;
import v2.l_2;

public class Substitution extends Activity
                                implements l_2 {

    @SuppressWarnings("unused")
    public static final int ZERO_VALUE = 0;

    public ListView listView;
    public CardAdapter adapter;

    /**
     * Intent array under the key "com.brabetra.matematicasecuaciones". Index 0 holds "#"-separated
     * text pairs and index 1 holds the pair count as a decimal string.
     */
    public String[] extraData;

    public BBDD database;
    public a_2 ad;
    public Thread backgroundThread;
    public ProgressBar progressBar;
    public IconAssets iconProvider;


    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview);
        progressBar = findViewById(R.id.progressBar);
        database = new BBDD(this);
        iconProvider = new IconAssets(this);
        // Hands a RewardedAdLoader that holds this activity to e.a_2.g. The database and icon
        // provider are created first because later menu code uses iconProvider.
        e.a_2.g(this, new RewardedAdLoader(this));
        AdView adView = findViewById(R.id.adView);
        e_2.a_2 builder = new e_2.a_2();
        adView.a(new e_2(builder));
    }


    /**
     * Fills the card list with the "#"-separated pairs passed in the intent.
     */
    public static void loadList(Substitution substitution){
        // Preconditions: the extra must exist with at least two entries, and index 1 must parse as
        // an int. Otherwise the calls below throw.
        substitution.extraData = substitution.getIntent().getStringArrayExtra("com.brabetra.matematicasecuaciones");
        String[] cadena = substitution.extraData[0].split("#");
        substitution.listView = substitution.findViewById(R.id.card_listView);
        // The header and footer are empty Views. Calling loadList again on the same activity adds
        // another pair.
        substitution.listView.addHeaderView(new View(substitution));
        substitution.listView.addFooterView(new View(substitution));
        substitution.adapter = new CardAdapter(substitution.getApplicationContext());
        // Card i takes split parts 2i and 2i+1 and the label "i+1.". For example, "a#b#c#d" with
        // count "2" gives ("a","b","1.") and ("c","d","2."). A count above half the number of
        // parts throws ArrayIndexOutOfBoundsException, and parseInt runs again on every pass.
        for (int i = 0; i < Integer.parseInt(substitution.extraData[1]); i++){
            Card item =  new Card(cadena[(i*2)],cadena[(i*2)+1],(i+1)+".");
            substitution.adapter.add(item);
        }
        substitution.listView.setAdapter(substitution.adapter);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_methods, menu);
        MenuItem icono_global = menu.findItem(R.id.border_outer_white);
        // Both menu items must exist in menu_methods, or findItem returns null and setIcon throws.
        // iconProvider is set in onCreate, which runs before the menu is built.
        icono_global.setIcon(iconProvider.makeImageFontAwesome());
        MenuItem icono_procedimiento = menu.findItem(R.id.description_white);
        icono_procedimiento.setIcon(iconProvider.makeImageForChallenge());

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        switch (id) {
            // -- RE): Accion global
            case R.id.border_outer_white:
                Intent intent_graph = new Intent(this, Graph.class);
                // The whole original string array is forwarded unchanged under the same key.
                intent_graph.putExtra("com.brabetra.matematicasecuaciones", getIntent().getStringArrayExtra("com.brabetra.matematicasecuaciones"));
                startActivity(intent_graph);
                return true;
            // -- N): Accion procedimiento
            case R.id.description_white:
                Intent i = new Intent(this, Procedure.class);
                // Under the same key Procedure receives a String, the local class name such as
                // "Substitution", rather than the array.
                i.putExtra("com.brabetra.matematicasecuaciones", getLocalClassName());
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Called when the user has earned the reward.
     */
    @Override
    public final void b() {
        //Reward the user
        Log.i("Substitution","onUserEarnedReward");
        // The dialog's confirm action is HeartsRewardClickListener built with this activity.
        // Nothing else happens here beyond the log line.
        KAlertDialog pDialog = new KAlertDialog(this, KAlertDialog.CUSTOM_IMAGE_TYPE);
        pDialog.setTitleText(getString(R.string.dialog_heart_title))
                .setContentText(getString(R.string.dialog_heart_message))
                .setConfirmText(getString(R.string.dialog_heart_button))
                .setCustomImage(R.drawable.heart)
                .setConfirmClickListener(new HeartsRewardClickListener(this))
                .show();
    }

    @Override
    public final void onResume() {
        Log.d("Substitution","onResume()");
        super.onResume();
    }

    @Override
    public final void onPause() {
        Log.d("Substitution", "onPause()");
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        Log.d("Substitution", "onDestroy()");
        super.onDestroy();
    }

}
