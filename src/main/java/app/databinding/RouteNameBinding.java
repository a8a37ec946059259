/*
 * Abstract base for a route name row: a name text and an included icon-and-text button, bound from
 * one BackgroundedTextViewModel through setItem.
 */
package app.databinding;

import ui.binding.ImageTextViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import status.model.BackgroundedTextViewModel;

/**
 * Base binding of RouteNameBindingImpl: the views it is built with and the variables it binds.
 */
public abstract class RouteNameBinding extends ViewDataBinding {

    /**
     * This field is the binding of an included layout, not a view, so reach its views through that
     * binding.
     */
    @NonNull
    public final ImageTextViewBinding iconTextSmallButton;

    @NonNull
    public final TextView name;

    @Nullable
    public BackgroundedTextViewModel mItem;

    public RouteNameBinding(Object bindingComponent, View root,
            ImageTextViewBinding iconTextSmallButton,
            TextView name) {
        // The 0 means no observable fields are tracked, so updates come only through setItem.
        super(bindingComponent, root, 0);
        this.iconTextSmallButton = iconTextSmallButton;
        this.name = name;
    }

    public abstract void setItem(@Nullable BackgroundedTextViewModel item);
}
