package icons;

import android.content.Context;
import android.graphics.Color;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;

/**
 * Builds the white action bar icons of the method screens.
 */
public final class IconAssets {

    public final Context context;

    public IconAssets(Context context) {
        this.context = context;
    }

    // Graph item (border_outer_white).
    public final j8.a_2 makeImageFontAwesome() {
        return new j8.a_2(context).b(FontAwesome.Icon.faw_line_chart).a(Color.WHITE).f(24);
    }

    // Procedure item (description_white).
    public final j8.a_2 makeImageForChallenge() {
        return new j8.a_2(context).b(FontAwesome.Icon.faw_book).a(Color.WHITE).f(24);
    }
}
