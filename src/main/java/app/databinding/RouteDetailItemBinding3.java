package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.route.ui.RouteMoveBicycleItem;
import app.route.ui.RouteMoveBicycleItemUiModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding for a layout with title, subtitle and value texts, an icon, a LinearLayout
 * container, a divider and an action button. It carries a RouteMoveBicycleItemUiModel and a
 * RouteMoveBicycleItem.Listener as its two variables. A subclass assigns the views through this
 * constructor and implements both setters.
 */
public abstract class RouteDetailItemBinding3 extends ViewDataBinding {

    public static final int NONE;

    public final TextView titleText;
    public final LinearLayout container;
    public final ImageView icon;
    public final View divider;
    public final TextView subtitleText;
    public final TextView valueText;
    public final MaterialButton actionButton;

    public RouteMoveBicycleItemUiModel itemModel;

    public RouteMoveBicycleItem.Listener optionModel;

    static {
        NONE = 0;
    }

    public RouteDetailItemBinding3(Object _bindingComponent, View _root, TextView titleText, LinearLayout container, ImageView icon, View divider, TextView subtitleText, TextView valueText, MaterialButton actionButton) {
        // No observed-field slots are reserved, so this binding tracks no LiveData or observable
        // fields.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.container = container;
        this.icon = icon;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionButton = actionButton;
    }

    public abstract void setItemModel(RouteMoveBicycleItemUiModel itemModel);
    public abstract void setOptionModel(RouteMoveBicycleItem.Listener optionModel);
}
