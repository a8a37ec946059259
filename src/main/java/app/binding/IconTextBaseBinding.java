/*
 * Abstract data binding for an icon-and-text row: it holds the icon, title, subtitle and action
 * views and the LanraZoListItemUiModel that concrete subclasses receive through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.lanrazo.edit.LanraZoListItemUiModel;

public abstract class IconTextBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VISIBILITY;

    public LanraZoListItemUiModel viewModel;
    public final TextView action;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    static {
        DEFAULT_VISIBILITY = 0;
    }

    public abstract void setViewModel(LanraZoListItemUiModel viewModel);

    public IconTextBaseBinding(Object _bindingComponent, View _root, ImageView icon, TextView title, TextView subtitle, TextView action) {
        // Passes zero as the count of observable fields the binding tracks.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }
}
