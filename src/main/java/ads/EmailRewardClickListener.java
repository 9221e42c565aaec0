/*
 * Handles the click that recovers rewards by email: an empty field only shows a toast, otherwise
 * activity.firestore is queried with the entered text and "email", and the anonymous callback
 * walks each returned document. A document whose Heart has activateRewards on has its method flags
 * and heart count written to activity.database, its email and id saved to default shared
 * preferences and a success dialog shown, after which an update for that user's document is built
 * and submitted; one with it off shows a warning instead. When no document comes back an error
 * dialog appears, and a failed query logs and shows a separate error dialog.
 */
package ads;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.MainActivity;
import com.brabetra.com.matematicasecuaciones.R;
import com.brabetra.com.matematicasecuaciones.bbdd.Heart;

import f4.ax;
import f4.p80;
import f4.x90;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class EmailRewardClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final EditText emailInput;
    /**
     * Input dialog holding emailInput; it is dismissed after a reward, a warning or a not-found
     * outcome, but not in the query-failure branch.
     */
    public final AlertDialog dialog;

    public EmailRewardClickListener(final MainActivity activity, final EditText emailInput, final AlertDialog dialog) {
        this.activity = activity;
        this.emailInput = emailInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        // Only a zero-length string counts as empty here; input made of spaces goes on to the
        // query unchanged.
        if (emailInput.getText().toString().isEmpty()) {
            Toast.makeText(activity, "Introduce tu email", Toast.LENGTH_LONG).show();
        } else {
            // The entered text and the field name "email" are passed to h, and the callback below
            // is registered on the result of b through p.
            activity.firestore.a().h(emailInput.getText().toString(), "email")
                    .b()
                    .p(new w4.c_2<g7.t_2>() {
                        @Override
                        public final void c(w4.g_2<g7.t_2> task) {
                            // task.n() chooses between walking the documents in task.j() and the
                            // failure branch at the end, which logs task.i().
                            if (task.n()) {
                                // Set after every visited document, whatever its activateRewards
                                // value, so a match without rewards still suppresses the not-found
                                // dialog.
                                boolean emailFound = false;

                                for (g7.s_2 document : task.j()) {

                                    Log.d("MainActivity", document.b.c.l() + " => " + document.b());

                                    // document.c maps the document into a Heart; every reward
                                    // decision below reads from this object.
                                    Heart heart = document.c(Heart.class);

                                    Log.d("MainActivity", "REWARDS: " + heart.isActivateRewards());

                                    if (heart.isActivateRewards()) {

                                        // Each boolean method flag becomes 1 or 0 for
                                        // updateRewards; for example substitution true, reduction
                                        // false, determinant true gives (1, 0, 1).
                                        int substitutionMethod = heart.isSubstitution_method() ? 1 : 0;
                                        int reductionMethod = heart.isReduction_method() ? 1 : 0;
                                        int determinantMethod = heart.isDeterminant_method() ? 1 : 0;
                                        activity.database.updateRewards(substitutionMethod, reductionMethod, determinantMethod);
                                        // Passes one less than the stored count: a Heart holding 5
                                        // hearts sends 4.
                                        activity.database.increaseNumberHearts(heart.getNumHearts()-1);

                                        // emailUser is written only for a non-empty email, while
                                        // idUser below is always written, so an earlier emailUser
                                        // value survives a blank email.
                                        if (!heart.getEmail().isEmpty()) {
                                            SharedPreferences.Editor emailEditor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                                            emailEditor.putString("emailUser", heart.getEmail());
                                            emailEditor.apply();
                                        }
                                        new KAlertDialog(activity, KAlertDialog.SUCCESS_TYPE)
                                                .setTitleText(activity.getString(R.string.dialog_rewards_recovered_title))
                                                .setContentText(activity.getString(R.string.dialog_rewards_recovered_message))
                                                .show();

                                        SharedPreferences.Editor idEditor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                                        idEditor.putString("idUser", heart.getIdUser());
                                        idEditor.apply();

                                        dialog.dismiss();
                                        // apply() updates the in-memory preferences at once, so
                                        // this direct onResume call already sees the idUser and
                                        // emailUser just stored.
                                        activity.onResume();

                                        // Sets "activateRewards" to false on the user's document
                                        com.google.firebase.firestore.a_2 userRef = activity.firestore.a().i(heart.getIdUser());
                                        // No extra pairs are given, so the list holds exactly two
                                        // entries, "activateRewards" and FALSE, and each loop
                                        // below makes a single pass.
                                        Object[] moreFieldsAndValues = new Object[0];
                                        g7.y_2 dataReader = userRef.b.g;
                                        List<Object> fieldsAndValues = new ArrayList<>();
                                        fieldsAndValues.add("activateRewards");
                                        fieldsAndValues.add(Boolean.FALSE);
                                        Collections.addAll(fieldsAndValues, moreFieldsAndValues);
                                        // Checks that every even index (0, 2, ...) holds a String
                                        // or g7.j_2 name; with the two-entry list only index 0 is
                                        // checked.
                                        for (int position = 0; position < fieldsAndValues.size(); position += 2) {
                                            Object fieldName = fieldsAndValues.get(position);
                                            if (!(fieldName instanceof String) && !(fieldName instanceof g7.j_2)) {
                                                // position + 1 + 1 turns the zero-based index into
                                                // the one-based argument number shown in the
                                                // message, so index 0 reports argument 2.
                                                throw new IllegalArgumentException("Excepted field name at argument position "
                                                        + (position + 1 + 1) + " but got " + fieldName
                                                        + " in call to update.  The arguments to update should alternate between field names and values");
                                            }
                                        }
                                        // The count must be even because the while loop calls
                                        // next() twice per step; here the size is 2, so 2 % 2 == 0
                                        // holds.
                                        p80.j(fieldsAndValues.size() % 2 == 0,
                                                "Expected fieldAndValues to contain an even number of elements");
                                        // parseContext collects field paths in its r set and
                                        // transforms in its s list; both feed the mutation built
                                        // after the loop.
                                        ax parseContext = new ax(i7.k0_2.Update);
                                        l7.e_2 basePath = l7.o_2.r;
                                        l7.q_2 updateData = new l7.q_2();
                                        Iterator<Object> fieldIterator = fieldsAndValues.iterator();
                                        // validField starts true and is reset to true after each
                                        // pair, so a bad name affects only the p80.j check for its
                                        // own pair.
                                        boolean validField = true;
                                        while (fieldIterator.hasNext()) {
                                            Object fieldName = fieldIterator.next();
                                            Object fieldValue = fieldIterator.next();
                                            boolean isString = fieldName instanceof String;
                                            if (!isString && !(fieldName instanceof g7.j_2)) {
                                                validField = false;
                                            }
                                            p80.j(validField, "Expected argument to be String or FieldPath.");
                                            l7.o_2 fieldPath;
                                            // A String name goes through g7.j_2.a to get its path;
                                            // a g7.j_2 name already carries one in its field a.
                                            if (isString) {
                                                fieldPath = g7.j_2.a((String) fieldName).a;
                                            } else {
                                                fieldPath = ((g7.j_2) fieldName).a;
                                            }
                                            // A g7.k_2.c_2 value only adds its path to the field
                                            // set and puts nothing in updateData; Boolean.FALSE
                                            // takes the other branch.
                                            if (fieldValue instanceof g7.k_2.c_2) {
                                                ((Set) parseContext.r).add(fieldPath);
                                            } else {
                                                l7.o_2 childPath;
                                                // childPath is basePath extended by fieldPath
                                                // through f, or null when basePath is null, in which
                                                // case no segments are handed on.
                                                if (basePath == null) {
                                                    childPath = null;
                                                } else {
                                                    childPath = (l7.o_2) basePath.f(fieldPath);
                                                }
                                                x90 childContext = new x90(parseContext, childPath, false);
                                                if (childPath != null) {
                                                    // Each segment of childPath, from index 0 up to r(),
                                                    // is handed in order to childContext.f before the
                                                    // value is read.
                                                    for (int segment = 0; segment < ((l7.o_2) childContext.r).r(); segment++) {
                                                        childContext.f(((l7.o_2) childContext.r).o(segment));
                                                    }
                                                }
                                                // dataReader.b converts the value within
                                                // childContext; only a non-null result records the
                                                // path in the field set and stores the value in
                                                // updateData under it.
                                                e8.s_2 parsedValue = dataReader.b(fieldValue, childContext);
                                                if (parsedValue != null) {
                                                    ((Set) parseContext.r).add(fieldPath);
                                                    updateData.f(fieldPath, parsedValue);
                                                }
                                            }
                                            validField = true;
                                        }
                                        // The collected paths become the m7.d_2 mask that travels
                                        // with updateData; here the set holds just the
                                        // activateRewards path.
                                        Set fieldMaskPaths = (Set) parseContext.r;
                                        m7.d_2 fieldMask = new m7.d_2(fieldMaskPaths);
                                        List fieldTransforms = Collections.unmodifiableList((ArrayList) parseContext.s);
                                        i7.s_2 client = userRef.b.i;
                                        l7.j_2 documentKey = userRef.a;
                                        // The precondition is built from null and Boolean.TRUE and
                                        // is packed with the key, data, mask and transforms into
                                        // the single m7.k_2 mutation.
                                        m7.l_2 precondition = new m7.l_2(null, Boolean.TRUE);
                                        List mutations = Collections.singletonList(
                                                new m7.k_2(documentKey, updateData, fieldMask, precondition, fieldTransforms));
                                        synchronized (client.d.a) {}
                                        w4.h_2 taskSource = new w4.h_2<>();
                                        // The mutation list, the client and a fresh w4.h_2 are
                                        // wrapped in an i7.o_2 and handed to client.d.b; nothing
                                        // here waits on the result in taskSource.a.
                                        client.d.b(new i7.o_2(client, mutations, taskSource));
                                        taskSource.a.e(p7.h_2.b, p7.q_2.a);


                                    } else {
                                        new KAlertDialog(activity, KAlertDialog.WARNING_TYPE)
                                                .setTitleText(activity.getString(R.string.dialog_rewards_found_title))
                                                .setContentText(activity.getString(R.string.dialog_rewards_found_message))
                                                .show();

                                        dialog.dismiss();
                                    }
                                    emailFound = true;

                                }
                                // emailFound stays false only when task.j() yielded no documents;
                                // the error dialog then replaces the input dialog.
                                if (!emailFound) {
                                    new KAlertDialog(activity, KAlertDialog.ERROR_TYPE)
                                            .setTitleText(activity.getString(R.string.dialog_email_error_title))
                                            .setContentText(activity.getString(R.string.dialog_email_error_message)).show();
                                    dialog.dismiss();
                                }
                            } else {
                                // Failure path: the exception from task.i() is logged and a
                                // rewards error dialog shown, while the input dialog is left as it
                                // is.
                                Log.d("MainActivity", "Error getting documents: ", task.i());
                                new KAlertDialog(activity, KAlertDialog.ERROR_TYPE)
                                        .setTitleText(activity.getString(R.string.dialog_rewards_error_title))
                                        .setContentText(activity.getString(R.string.dialog_rewards_error_message)).show();
                            }
                        }
                    });
        }
    }

}
