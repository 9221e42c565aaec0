/*
 * Tests unlocking a locked solving method with hearts. Starting from 55 local hearts, the helper
 * picks a method's radio button, presses button2, types an email and confirms the follow-up
 * dialog. After that, 5 hearts remain both locally and in the Firestore entry, the method's flag
 * and the matching local reward slot are set, and the radio button shows its unlocked label. The
 * second test shows that an existing entry keeps its other fields, including its email when an
 * empty one is typed.
 */
package com.brabetra.com.matematicasecuaciones;

import static com.brabetra.com.matematicasecuaciones.RankingTest.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brabetra.com.matematicasecuaciones.bbdd.BBDD;
import com.brabetra.com.matematicasecuaciones.bbdd.Heart;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Map;

public class UnlockTest extends AppTest {

    // Picks the locked method, solves, gives the email and confirms
    static MainActivity unlock(int radio, String email) {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        a.findViewById(radio).performClick();
        // The radio click alone does not open the email dialog; button2 does, and the latest
        // AlertDialog is taken as that dialog.
        a.findViewById(R.id.button2).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) d.findViewById(R.id.editText_name)).setText(email);
        d.findViewById(R.id.button_share).performClick();
        // button1 is the platform id of a dialog's positive button, here the confirm button of the
        // KAlertDialog shown after the email.
        shown().findViewById(android.R.id.button1).performClick();
        idle();
        // The email dialog must be closed once the unlock is confirmed.
        assertFalse(d.isShowing());
        return a;
    }

    @Test
    public void unlockingCreatesTheEntryAndUnlocksTheMethod() {
        BBDD db = hearts(55);
        MainActivity a = unlock(R.id.radio_substitution, "ana@x.es");
        Map<String, Object> mine = doc(me());
        // 55 hearts minus the unlock's cost leaves 5, so each unlock spends 50.
        assertEquals(5L, mine.get("numHearts"));
        assertEquals(true, mine.get("substitution_method"));
        assertEquals("ana@x.es", mine.get("email"));
        assertEquals(me(), mine.get("idUser"));
        assertEquals(5, db.readNumHearts());
        // Only the first slot, for substitution, is set.
        assertEquals("[1, 0, 0]", Arrays.toString(db.getRewards()));
        assertEquals(2, shown().type);
        RadioButton radio = a.findViewById(R.id.radio_substitution);
        assertEquals(a.getString(R.string.main_substitution), radio.getText().toString());
    }

    @Test
    public void unlockingUpdatesAnExistingEntryKeepingItsFields() {
        Heart old = new Heart(me(), "Ana", "old@x.es", 30);
        old.setSubstitution_method(true);
        old.setShare(true);
        put(old);
        BBDD db = hearts(55);
        unlock(R.id.radio_determinant, "");
        Map<String, Object> mine = doc(me());
        assertEquals(5L, mine.get("numHearts"));
        assertEquals(true, mine.get("determinant_method"));
        // The flags already set stay, so the write merges into the entry instead of replacing it.
        assertEquals(true, mine.get("substitution_method"));
        assertEquals(true, mine.get("share"));
        assertEquals("old@x.es", mine.get("email"));
        assertEquals("Ana", mine.get("name"));
        assertEquals(5, db.readNumHearts());
        // Determinant is the last reward slot.
        assertEquals("[0, 0, 1]", Arrays.toString(db.getRewards()));
    }
}
