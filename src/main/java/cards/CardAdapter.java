package cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brabetra.com.matematicasecuaciones.R;

// Shows each Card in a card_row; the second text is hidden when empty.
public class CardAdapter extends ArrayAdapter<Card> {

    public CardAdapter(Context context) {
        super(context, R.layout.card_row);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.card_row, parent, false);
        Card card = getItem(position);
        ((TextView) row.findViewById(R.id.card_number)).setText(card.number);
        ((TextView) row.findViewById(R.id.card_text)).setText(card.text);
        TextView second = row.findViewById(R.id.card_second_text);
        boolean empty = card.secondText == null || card.secondText.isEmpty();
        second.setText(empty ? "" : card.secondText);
        second.setVisibility(empty ? View.GONE : View.VISIBLE);
        return row;
    }
}
