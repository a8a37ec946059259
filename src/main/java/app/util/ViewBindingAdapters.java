package app.util;

import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.text.ColorValue;
import app.ui.binding.AnimatedVisibility;

/**
 * Binding adapters of the layouts for a view's visibility and background.
 */
public final class ViewBindingAdapters {

    /**
     * Shows the view, or removes it from the layout (GONE) so that it takes no space.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A null state leaves the view as it is; otherwise the view is shown or hidden, animated when
     * the state asks for it.
     */
    public static void setAnimatedVisibility(View view, AnimatedVisibility state) {
        UtilsKt.applyVisibilityState(view, state);
    }

    public static void setDisplayed(View view, boolean displayed) {
        view.setVisibility(displayed ? View.VISIBLE : View.GONE);
    }

    /**
     * The button shows and hides with its own animation.
     */
    public static void setExtendedFabVisible(ExtendedFloatingActionButton fab, boolean visible) {
        if (visible) {
            fab.show();
        } else {
            fab.hide();
        }
    }

    /**
     * A null color leaves the background as it is.
     */
    public static void setBackgroundColorFrom(View view, ColorValue color) {
        if (color != null) {
            view.setBackgroundColor(color.resolveColor(view.getContext()));
        }
    }
}
