/*
 * Declares a binding with one title view and an item slot. The subclass implements setItem, and no
 * observed local fields are registered with the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.route.ui.RouteMoveSydeLiaUiModel;

public abstract class RouteSectionTransportStopStationViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    public RouteMoveSydeLiaUiModel item;

    public RouteSectionTransportStopStationViewBinding(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

    public abstract void setItem(@Nullable RouteMoveSydeLiaUiModel item);

}
