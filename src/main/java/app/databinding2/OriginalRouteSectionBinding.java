/*
 * Abstract base for a section row of an original route, made of a title, a divider and an icon,
 * bound from one OriginalRoutePointSectionThroughUiModel through setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import transportation.originalroute.ui.OriginalRoutePointSectionThroughUiModel;

/**
 * Base binding of OriginalRouteSectionBindingImpl: the views it is built with and the variables it binds.
 */
public abstract class OriginalRouteSectionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.view.View divider;

    /**
     * iconView is typed as a plain View, so a caller needs a cast before using any ImageView
     * methods on it.
     */
    @NonNull
    public final android.view.View iconView;

    @Nullable
    public OriginalRoutePointSectionThroughUiModel viewModel;

    public OriginalRouteSectionBinding(Object bindingComponent, View root,
            android.widget.TextView titleText,
            android.view.View divider,
            android.view.View iconView) {
        // The subclass passes the views in the order title, divider, icon. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.divider = divider;
        this.iconView = iconView;
    }

    public abstract void setViewModel(@Nullable OriginalRoutePointSectionThroughUiModel viewModel);
}
