/*
 * Abstract binding for a layout with title, subtitle and value texts bound to one
 * RouteHighwayTollInfoItemUiModel; a subclass assigns the views and implements setTripItemModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.route.ui.RouteHighwayTollInfoItemUiModel;

public abstract class TripItemBinding extends ViewDataBinding {

    public static final int NONE;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    public RouteHighwayTollInfoItemUiModel tripItemModel;

    static {
        NONE = 0;
    }

    public TripItemBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, TextView valueText) {
        // No observed-field slots, so no LiveData is tracked by this binding.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public abstract void setTripItemModel(RouteHighwayTollInfoItemUiModel tripItemModel);
}
