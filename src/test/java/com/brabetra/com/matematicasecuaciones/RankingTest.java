/*
 * Drives the ranking screen from start to finish: hearts are stored locally through BBDD, other
 * users' entries are written through FirebaseFirestore, TopTenActivity is started from
 * MainActivity's ranking button, and its share dialog is filled and submitted. RecoverTest and
 * UnlockTest reuse the static helpers by static import. The first test checks that only shared
 * entries are listed, ordered by hearts, and checks the written document, the stored position and
 * the button and dialog texts. The second test checks that having no hearts, or giving an empty
 * name, writes no document.
 */
package com.brabetra.com.matematicasecuaciones;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabetra.com.matematicasecuaciones.bbdd.BBDD;
import com.brabetra.com.matematicasecuaciones.bbdd.Heart;
import com.google.firebase.firestore.FirebaseFirestore;
import com.kinda.alert.KAlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import utils.UserSettings;

public class RankingTest extends AppTest {

    static String me() {
        return UserSettings.getUserId(RuntimeEnvironment.getApplication());
    }

    // Stores n hearts locally
    static BBDD hearts(int n) {
        BBDD db = new BBDD(RuntimeEnvironment.getApplication());
        // hearts(7) must leave 7 hearts in the database, as the first test's numHearts check of 7
        // shows.
        db.increaseNumberHearts(n - 1);
        return db;
    }

    static void put(Heart h) {
        FirebaseFirestore.b().a().i(h.getIdUser()).a(h);
        idle();
    }

    static Map<String, Object> doc(String id) {
        // Reads the raw stored map of the hearts document; the second test expects null when
        // nothing was written for the id.
        return FirebaseFirestore.b().i.collection("hearts").get(id);
    }

    static KAlertDialog shown() {
        // The cast assumes the newest dialog is a KAlertDialog; the tests compare its type with 1,
        // 2 and 3 without further meaning here.
        return (KAlertDialog) ShadowDialog.getLatestDialog();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    // Opens the share dialog, types the name and presses its button
    static AlertDialog share(TopTenActivity a, String name) {
        return submit(a.findViewById(R.id.button_share_points), name);
    }

    // Presses the button that opens a custom_share_hearts dialog, types the text and presses its button
    static AlertDialog submit(View opener, String text) {
        opener.performClick();
        // Picks the input dialog the click just opened; if no AlertDialog was shown this is null
        // and the next line throws.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) d.findViewById(R.id.editText_name)).setText(text);
        d.findViewById(R.id.button_share).performClick();
        idle();
        return d;
    }

    static TopTenActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button_ranking).performClick();
        // The ranking button only records the started intent under Robolectric, so the activity is
        // built from that intent to keep its extras.
        Intent i = shadowOf(main).getNextStartedActivity();
        TopTenActivity a = Robolectric.buildActivity(TopTenActivity.class, i).setup().get();
        idle();
        return a;
    }

    @Test
    public void sharingWritesTheEntryListsItByHeartsAndStoresThePosition() {
        hearts(7);
        put(new Heart("B", "Bea", 10, true));
        put(new Heart("C", "Cris", 3, true));
        put(new Heart("D", "Dani", 20, false));
        TopTenActivity a = open();
        ViewGroup list = a.findViewById(R.id.recyclerview);
        // Dani's entry has share false and Ana has not shared yet, so only Bea and Cris are
        // listed.
        assertEquals(2, list.getChildCount());
        assertEquals(View.GONE, a.rankingPositionText.getVisibility());

        AlertDialog d = share(a, "Ana");
        Map<String, Object> mine = doc(me());
        assertEquals(true, mine.get("share"));
        // Numbers come back from the stored map as Long, hence 7L rather than 7.
        assertEquals(7L, mine.get("numHearts"));
        assertEquals("Ana", mine.get("name"));
        assertFalse(d.isShowing());
        // After a successful share the input dialog closes and a KAlertDialog of type 2 is shown.
        assertEquals(2, shown().type);
        assertEquals(a.getString(R.string.dialog_share_ranking_title), shown().title.getText().toString());

        String rows = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            rows += text(r, R.id.text_position) + text(r, R.id.text_name) + text(r, R.id.text_points) + ";";
        }
        // Each row joins position, name and points, so Ana's 7 hearts fall between Bea's 10 and
        // Cris's 3 and she takes position 2.
        assertEquals("1Bea10;2Ana7;3Cris3;", rows);
        // The unshared entry above this user does not count
        assertEquals(a.getString(R.string.topten_text_ranking) + " 2", a.rankingPositionText.getText().toString());
        assertEquals(View.VISIBLE, a.rankingPositionText.getVisibility());
        // The position is kept as a string under lastUserPosition in the default preferences.
        assertEquals("2", PreferenceManager.getDefaultSharedPreferences(a).getString("lastUserPosition", ""));
        assertEquals(a.getString(R.string.topten_button_update), a.shareButton.getText().toString());

        // A second share by a user who has already shared gives the update title instead of the
        // share title.
        share(a, "Ana");
        assertEquals(a.getString(R.string.dialog_update_ranking_title), shown().title.getText().toString());
    }

    @Test
    public void noHeartsOrAnEmptyNameWriteNothing() {
        TopTenActivity a = open();
        a.findViewById(R.id.button_share_points).performClick();
        assertEquals(1, shown().type);
        assertEquals(a.getString(R.string.dialog_no_hearts_error_title), shown().title.getText().toString());
        // With no hearts, only the error KAlertDialog appears and no input dialog is opened.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        hearts(4);
        AlertDialog d = share(a, "");
        assertEquals(a.getString(R.string.warning), ShadowToast.getTextOfLatestToast());
        // An empty name shows the warning toast, leaves the dialog open and writes no document.
        assertTrue(d.isShowing());
        assertNull(doc(me()));
    }
}
