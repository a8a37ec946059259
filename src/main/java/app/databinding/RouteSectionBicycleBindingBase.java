/*
 * Holds seven views of a bicycle route section row and two nullable inputs: a listener in
 * optionModel and a UI model in itemModel. A subclass passes the views through the constructor and
 * implements the two setters. The views are final, and the inputs are public fields that start
 * null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import app.route.ui.RouteMoveBicycleItem;
import app.route.ui.RouteMoveBicycleItemUiModel;

/**
 * Base binding of RouteSectionBicycleBinding: the views it is built with and the variables it binds.
 */
public abstract class RouteSectionBicycleBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout externalLinkArea;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    /**
     * actionButton is the only MaterialButton, so its slot is the one position a type check would
     * catch.
     */
    @NonNull
    public final MaterialButton actionButton;

    /**
     * optionModel is typed as RouteMoveBicycleItem.Listener. Both it and itemModel stay null until
     * the matching setter runs.
     */
    @Nullable
    public RouteMoveBicycleItem.Listener optionModel;

    @Nullable
    public RouteMoveBicycleItemUiModel itemModel;

    /**
     * A subclass passes the views in this order. The 0 means no observable fields are tracked.
     */
    public RouteSectionBicycleBindingBase(Object bindingComponent, View root,
            TextView titleText,
            LinearLayout externalLinkArea,
            ImageView icon,
            View divider,
            TextView subtitleText,
            TextView valueText,
            MaterialButton actionButton) {
        super(bindingComponent, root, 0);
        // titleText, subtitleText and valueText share the TextView type, so a swapped position
        // still compiles and binds text to the wrong view. The arguments are stored without
        // checks.
        this.titleText = titleText;
        this.externalLinkArea = externalLinkArea;
        this.icon = icon;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionButton = actionButton;
    }

    /**
     * Both setters accept null. What a cleared input shows is decided by the subclass.
     */
    public abstract void setOptionModel(@Nullable RouteMoveBicycleItem.Listener optionModel);

    public abstract void setItemModel(@Nullable RouteMoveBicycleItemUiModel itemModel);
}
