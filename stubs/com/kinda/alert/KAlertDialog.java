// Stand-in for the KAlertDialog library (not available here): a plain Dialog built in code.
package com.kinda.alert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class KAlertDialog extends Dialog {
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int CUSTOM_IMAGE_TYPE = 4;

    public interface OnSweetClickListener {
        void onClick(KAlertDialog dialog);
    }

    public final int type;
    public final ImageView image;
    public final TextView title;
    public final TextView content;
    public final Button confirm;
    public final Button cancel;
    public OnSweetClickListener confirmListener;
    public OnSweetClickListener cancelListener;

    public KAlertDialog(Context context, int type) {
        super(context);
        this.type = type;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        image = new ImageView(context);
        image.setVisibility(View.GONE);
        title = new TextView(context);
        title.setTextSize(20);
        title.setGravity(Gravity.CENTER);
        // Red error, green success, amber warning.
        if (type == ERROR_TYPE) {
            title.setTextColor(Color.rgb(0xD3, 0x2F, 0x2F));
        } else if (type == SUCCESS_TYPE) {
            title.setTextColor(Color.rgb(0x38, 0x8E, 0x3C));
        } else if (type == WARNING_TYPE) {
            title.setTextColor(Color.rgb(0xFF, 0xA0, 0x00));
        }
        content = new TextView(context);
        content.setGravity(Gravity.CENTER);
        content.setPadding(0, pad / 2, 0, pad / 2);
        content.setVisibility(View.GONE);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        cancel = new Button(context);
        cancel.setId(android.R.id.button2);
        cancel.setText("Cancelar");
        cancel.setVisibility(View.GONE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(cancelListener);
            }
        });
        confirm = new Button(context);
        confirm.setId(android.R.id.button1);
        confirm.setText("Aceptar");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(confirmListener);
            }
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(image);
        root.addView(title);
        root.addView(content);
        root.addView(buttons);
        setContentView(root);
    }

    final void click(OnSweetClickListener l) {
        if (l != null) {
            l.onClick(this);
        } else {
            dismiss();
        }
    }

    public final KAlertDialog setTitleText(String text) {
        title.setText(text);
        return this;
    }

    public final KAlertDialog setContentText(String text) {
        content.setText(text);
        content.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public final KAlertDialog setConfirmText(String text) {
        confirm.setText(text);
        return this;
    }

    public final KAlertDialog setCancelText(String text) {
        cancel.setText(text);
        cancel.setVisibility(View.VISIBLE);
        return this;
    }

    /** Shown only for CUSTOM_IMAGE_TYPE. */
    public final KAlertDialog setCustomImage(int drawableRes) {
        image.setImageResource(drawableRes);
        image.setVisibility(type == CUSTOM_IMAGE_TYPE ? View.VISIBLE : View.GONE);
        return this;
    }

    public final KAlertDialog setConfirmClickListener(OnSweetClickListener l) {
        confirmListener = l;
        return this;
    }

    public final KAlertDialog setCancelClickListener(OnSweetClickListener l) {
        cancelListener = l;
        cancel.setVisibility(View.VISIBLE);
        return this;
    }

    public final void dismissWithAnimation() {
        dismiss();
    }
}
