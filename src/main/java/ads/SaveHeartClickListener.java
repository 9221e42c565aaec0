/*
 * Runs when the user confirms saving. It closes the alert and reads the ranking document keyed by
 * the stored user id. It then fills a Heart from that document, or a fresh one when none exists,
 * with the email, user name, earned method and heart count, and writes it back. The read is wired
 * by hand from several library objects, and all later work happens in the callback set on
 * source.a. The outcome of the write goes to the Update or NewUser listener pair, and local hearts
 * and rewards change only on success.
 */
package ads;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.EditText;

import com.kinda.alert.KAlertDialog;
import com.brabetra.com.matematicasecuaciones.MainActivity;
import com.brabetra.com.matematicasecuaciones.bbdd.Heart;

import utils.UserSettings;

/**
 * Saves the local hearts and the method named by methodName into this user's ranking document,
 * creating the document when it does not exist yet.
 */
public final class SaveHeartClickListener implements KAlertDialog.OnSweetClickListener {

    public final MainActivity activity;
    /**
     * Its text replaces the stored email only when it is non-empty.
     */
    public final EditText emailField;
    /**
     * Compared exactly with determinant, substitution and reduction; any other value adds no
     * method.
     */
    public final String methodName;
    /**
     * The enclosing dialog, dismissed just before the write is issued.
     */
    public final AlertDialog dialog;

    public SaveHeartClickListener(MainActivity activity, EditText emailField, String methodName, AlertDialog dialog) {
        this.activity = activity;
        this.emailField = emailField;
        this.methodName = methodName;
        this.dialog = dialog;
    }

    /**
     * Save the already earned hearts in the TopTen
     */
    @Override
    public final void onClick(KAlertDialog sDialog) {
        // The alert closes at once, and everything after the read happens later in the callback.
        sDialog.dismissWithAnimation();

        // A one-element array lets the anonymous callback assign the Heart, because captured
        // locals must be effectively final.
        Heart[] heart = new Heart[1];

        final w4.h_2 source = new w4.h_2<>();
        final w4.h_2 source2 = new w4.h_2<>();


        // Keyed by the stored user id, the same id that a fresh Heart receives as idUser.
        final com.google.firebase.firestore.a_2 documentReference = activity.firestore.a().i(UserSettings.getUserId(activity));

        p7.g_2 executor = p7.h_2.b;
        g7.e_2 eventListener = new g7.e_2(source, source2);
        g7.f_2 snapshotListener = new g7.f_2(documentReference, eventListener);

        // Options of the one-time listen that reads the document
        i7.l_2.a_2 options = new i7.l_2.a_2();
        options.a = true;
        options.b = true;
        options.c = true;

        i7.e_2 asyncListener = new i7.e_2<>(executor, snapshotListener);

        i7.e0_2 query = i7.e0_2.a(documentReference.a.c);
        i7.s_2 client = documentReference.b.i;

        // The empty block only waits until no other thread holds that monitor; nothing runs under
        // the lock.
        synchronized (client.d.a) {
        }

        i7.f0_2 queryListener = new i7.f0_2(query, options, asyncListener);
        client.d.b(new k6.h_2(client, 2, queryListener));
        source2.b(new i7.z(documentReference.b.i, queryListener, asyncListener));


        // When task.n() is false, only a log line with task.i() is written, and nothing is saved
        // or dismissed.
        source.a.p(new w4.c_2<g7.g_2>() {
            @Override
            public final void c(w4.g_2<g7.g_2> task) {
                if (task.n()) {
                    g7.g_2 document = task.j();
                    boolean exists = document.c != null;
                    if (exists) {

                        Log.d("MainActivity", "DocumentSnapshot data: " + document.b());

                        // Fields left alone below keep their stored values, including method flags
                        // earned earlier, because each case only turns one flag on.
                        heart[0] = document.c(Heart.class);
                        // A blank email field keeps the stored email rather than clearing it, and
                        // the user name follows the same rule.
                        if (!emailField.getText().toString().isEmpty()) {
                            heart[0].setEmail(emailField.getText().toString());
                        }
                        if (!UserSettings.getUserName(activity).isEmpty()) {
                            heart[0].setName(UserSettings.getUserName(activity));
                        }
                        int[] rewards = activity.database.getRewards();
                        // Reward slots are 0 substitution, 1 reduction and 2 determinant. Any
                        // other name changes neither rewards nor method flags.
                        switch (methodName) {
                            case "determinant":
                                rewards[2] = 1;
                                heart[0].setDeterminant_method(true);
                                break;
                            case "substitution":
                                rewards[0] = 1;
                                heart[0].setSubstitution_method(true);
                                break;
                            case "reduction":
                                rewards[1] = 1;
                                heart[0].setReduction_method(true);
                                break;
                            default:
                                break;
                        }
                        // The stored count is replaced, not added to: with 120 local hearts the
                        // document gets 70, whatever it held before.
                        heart[0].setNumHearts(activity.database.readNumHearts() - 50);
                        // The dialog closes before the write is issued, so it is gone whether the
                        // write later succeeds or fails.
                        dialog.dismiss();
                        w4.g_2 setTask = activity.firestore.a().i(UserSettings.getUserId(activity)).a(heart[0]);
                        // The rewards array goes to the success listener, so updateRewards stores
                        // it locally only after the write succeeds.
                        UpdateWriteSuccessListener successListener = new UpdateWriteSuccessListener(activity, rewards);
                        w4.v_2 writeTask = (w4.v_2) setTask;
                        writeTask.d(w4.i_2.a, successListener);
                        writeTask.q(new UpdateWriteFailureListener(activity));

                    } else {
                        Log.d("MainActivity", "No such document");

                        // A fresh Heart gets idUser so it can be matched later, as
                        // TopTenQueryListener does by comparing getIdUser with the stored id.
                        heart[0] = new Heart();
                        heart[0].setIdUser(UserSettings.getUserId(activity));
                        if (!emailField.getText().toString().isEmpty()) {
                            heart[0].setEmail(emailField.getText().toString());
                        }
                        if (!UserSettings.getUserName(activity).isEmpty()) {
                            heart[0].setName(UserSettings.getUserName(activity));
                        }
                        // Uses the same reward slots and method flags as the existing-document
                        // branch.
                        int[] rewards = activity.database.getRewards();
                        switch (methodName) {
                            case "determinant":
                                rewards[2] = 1;
                                heart[0].setDeterminant_method(true);
                                break;
                            case "substitution":
                                rewards[0] = 1;
                                heart[0].setSubstitution_method(true);
                                break;
                            case "reduction":
                                rewards[1] = 1;
                                heart[0].setReduction_method(true);
                                break;
                            default:
                                break;
                        }
                        // The same 50-heart deduction applies here: 80 local hearts are stored as
                        // 30.
                        heart[0].setNumHearts(activity.database.readNumHearts() - 50);
                        dialog.dismiss();
                        w4.g_2 setTask = activity.firestore.a().i(UserSettings.getUserId(activity)).a(heart[0]);
                        // This branch differs from the other only in using the NewUser listener
                        // pair, which as shown behaves the same as the Update pair.
                        NewUserWriteSuccessListener successListener = new NewUserWriteSuccessListener(activity, rewards);
                        w4.v_2 writeTask = (w4.v_2) setTask;
                        writeTask.d(w4.i_2.a, successListener);
                        writeTask.q(new NewUserWriteFailureListener(activity));
                    }
                } else {
                    Log.d("MainActivity", "get failed with ", task.i());
                }
            }
        });
    }

}
