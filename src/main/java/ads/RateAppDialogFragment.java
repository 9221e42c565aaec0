/*
 * Shows a rating prompt as a three-item list dialog and records the choice in the app's BBDD
 * database. Item 0 opens the app's store page and marks the vote as made. Item 1 resets the use
 * counter. Item 2 marks the vote without opening anything. Each of the three handled choices then
 * dismisses the dialog.
 */
package ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.brabetra.com.matematicasecuaciones.R;
import com.brabetra.com.matematicasecuaciones.bbdd.BBDD;

public final class RateAppDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The order of these items sets the index passed to onClick: 0 for this app, 1 for later,
        // 2 for never, and the switch below depends on it.
        String[] items={getResources().getString(R.string.thisApp),getResources().getString(R.string.later),getResources().getString(R.string.never)};
        builder.setIcon(R.drawable.one_star);
        builder.setTitle(getResources().getString(R.string.support))
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A new BBDD is created on each click, with the hosting activity as
                        // context.
                        BBDD db=new BBDD(getActivity());
                        switch (which) {
                            case 0:
                                // Opens the app's store page, where a store app is installed, then
                                // records the vote, as choosing never also does.
                                Intent goMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.brabetra.com.matematicasecuaciones"));
                                try {
                                    startActivity(goMarket);
                                } catch (ActivityNotFoundException e) {
                                    // no app opens market links on this device
                                }
                                db.makeVote();
                                dialog.dismiss();
                                break;
                            case 1:
                                // Choosing later records no vote; it only resets the use count
                                // kept by BBDD.
                                db.resetNumberUses();
                                dialog.dismiss();
                                break;
                            case 2:
                                db.makeVote();
                                dialog.dismiss();
                                break;
                        }
                    }
                    });
        return builder.create();
    }
}
