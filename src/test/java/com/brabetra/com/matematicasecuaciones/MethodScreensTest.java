package com.brabetra.com.matematicasecuaciones;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brabetra.com.matematicasecuaciones.bbdd.BBDD;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import ads.GraphView;
import cards.Card;
import cards.CardAdapter;

public class MethodScreensTest extends AppTest {
    static final String K = "com.brabetra.matematicasecuaciones";
    static final int[] RADIOS = {R.id.radio_equalization, R.id.radio_substitution, R.id.radio_reduction, R.id.radio_determinant};
    static final Class[] SCREENS = {Equalization.class, Substitution.class, Reduction.class, Determinant.class};

    // Solves 2x+3y=8, x-y=-1 on MainActivity by method m and builds the screen it opens.
    static Activity open(int m) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.database.updateRewards(1, 1, 1);
        idle();
        String[] v = {"2", "3", "8", "1", "-1", "-1"};
        for (int i = 0; i < 6; i++) ((EditText) main.findViewById(MainActivity.FIELDS[i])).setText(v[i]);
        main.findViewById(RADIOS[m]).performClick();
        main.findViewById(R.id.button2).performClick();
        Intent in = shadowOf(main).getNextStartedActivity();
        assertEquals(SCREENS[m].getName(), in.getComponent().getClassName());
        return (Activity) Robolectric.buildActivity(SCREENS[m], in).setup().get();
    }

    static Thread countdown(Activity a) throws Exception {
        return (Thread) a.getClass().getField(a instanceof Substitution ? "backgroundThread" : "loaderThread").get(a);
    }

    static Dialog showing(Activity a) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == a) return d;
        return null;
    }

    // Card k holds segments 2k and 2k+1 of the steps text, numbered "k+1."; the list replaces the spinner.
    static CardAdapter cards(Activity a) {
        String[] data = a.getIntent().getStringArrayExtra(K), seg = data[0].split("#");
        ListView list = a.findViewById(R.id.card_listView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.progressBar).getVisibility());
        CardAdapter cards = (CardAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        int n = Integer.parseInt(data[1]);
        assertTrue(n > 1);
        assertEquals(n, cards.getCount());
        for (int k = 0; k < n; k++) {
            Card c = cards.getItem(k);
            assertEquals((k + 1) + ".", c.number);
            assertEquals(seg[2 * k], c.text);
            assertEquals(seg[2 * k + 1], c.secondText);
        }
        return cards;
    }

    @Test
    public void adOfferCountdownHeartThenCards() throws Exception {
        Activity[] screens = new Activity[4];
        Dialog[] offers = new Dialog[4];
        for (int m = 0; m < 4; m++) {
            screens[m] = open(m);
            offers[m] = showing(screens[m]);
            assertTrue(offers[m] instanceof com.kinda.alert.KAlertDialog);
            assertEquals(View.GONE, screens[m].findViewById(R.id.card_listView).getVisibility());
        }
        for (Activity a : screens) countdown(a).join();
        idle();
        BBDD db = new BBDD(screens[0]);
        db.increaseNumberHearts(9);
        assertEquals(10, db.readNumHearts());
        for (int m = 0; m < 4; m++) {
            Dialog heart = showing(screens[m]);
            assertNotSame(offers[m], heart);
            assertFalse(offers[m].isShowing());
            heart.findViewById(android.R.id.button1).performClick();
            assertFalse(heart.isShowing());
            assertEquals(11 + m, db.readNumHearts());
            CardAdapter cards = cards(screens[m]);
            View row = cards.getView(0, null, screens[m].findViewById(R.id.card_listView));
            assertEquals(cards.getItem(0).text, ((TextView) row.findViewById(R.id.card_text)).getText().toString());
        }
    }

    @Test
    public void cancelShowsTheCardsAtOnceAndStopsTheCountdown() throws Exception {
        Activity[] screens = new Activity[4];
        for (int m = 0; m < 4; m++) {
            screens[m] = open(m);
            Dialog offer = showing(screens[m]);
            offer.findViewById(android.R.id.button2).performClick();
            assertFalse(offer.isShowing());
            cards(screens[m]);
        }
        for (Activity a : screens) countdown(a).join();
        idle();
        for (Activity a : screens) assertNull(showing(a));
        assertEquals(0, new BBDD(screens[0]).readNumHearts());
    }

    @Test
    public void menusOpenInfoOrGraphAndProcedureCards() throws Exception {
        Thread[] countdowns = new Thread[4];
        for (int m = 0; m < 4; m++) {
            Activity a = open(m);
            countdowns[m] = countdown(a);
            shadowOf(a).clickMenuItem(R.id.border_outer_white);
            Intent graph = shadowOf(a).getNextStartedActivity();
            if (m == 0) {
                assertNull(graph);
                assertEquals(a.getString(R.string.infoMessage),
                        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            } else {
                assertEquals(Graph.class.getName(), graph.getComponent().getClassName());
                assertArrayEquals(a.getIntent().getStringArrayExtra(K), graph.getStringArrayExtra(K));
            }
            shadowOf(a).clickMenuItem(R.id.description_white);
            Intent in = shadowOf(a).getNextStartedActivity();
            assertEquals(SCREENS[m].getSimpleName(), in.getStringExtra(K));
            Procedure p = Robolectric.buildActivity(Procedure.class, in).setup().get();
            assertEquals(View.VISIBLE, p.listView.getVisibility());
            assertEquals(View.GONE, p.progressBar.getVisibility());
            assertEquals(m == 3 ? 7 : 8, p.adapter.getCount());
        }
        for (Thread t : countdowns) t.join();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void graphDrawsBothLinesTheCrossingAndPans() throws Exception {
        Activity a = open(1);
        shadowOf(a).clickMenuItem(R.id.border_outer_white);
        Activity graph = Robolectric.buildActivity(Graph.class, shadowOf(a).getNextStartedActivity()).setup().get();
        GraphView g = (GraphView) ((ViewGroup) graph.findViewById(android.R.id.content)).getChildAt(0);
        Bitmap b = draw(g);
        int cx = b.getWidth() / 2, cy = b.getHeight() / 2;
        // 40 px a unit: blue 2x+3y=8 and red x-y=-1 at x=1.5, the point (1,2) and its label, the box.
        assertTrue(count(b, cx + 58, cy - 70, Color.BLUE) > 0);
        assertTrue(count(b, cx + 58, cy - 103, Color.RED) > 0);
        assertEquals(Color.BLACK, b.getPixel(cx + 40, cy - 80));
        assertTrue(count(b, cx + 75, cy - 95, Color.BLACK) > 5);
        assertEquals(Color.rgb(253, 253, 153), b.getPixel(150, 35));
        assertTrue(count(b, 25, 10, Color.BLUE) > 5);
        assertTrue(count(b, 25, 40, Color.RED) > 5);
        g.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        g.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 150, 130, 0));
        g.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150, 130, 0));
        assertEquals(50, g.offsetX, 0);
        assertEquals(30, g.offsetY, 0);
        assertEquals(Color.BLACK, draw(g).getPixel(cx + 90, cy - 50));
        countdown(a).join();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void graphDrawsHorizontalAndVerticalLinesAndTheirCrossing() {
        // y = 2 and x = 1, each as the first and as the second equation: both lines and (1,2) show.
        String[][] systems = {{"0", "3", "6", "1", "0", "1"}, {"1", "0", "1", "0", "3", "6"}};
        for (int s = 0; s < 2; s++) {
            String[] data = new String[8];
            System.arraycopy(systems[s], 0, data, 2, 6);
            Activity graph = Robolectric.buildActivity(Graph.class, new Intent().putExtra(K, data)).setup().get();
            Bitmap b = draw(((ViewGroup) graph.findViewById(android.R.id.content)).getChildAt(0));
            int cx = b.getWidth() / 2, cy = b.getHeight() / 2;
            assertTrue(count(b, cx + 100, cy - 90, s == 0 ? Color.BLUE : Color.RED) > 0);
            assertTrue(count(b, cx + 30, cy + 100, s == 0 ? Color.RED : Color.BLUE) > 0);
            assertEquals(Color.BLACK, b.getPixel(cx + 40, cy - 80));
        }
    }

    static Bitmap draw(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    // Pixels of that colour in the 20x20 square from (x, y).
    static int count(Bitmap b, int x, int y, int color) {
        int n = 0;
        for (int i = 0; i < 400; i++) if (b.getPixel(x + i % 20, y + i / 20) == color) n++;
        return n;
    }
}
