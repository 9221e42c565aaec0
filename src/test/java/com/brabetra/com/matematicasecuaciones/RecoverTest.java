/*
 * Tests recovering an account by email from MainActivity's recover button, using RankingTest's
 * put, submit, shown and doc helpers. When the stored entry has activateRewards set, its hearts,
 * unlocked method, email and id are copied into local storage and preferences, the reduction radio
 * gets its unlocked label, and the remote flag is cleared while the hearts stay. An empty email,
 * an unknown email, or an entry with activateRewards unset restores nothing.
 */
package com.brabetra.com.matematicasecuaciones;

import static com.brabetra.com.matematicasecuaciones.RankingTest.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.brabetra.com.matematicasecuaciones.bbdd.BBDD;
import com.brabetra.com.matematicasecuaciones.bbdd.Heart;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class RecoverTest extends AppTest {

    static AlertDialog recover(MainActivity a, String email) {
        return submit(a.findViewById(R.id.button_recover), email);
    }

    @Test
    public void activeRewardsAreRestoredAndThenDeactivated() {
        Heart h = new Heart("AAAA-1", "Ana", "ana@x.es", 12);
        h.setReduction_method(true);
        h.setActivateRewards(true);
        put(h);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A successful recovery closes the email dialog.
        assertFalse(recover(a, "ana@x.es").isShowing());
        BBDD db = new BBDD(a);
        assertEquals(12, db.readNumHearts());
        // The reward slots run substitution, reduction, determinant, as UnlockTest's [1, 0, 0] and
        // [0, 0, 1] confirm, so reduction_method true fills the middle slot.
        assertEquals("[0, 1, 0]", Arrays.toString(db.getRewards()));
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(a);
        assertEquals("ana@x.es", p.getString("emailUser", ""));
        assertEquals("AAAA-1", p.getString("idUser", ""));
        assertEquals(2, shown().type);
        assertEquals(a.getString(R.string.main_reduction), ((TextView) a.findViewById(R.id.radio_reduction)).getText().toString());
        // The remote entry is switched off after restoring, so the same rewards cannot be restored
        // twice, while numHearts stays 12.
        assertEquals(false, doc("AAAA-1").get("activateRewards"));
        assertEquals(12L, doc("AAAA-1").get("numHearts"));
    }

    @Test
    public void inactiveUnknownAndEmptyEmailsRestoreNothing() {
        put(new Heart("AAAA-1", "Ana", "ana@x.es", 12));
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An empty email keeps the dialog open and shows the fixed Spanish toast text.
        assertTrue(recover(a, "").isShowing());
        assertEquals("Introduce tu email", ShadowToast.getTextOfLatestToast());
        recover(a, "bea@x.es");
        // An email with no stored entry gives a type 1 dialog.
        assertEquals(1, shown().type);
        recover(a, "ana@x.es");
        // The known email whose entry lacks activateRewards gives type 3, and neither the hearts
        // nor idUser are taken from it.
        assertEquals(3, shown().type);
        assertEquals(0, new BBDD(a).readNumHearts());
        assertNotEquals("AAAA-1", PreferenceManager.getDefaultSharedPreferences(a).getString("idUser", ""));
    }
}
