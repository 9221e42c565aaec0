/*
 * Shows the string array extra under "com.brabetra.matematicasecuaciones" as numbered cards, with
 * a banner ad and a two-item options menu. onCreate sets the layout and the icon provider, so it
 * must run before onCreateOptionsMenu and before populateList, which fills listView, adapter and
 * intentData from the intent. Unlike the Determinant and Reduction screens, the first menu item
 * opens no graph; it builds an AlertDialog with an info message and a warning icon. The second
 * item sends this activity's local class name to Procedure. b() shows a heart dialog bound to
 * EqualizationHeartListener.
 */
package com.brabetra.com.matematicasecuaciones;

import android.app.Activity;
import android.app.AlertDialog;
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
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.brabetra.com.matematicasecuaciones.bbdd.BBDD;

import n3.a_2;

import ads.EmptyDialogClickListener;
import ads.EqualizationHeartListener;
import ads.EqualizationInterstitialLoader;

import cards.Card;
import cards.CardAdapter;

import icons.IconAssets;

import v2.e_2;
import v2.l_2;

/**
 * Descripcion:
 * <p>
 * Activity para el metodo de Igualacion de sistemas de ecuaciones.
 * <p>
 * Se reciben los datos en el intent y se muestran en la lista.
 * <p>
 * Esquema:
 * <p>
 * 1) ListView con lista adaptador.
 * <p>
 * 2) Menu con dos botones, uno para ver un mensaje informativo y otro para ver el procedimiento.
 */
public class Equalization extends Activity implements l_2 {

    /**
     * Start value for both loop counters in populateList.
     */
    public static final int ZERO_VALUE = 0;
    public IconAssets iconProvider;
    public ProgressBar progressBar;

    public a_2 adHelper;
    public CardAdapter adapter;
    public ListView listView;
    public String[] intentData;
    public Thread loaderThread;
    public BBDD database;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.d("Equalization", "onCreate()");

        super.onCreate(savedInstanceState);

        // Sets the layout that every later findViewById relies on; before this call those lookups
        // return null.
        setContentView(R.layout.listview);

        progressBar = findViewById(R.id.progressBar);
        database = new BBDD(this);
        // Must exist before onCreateOptionsMenu runs, and its context also builds the dialog icon
        // in onOptionsItemSelected.
        iconProvider = new IconAssets(this);

        e.a_2.g(Equalization.this, new EqualizationInterstitialLoader(this));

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
        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public final void onDestroy() {
        Log.d("Equalization", "onDestroy()");
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The border item shows an information dialog here instead of opening Graph.
        if (id == R.id.border_outer_white) {

            /**
             * Titulo del dialog
             */
            String title = this.getString(R.string.titleMessage);

            /**
             * Mensaje de dialog
             */
            String message = this.getString(R.string.infoMessage);

            /**
             * Boton a presionar en el Dialog
             */
            String button1String = this.getString(R.string.accept);

            // create() builds the dialog without showing it, so title, message, icon and button
            // can all be set before show().
            AlertDialog ad = new AlertDialog.Builder(this).create();

            ad.setTitle(title);
            ad.setMessage(message);

            j8.a_2 icon = new j8.a_2(iconProvider.context);
            icon.b(FontAwesome.Icon.faw_exclamation_triangle);
            icon.a(iconProvider.context.getResources().getColor(R.color.warning_amber));
            icon.f(36);
            ad.setIcon(icon);

            // This setButton overload fills the dialog's positive button with the accept text.
            ad.setButton(button1String, new EmptyDialogClickListener());

            ad.show();

            // Returning true marks the selection as handled, so the default handling is skipped.
            return true;
        }

        if (id == R.id.description_white) {

            Intent procedureIntent = new Intent(this, Procedure.class);
            // Procedure matches this name against fixed strings, and the name decides which
            // explanation appears.
            procedureIntent.putExtra("com.brabetra.matematicasecuaciones", this.getLocalClassName());
            startActivity(procedureIntent);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Implements l_2: logs, then shows a custom-image dialog with the heart drawable whose confirm
     * button runs an EqualizationHeartListener tied to this activity.
     */
    @Override
    public final void b() {
        /*
         * HeartRewarded img
         * */
        Log.i("Equalization", "onUserEarnedReward");

        KAlertDialog kAlertDialog = new KAlertDialog(this, KAlertDialog.CUSTOM_IMAGE_TYPE);
        kAlertDialog.setTitleText(getString(R.string.dialog_heart_title))
                .setContentText(getString(R.string.dialog_heart_message))
                .setConfirmText(getString(R.string.dialog_heart_button))
                .setCustomImage(R.drawable.heart)
                .setConfirmClickListener(new EqualizationHeartListener(this))
                .show();
    }

    @Override
    public final void onPause() {
        Log.d("Equalization", "onPause()");
        super.onPause();
    }

    @Override
    public final void onResume() {
        Log.d("Equalization", "onResume()");
        super.onResume();
    }

    /**
     * Element 0 of the extra is a "#"-separated string consumed as pairs, and element 1 is the
     * number of cards. Example: ["x#y#z#w", "1"] yields one card (x, y, "1.") and ignores z and w.
     * Tokens fewer than twice the count throw ArrayIndexOutOfBoundsException, and since split
     * drops trailing empty strings, "x#" yields only one token.
     */
    public static void populateList(Equalization equalization) {

        equalization.intentData = equalization.getIntent().getStringArrayExtra("com.brabetra.matematicasecuaciones");

        /* Set the items received in the intent to the list */
        String[] tmp = equalization.intentData[0].split("#");

        equalization.listView = equalization.findViewById(R.id.card_listView);
        // Added before setAdapter, the order ListView demanded before API 19.
        equalization.listView.addHeaderView(new View(equalization));
        equalization.listView.addFooterView(new View(equalization));
        equalization.adapter = new CardAdapter(equalization.getApplicationContext());

        int i = ZERO_VALUE, j = ZERO_VALUE;
        // Integer.parseInt runs on every iteration and throws NumberFormatException for a
        // non-numeric count.
        while (j < Integer.parseInt(equalization.intentData[1])) {
            j++;
            Card objCard =
                    new Card(tmp[i], tmp[i + 1], j + ".");
            equalization.adapter.add(objCard);
            i += 2;
        }

        equalization.listView.setAdapter(equalization.adapter);
    }
}
