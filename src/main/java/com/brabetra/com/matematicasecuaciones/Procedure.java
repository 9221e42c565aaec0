/*
 * Builds a fixed explanation of one equation-solving method from string resources and shows it as
 * numbered cards under a banner ad. The method is chosen by the String extra under
 * "com.brabetra.matematicasecuaciones", which the Determinant, Equalization and Reduction screens
 * fill with their local class name. Each branch appends segments separated by "##" and leaves
 * counter equal to the number of segments. The end of onCreate then splits the text on "#" and
 * reads the tokens in pairs, just as populateList does in those screens. All of this work happens
 * inside onCreate.
 */
package com.brabetra.com.matematicasecuaciones;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;

import ads.AdViewResetCallback;
import ads.EmptyAdCallback;

import cards.Card;
import cards.CardAdapter;

import v2.e_2;

/**
 * Descripcion:
 *
 * Activity para mostrar los contenidos de los metodos de ecuaciones.
 *
 * Esquema:
 *
 * 1) ListView con lista adaptador.
 *
 * **/
public class Procedure extends Activity {
    /**
     * Set at the end of onCreate: [0] holds the "#"-joined text and [1] holds the card count as a
     * decimal string.
     */
    public String[] items;
    public CardAdapter adapter;

    public AdView adView;
    public ProgressBar progressBar;

    /* CARD */
    public ListView listView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must come before the findViewById calls below, which search this layout.
        setContentView(R.layout.listview);

        progressBar  = findViewById(R.id.progressBar);

        e.a_2.g(this, new EmptyAdCallback());

        /*
         *  MANAGE BANNER AD
         * */
        adView = findViewById(R.id.adView);
        e_2 request = new e_2(new e_2.a_2());
        adView.a(request);

        // Registers a listener built around this activity for the banner's ad events.
        adView.setAdListener(new AdViewResetCallback(this));

        // getStringExtra returns null when the key is missing or holds a non-String, and the
        // equals calls below would then throw NullPointerException, so the sender must put its
        // name here as a String.
        String nombreIntent = getIntent().getStringExtra("com.brabetra.matematicasecuaciones");


        final String text;
        // Stays empty when the name matches none of the four cases; no branch then runs, counter
        // stays 0, the split yields one empty token, and the list is empty.
        String ecuacion = "";

        // Each match reads the same extra again, so for the four known names ecuacion ends up
        // equal to nombreIntent.
        if (nombreIntent.equals("Determinant")) {
            ecuacion = getIntent().getStringExtra("com.brabetra.matematicasecuaciones");
        }

        if (nombreIntent.equals("Substitution")) {
            ecuacion = getIntent().getStringExtra("com.brabetra.matematicasecuaciones");
        }

        if (nombreIntent.equals("Reduction")) {
            ecuacion = getIntent().getStringExtra("com.brabetra.matematicasecuaciones");
        }

        if (nombreIntent.equals("Equalization")) {
            ecuacion = getIntent().getStringExtra("com.brabetra.matematicasecuaciones");
        }

        final String[] aux = new String[2];


        // Must end equal to the number of "##"-separated segments; the card loop reads two tokens
        // per count and throws ArrayIndexOutOfBoundsException if it is too high.
        int counter = 0;
        StringBuilder s = new StringBuilder();

        // Builds seven segments: a heading framed by lines of block characters, a text block, a
        // second framed heading, and four more text blocks, each but the last closed by "##".
        // Splitting on "#" turns every "##" into a text token followed by an empty one, so each
        // card pairs a text with an empty string. None of these resources may contain '#', or the
        // pairs would shift.
        if (ecuacion.equals("Determinant")) {

            s.append("\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\n");

            s.append(this.getString(R.string.determinat1));
            s.append("\n");

            s.append("\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583");

            s.append("#").append("#");
            s.append(this.getString(R.string.determinat2));
            s.append("\n\n");

            s.append(this.getString(R.string.determinat3));
            s.append("\n\n");

            s.append(this.getString(R.string.determinat4));

            s.append("#").append("#");

            s.append("\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\n");

            s.append(this.getString(R.string.determinat5));
            s.append("\n");

            s.append("\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583");

            s.append("#").append("#");
            s.append(this.getString(R.string.determinat6));
            s.append("\n\n");
            s.append(this.getString(R.string.determinat7));
            s.append("\n\n");
            s.append(this.getString(R.string.determinat8));
            s.append("\n\n");
            s.append(this.getString(R.string.determinat9));
            s.append("#").append("#");
            s.append(this.getString(R.string.determinat10));
            s.append("\n\n");
            s.append(this.getString(R.string.determinat11));
            s.append("#").append("#");
            s.append(this.getString(R.string.determinat12));
            s.append("\n\n");

            s.append(this.getString(R.string.determinat13));
            s.append("\n\n");
            s.append(this.getString(R.string.determinat14));
            s.append("\n\n");
            s.append(this.getString(R.string.determinat15));
            s.append("\n\n");
            s.append(this.getString(R.string.determinat16));
            s.append("\n\n");
            s.append("\n");
            s.append(this.getString(R.string.determinat17));
            s.append("\n\n");
            s.append(this.getString(R.string.determinat18));
            s.append("\n\n");
            s.append(this.getString(R.string.determinat19));
            s.append("\n\n");
            s.append(this.getString(R.string.determinat20));
            s.append("#").append("#");
            s.append(this.getString(R.string.determinat21));
            // The closing "#" ends the last pair; the "\n" after it becomes that card's second
            // token, since split only drops trailing empty strings.
            s.append("#").append("\n");

            // Assigned directly: 7 matches the seven segments above, which split into 14 tokens.
            counter = 7;
        }

        // Eight segments, counted as one increment on entry plus seven below, so counter ends at
        // 8. The split gives 16 tokens, read as pairs (0,1) through (14,15).
        if (ecuacion.equals("Equalization")) {
            counter++;

            s.append("\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\n");

            s.append(this.getString(R.string.equalization1));
            s.append("\n");

            s.append("\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583");
            s.append("#").append("#");

            s.append(this.getString(R.string.equalization2));
            s.append("#").append("#");

            s.append("\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\n");

            s.append(this.getString(R.string.equalization3));
            s.append("\n");

            s.append("\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583");

            s.append("#").append("#");
            s.append(this.getString(R.string.equalization4));
            s.append("#").append("#");
            s.append(this.getString(R.string.equalization5));
            s.append("#").append("#");
            s.append(this.getString(R.string.equalization6));
            s.append("#").append("#");
            s.append(this.getString(R.string.equalization7));
            s.append("#").append("#");
            counter++;
            counter++;
            counter++;
            counter++;
            counter++;
            counter++;
            counter++;
            s.append(this.getString(R.string.equalization8));
            s.append("#").append("\n");
        }

        // Same layout as the Equalization branch but with reduction resources; counter again ends
        // at 8 to match eight segments.
        if (ecuacion.equals("Reduction")) {
            counter++;

            s.append("\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\n");

            s.append(this.getString(R.string.reduction1));
            s.append("\n");

            s.append("\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583");
            s.append("#").append("#");

            s.append(this.getString(R.string.reduction2));
            s.append("#").append("#");

            s.append("\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\n");

            s.append(this.getString(R.string.reduction3));
            s.append("\n");

            s.append("\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583");

            s.append("#").append("#");
            s.append(this.getString(R.string.reduction4));
            s.append("#").append("#");
            s.append(this.getString(R.string.reduction5));
            s.append("#").append("#");
            s.append(this.getString(R.string.reduction6));
            s.append("#").append("#");
            s.append(this.getString(R.string.reduction7));
            s.append("#").append("#");
            counter++;
            counter++;
            counter++;
            counter++;
            counter++;
            counter++;
            counter++;
            s.append(this.getString(R.string.reduction8));
            s.append("#").append("\n");
        }

        // Same eight-segment layout with substitution resources, so counter must again finish at
        // 8.
        if (ecuacion.equals("Substitution")) {
            counter++;

            s.append("\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\n");

            s.append(this.getString(R.string.substitution1));
            s.append("\n");

            s.append("\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583");
            s.append("#").append("#");

            s.append(this.getString(R.string.substitution2));
            s.append("#").append("#");

            s.append("\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\u2582\n");

            s.append(this.getString(R.string.substitution3));
            s.append("\n");

            s.append("\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583\u2583");

            s.append("#").append("#");
            s.append(this.getString(R.string.substitution4));
            s.append("#").append("#");
            s.append(this.getString(R.string.substitution5));
            s.append("#").append("#");
            s.append(this.getString(R.string.substitution6));
            s.append("#").append("#");
            s.append(this.getString(R.string.substitution7));
            s.append("#").append("#");
            counter++;
            counter++;
            counter++;
            counter++;
            counter++;
            counter++;
            counter++;
            s.append(this.getString(R.string.substitution8));
            s.append("#").append("\n");
        }

        text = s.toString();
        // Packs the text and count into the same two-element shape the other screens receive
        // through their intent, so the loop below works like their populateList.
        aux[0] = text;
        aux[1] = "" + counter;
        items = aux;

        /* Set the built items to the list*/
        String[] tmp = items[0].split("#");

        listView = findViewById(R.id.card_listView);
        // Header and footer Views go in before setAdapter, which ListView required before API 19.
        listView.addHeaderView(new View(this));
        listView.addFooterView(new View(this));
        adapter = new CardAdapter(this.getApplicationContext());

        int i = 0, j = 0;
        // Card j reads tmp[2j-2] and tmp[2j-1] with the label "j."; the determinant text, for
        // example, gives 7 cards from 14 tokens.
        while (j < Integer.parseInt(items[1])) {
            j++;
            Card objCard =
                    new Card(tmp[i], tmp[i + 1], j + ".");
            adapter.add(objCard);
            i += 2;
        }

        listView.setAdapter(adapter);
    }
}
