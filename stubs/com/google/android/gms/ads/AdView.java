// Stand-in for the ads SDK's banner view (not available here): a grey bar reading "Anuncio".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean loaded;
    public v2.c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    /** Loads the banner at once. */
    public final void a(v2.e_2 request) {
        loaded = true;
        notifyLoaded();
    }

    public final void setAdListener(v2.c_2 l) {
        listener = l;
        if (loaded) {
            notifyLoaded();
        }
    }

    final void notifyLoaded() {
        final v2.c_2 l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.e();
            }
        });
    }

    @Override
    protected final void onMeasure(int widthSpec, int heightSpec) {
        int h = (int) (50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        canvas.drawColor(Color.LTGRAY);
        canvas.drawText("Anuncio", getWidth() / 2f, getHeight() / 2f - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
