package com.brabetra.com.matematicasecuaciones;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brabetra.com.matematicasecuaciones.bbdd.BBDD;
import com.google.firebase.firestore.FirebaseFirestore;
import com.kinda.alert.KAlertDialog;

import ads.ButtonSwapTask;
import ads.EmailRewardClickListener;
import ads.LinearEquation;
import ads.RateAppDialogFragment;
import ads.SaveHeartClickListener;

/**
 * The six numbers of a1·x + b1·y = c1, a2·x + b2·y = c2, a method to pick, the hearts, and the
 * ways to the ranking and to unlocking or recovering methods.
 */
public class MainActivity extends Activity {

    // The method screens in the order of the radio buttons; slot i - 1 of BBDD.getRewards unlocks i
    public static final Class<?>[] SCREENS = {Equalization.class, Substitution.class, Reduction.class, Determinant.class};
    public static final String[] REWARD_NAMES = {"substitution", "reduction", "determinant"};
    public static final int[] LABELS = {R.string.main_equalization, R.string.main_substitution, R.string.main_reduction, R.string.main_determinant};
    public static final int[] FIELDS = {R.id.edit_a1, R.id.edit_b1, R.id.edit_c1, R.id.edit_a2, R.id.edit_b2, R.id.edit_c2};

    public FirebaseFirestore firestore;
    public BBDD database;
    public RadioGroup methods;
    public TextView heartsText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        firestore = FirebaseFirestore.b();
        database = new BBDD(this);
        methods = findViewById(R.id.radio_methods);
        heartsText = findViewById(R.id.text_hearts);
        // button2 (solve) replaces the "Cargando…" placeholder once the ads SDK is ready
        e.a_2.g(this, () -> runOnUiThread(new ButtonSwapTask(this)));
    }

    // Public: the unlock and recovery listeners call it after they change the database
    @Override
    public final void onResume() {
        super.onResume();
        heartsText.setText(getString(R.string.main_hearts, database.readNumHearts()));
        int[] rewards = database.getRewards();
        for (int i = 1; i < SCREENS.length; i++) {
            ((RadioButton) methods.getChildAt(i)).setText(getString(LABELS[i]) + (rewards[i - 1] == 0 ? " \uD83D\uDD12" : ""));
        }
    }

    // button2
    public final void solve(View view) {
        int method = methods.indexOfChild(methods.findViewById(methods.getCheckedRadioButtonId()));
        if (method < 0) {
            method = 0;
        }
        if (method > 0 && database.getRewards()[method - 1] == 0) {
            unlock(method);
            return;
        }
        // {steps text, step count, a1, b1, c1, a2, b2, c2}
        String[] data = new String[8];
        double[] n = new double[6];
        for (int i = 0; i < 6; i++) {
            data[i + 2] = ((EditText) findViewById(FIELDS[i])).getText().toString().trim();
            try {
                n[i] = Double.parseDouble(data[i + 2]);
            } catch (NumberFormatException e) {
                new KAlertDialog(this, KAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.warning)).show();
                return;
            }
        }
        LinearEquation first = new LinearEquation(n[0], n[1], n[2]);
        LinearEquation second = new LinearEquation(n[3], n[4], n[5]);
        String[] equations = {first.equationText(), second.equationText()};
        int type = LinearEquation.systemType(n[0], n[1], n[2], n[3], n[4], n[5]);
        String[] steps = method == 0 ? first.explainEqualization(second, equations, type, this)
                : method == 1 ? first.explainSubstitution(second, equations, type, this)
                : method == 2 ? first.explainSolution(second, equations, type, this)
                : first.explainDeterminant(second, equations, type, this);
        data[0] = steps[0];
        data[1] = steps[1];
        // Each solve counts a use; from the sixth on, while no vote is stored, the rate prompt
        int[] uses = database.readNumberUses();
        if (uses[0] >= 5 && uses[1] == 0) {
            new RateAppDialogFragment().show(getFragmentManager(), "rate");
        }
        database.increaseNumberUses(uses[0]);
        startActivity(new Intent(this, SCREENS[method]).putExtra("com.brabetra.matematicasecuaciones", data));
    }

    // A locked method: 50 hearts unlock it through SaveHeartClickListener
    public final void unlock(int method) {
        if (database.readNumHearts() < 50) {
            new KAlertDialog(this, KAlertDialog.ERROR_TYPE)
                    .setTitleText(getString(R.string.main_locked_title))
                    .setContentText(getString(R.string.main_locked_message))
                    .show();
            return;
        }
        final AlertDialog dialog = emailDialog(R.string.main_unlock_title, R.string.main_unlock_message);
        final EditText email = dialog.findViewById(R.id.editText_name);
        final String name = REWARD_NAMES[method - 1];
        dialog.findViewById(R.id.button_share).setOnClickListener(v -> new KAlertDialog(this, KAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.main_unlock_confirm_title))
                .setContentText(getString(R.string.main_unlock_confirm_message))
                .setConfirmText(getString(R.string.main_unlock_yes))
                .setCancelText(getString(R.string.main_cancel))
                .setConfirmClickListener(new SaveHeartClickListener(this, email, name, dialog))
                .show());
    }

    public final void recoverRewards(View view) {
        AlertDialog dialog = emailDialog(R.string.main_recover_title, R.string.main_recover_message);
        EditText email = dialog.findViewById(R.id.editText_name);
        dialog.findViewById(R.id.button_share).setOnClickListener(new EmailRewardClickListener(this, email, dialog));
    }

    public final void openRanking(View view) {
        startActivity(new Intent(this, TopTenActivity.class));
    }

    // A shown dialog with custom_share_hearts' email field and button
    public final AlertDialog emailDialog(int title, int message) {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setView(R.layout.custom_share_hearts).show();
        ((EditText) dialog.findViewById(R.id.editText_name)).setHint(R.string.main_email_hint);
        return dialog;
    }
}
