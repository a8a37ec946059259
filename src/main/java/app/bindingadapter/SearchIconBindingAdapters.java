package app.bindingadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.text.DimensionValue;
import app.text.DrawableValue;

/**
 * Binding adapter for the search field's leading icon (SearchInputHandler.searchIcon and
 * searchIconSize): the icon is drawn at the start of the text, scaled to a square of the given
 * size; a null icon removes the start drawable.
 */
public final class SearchIconBindingAdapters {

    private SearchIconBindingAdapters() {
    }

    public static void setIcon(TextView view, DimensionValue size, DrawableValue icon) {
        Context context = view.getContext();
        Drawable drawable = icon != null ? icon.resolveDrawable(context) : null;
        if (drawable != null && size != null) {
            int px = size.resolveInt(context);
            drawable.setBounds(0, 0, px, px);
        } else if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] current = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(drawable, current[1], current[2], current[3]);
    }
}
