/*
 * Shows the string array extra under "com.brabetra.matematicasecuaciones" as numbered cards in the
 * listview layout, with a banner ad and a two-item options menu. The layout and icon provider are
 * set up in onCreate, which therefore has to run before onCreateOptionsMenu and before
 * populateList. populateList reads the extra and stores the list, adapter and data in this
 * activity's fields. The first menu item forwards the same array to Graph, and the second passes
 * this activity's local class name to Procedure. b() shows a heart dialog bound to
 * ReductionHeartListener.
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

import n3.a_2;

import ads.ReductionAdLoader;
import ads.ReductionHeartListener;

import cards.Card;
import cards.CardAdapter;

import icons.IconAssets;

import v2.e_2;
import v2.l_2;

/**
 * Descripcion:
 *
 * Activity para el metodo de Reducion de sistemas de ecuaciones.
 *
 * Se reciben los datos en el intent y se muestran en la lista.
 *
 * Esquema:
 *
 * 1) ListView con lista adaptador.
 *
 * 2) Menu con dos botones, uno para ver la grafica y otro para ver el procedimiento.
 **/

public class Reduction extends Activity implements l_2 {

    /* DATA */
    public String [] intentData;

    /**
     * Start value for both counters in populateList.
     */
    public static final int ZERO_VALUE = 0;

    /* CARD */
    public ListView listView;
    public CardAdapter adapter;
    public BBDD database;

    public Thread loaderThread;

    public ProgressBar progressBar;
    public a_2 adHelper;

    public IconAssets iconProvider;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Establishes the layout that every findViewById here and in populateList depends on.
        setContentView(R.layout.listview);

        progressBar            = findViewById(R.id.progressBar);

        database = new BBDD(this);

        // Built during onCreate so that onCreateOptionsMenu, which Android calls later, can take
        // both icons from it.
        iconProvider = new IconAssets(this);

        e.a_2.g(Reduction.this, new ReductionAdLoader(this));
        /*
         *  MANAGE BANNER AD
         * */
        AdView adView = findViewById(R.id.adView);
        e_2 request = new e_2(new e_2.a_2());
        adView.a(request);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        // If menu_methods lacked either id, findItem would return null and the setIcon call after
        // it would throw.
        getMenuInflater().inflate(R.menu.menu_methods, menu);

        MenuItem border = menu.findItem(R.id.border_outer_white);
        border.setIcon(iconProvider.makeImageFontAwesome());

        MenuItem desc = menu.findItem(R.id.description_white);
        desc.setIcon(iconProvider.makeImageForChallenge());

        // Returning true makes the menu visible.
        return true;
    }

    @Override
    public final void onDestroy() {
        Log.d("Reduction", "onDestroy()");
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.border_outer_white) {

            // Graph receives the very array this activity got, under the same key; an absent extra
            // is forwarded as null.
            Intent intent = new Intent(this, Graph.class);
            intent.putExtra("com.brabetra.matematicasecuaciones", getIntent().getStringArrayExtra("com.brabetra.matematicasecuaciones"));
            startActivity(intent);

            return true;
        }

        if(id == R.id.description_white){

            Intent procedureIntent = new Intent(this, Procedure.class);
            // The local class name is what Procedure tests against its fixed names to choose the
            // explanation.
            procedureIntent.putExtra("com.brabetra.matematicasecuaciones", this.getLocalClassName());
            startActivity(procedureIntent);

            return true;
        }

        // Any other id is passed to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Implements l_2: logs, then opens a custom-image dialog with the heart drawable whose confirm
     * button runs a ReductionHeartListener for this activity.
     */
    @Override
    public final void b() {
        /*
         * HeartRewarded img
         * */
        Log.i("Reduction", "onUserEarnedReward");

        KAlertDialog kAlertDialog = new KAlertDialog(this, KAlertDialog.CUSTOM_IMAGE_TYPE);
        kAlertDialog.setTitleText(getString(R.string.dialog_heart_title))
                .setContentText(getString(R.string.dialog_heart_message))
                .setConfirmText(getString(R.string.dialog_heart_button))
                .setCustomImage(R.drawable.heart)
                .setConfirmClickListener(new ReductionHeartListener(this))
                .show();
    }

    @Override
    public final void onPause() {
        Log.d("Reduction", "onPause()");
        super.onPause();
    }

    @Override
    public final void onResume() {
        Log.d("Reduction", "onResume()");
        super.onResume();
    }

    /**
     * Static, so the activity is passed in and its fields are filled. Element 0 is split on "#"
     * and consumed in pairs, and element 1 gives how many cards to build. Example: ["p#q#r#s#t#u",
     * "3"] gives (p, q, "1."), (r, s, "2.") and (t, u, "3."). An overly large count throws
     * ArrayIndexOutOfBoundsException, and a missing extra throws NullPointerException.
     */
    public static void populateList(Reduction reduction){
        reduction.intentData = reduction.getIntent().getStringArrayExtra("com.brabetra.matematicasecuaciones");

        /* Set the items received in the intent to the list*/
        String [] tmp = reduction.intentData[0].split("#");

        reduction.listView = reduction.findViewById(R.id.card_listView);
        // Added ahead of setAdapter, the order ListView required before API 19.
        reduction.listView.addHeaderView ( new View(reduction));
        reduction.listView.addFooterView ( new View(reduction));
        reduction.adapter = new CardAdapter (reduction.getApplicationContext());

        int i = ZERO_VALUE, j = ZERO_VALUE;
        // The count is reparsed each time round the loop, and a non-numeric value throws
        // NumberFormatException.
        while(j < Integer.parseInt(reduction.intentData[1])){
            j++;
            Card objCard =
                    new Card(tmp[i], tmp[i + 1], j + ".");
            reduction.adapter.add(objCard);
            i+=2;
        }

        reduction.listView.setAdapter(reduction.adapter);
    }
}
