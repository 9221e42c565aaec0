// Stand-in for the icon library's drawable (not available here): a solid shape in one colour.
package j8;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;

public final class a_2 extends Drawable {
    public final Context context;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public FontAwesome.Icon icon;
    public int sizePx = -1;

    public a_2(Context context) {
        this.context = context;
    }

    public final a_2 b(FontAwesome.Icon icon) {
        this.icon = icon;
        invalidateSelf();
        return this;
    }

    public final a_2 a(int color) {
        paint.setColor(color);
        invalidateSelf();
        return this;
    }

    public final a_2 f(int sizeDp) {
        sizePx = Math.round(sizeDp * context.getResources().getDisplayMetrics().density);
        setBounds(0, 0, sizePx, sizePx);
        invalidateSelf();
        return this;
    }

    /** A triangle for the warning icon, a square for the book, a circle for the others. */
    @Override
    public final void draw(Canvas canvas) {
        // The real icon library draws the chosen icon's font glyph with this paint; this stub
        // fills only a plain shape inside the bounds.
        Rect r = getBounds();
        if (icon == FontAwesome.Icon.faw_exclamation_triangle) {
            Path p = new Path();
            p.moveTo(r.exactCenterX(), r.top);
            p.lineTo(r.right, r.bottom);
            p.lineTo(r.left, r.bottom);
            p.close();
            canvas.drawPath(p, paint);
        } else if (icon == FontAwesome.Icon.faw_book) {
            canvas.drawRect(r, paint);
        } else {
            canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), Math.min(r.width(), r.height()) / 2f, paint);
        }
    }

    @Override
    public final int getIntrinsicWidth() {
        return sizePx;
    }

    @Override
    public final int getIntrinsicHeight() {
        return sizePx;
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
