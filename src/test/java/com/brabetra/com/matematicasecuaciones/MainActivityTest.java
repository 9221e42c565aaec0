package com.brabetra.com.matematicasecuaciones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brabetra.com.matematicasecuaciones.bbdd.BBDD;
import com.kinda.alert.KAlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class MainActivityTest extends AppTest {
    static final String[] SYSTEM = {"2", "3", "8", "1", "-1", "-1"};
    static final int[] FIELDS = {R.id.edit_a1, R.id.edit_b1, R.id.edit_c1, R.id.edit_a2, R.id.edit_b2, R.id.edit_c2};

    static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        for (int i = 0; i < 6; i++) {
            ((EditText) main.findViewById(FIELDS[i])).setText(SYSTEM[i]);
        }
        return main;
    }

    @Test
    public void solveOpensTheChosenMethodWithItsSteps() {
        new BBDD(RuntimeEnvironment.getApplication()).increaseNumberHearts(6);
        MainActivity main = start();
        assertEquals(View.VISIBLE, main.findViewById(R.id.button2).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.button7).getVisibility());
        assertTrue(((TextView) main.findViewById(R.id.text_hearts)).getText().toString().contains("7"));
        main.database.updateRewards(1, 1, 1);
        int[] radios = {R.id.radio_equalization, R.id.radio_substitution, R.id.radio_reduction, R.id.radio_determinant};
        Class<?>[] screens = {Equalization.class, Substitution.class, Reduction.class, Determinant.class};
        int[] titles = {R.string.steps_equalization, R.string.steps_substitution, R.string.scd_reduction1, R.string.steps_determinant};
        for (int m = 0; m < 4; m++) {
            main.findViewById(radios[m]).performClick();
            main.findViewById(R.id.button2).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[m].getName(), next.getComponent().getClassName());
            String[] data = next.getStringArrayExtra("com.brabetra.matematicasecuaciones");
            assertArrayEquals(SYSTEM, Arrays.copyOfRange(data, 2, 8));
            assertTrue(data[0].startsWith(main.getString(titles[m]), data[0].indexOf('\n') + 1));
            String[] segments = data[0].split("#");
            int last = 2 * (Integer.parseInt(data[1]) - 1);
            assertEquals(screens[m].getName(), "x = 1\ny = 2", segments[last + 1].trim());
        }
        for (String bad : new String[] {"", "-"}) {
            ((EditText) main.findViewById(R.id.edit_c2)).setText(bad);
            main.findViewById(R.id.button2).performClick();
            assertNull(shadowOf(main).getNextStartedActivity());
            KAlertDialog warning = (KAlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(warning.isShowing());
            assertEquals(main.getString(R.string.warning), warning.title.getText().toString());
            warning.dismiss();
        }
    }

    @Test
    public void sixthSolveAsksForARatingAndEachChoiceIsStored() {
        int[][] stored = {{6, 1}, {0, 0}, {6, 1}, {6, 1}};
        for (int which = 0; which < 4; which++) {
            RuntimeEnvironment.getApplication().deleteDatabase("votacionME");
            MainActivity main = start();
            for (int i = 0; i < 6; i++) {
                main.findViewById(R.id.button2).performClick();
                idle();
                assertEquals(i < 5 ? 0 : 1, main.getFragmentManager().getFragments().size());
            }
            DialogFragment rate = (DialogFragment) main.getFragmentManager().getFragments().get(0);
            AlertDialog dialog = (AlertDialog) rate.getDialog();
            assertTrue(dialog.isShowing());
            shadowOf(main).clearNextStartedActivities();
            // The fourth round rates on a device with no app to open the store page
            shadowOf(main.getApplication()).checkActivities(which == 3);
            shadowOf(dialog).clickOnItem(which % 3);
            assertFalse(dialog.isShowing());
            assertArrayEquals(stored[which], main.database.readNumberUses());
            Intent market = shadowOf(main).getNextStartedActivity();
            if (which == 0) {
                assertEquals(Intent.ACTION_VIEW, market.getAction());
                assertEquals("market://details?id=com.brabetra.com.matematicasecuaciones", market.getDataString());
            } else {
                assertNull(market);
            }
        }
    }
}
