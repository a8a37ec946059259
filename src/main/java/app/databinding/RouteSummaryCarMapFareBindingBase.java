/*
 * Declares the abstract data-binding base for a car route fare row. It holds seven views: the
 * arrival, departure and travel time texts, the traffic amount text and its divider, and two
 * further amount texts. It also holds one nullable CarRouteSummaryItemUiModel variable. The
 * constructor only stores the references it is given, and a subclass supplies setRouteData and the
 * code that writes the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.route.summary2.CarRouteSummaryItemUiModel;

/**
 * Base binding of RouteSummaryCarMapFareBinding: the views it is built with and the variables it binds.
 */
public abstract class RouteSummaryCarMapFareBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView arrivalTimeView;

    @NonNull
    public final android.widget.TextView departureTimeView;

    @NonNull
    public final android.widget.TextView timeView;

    @NonNull
    public final android.widget.TextView trafficAmount;

    @NonNull
    public final android.view.View trafficAmountDivider;

    @NonNull
    public final android.widget.TextView trafficAmountHightWayView;

    @NonNull
    public final android.widget.TextView trafficAmountNormalView;

    /**
     * Nothing in this class assigns this field, so it stays null until a subclass stores a model
     * in it.
     */
    @Nullable
    public CarRouteSummaryItemUiModel mRouteData;

    /**
     * A subclass passes the views in this order. The 0 means no observable fields are tracked.
     */
    public RouteSummaryCarMapFareBindingBase(Object bindingComponent, View root,
            android.widget.TextView arrivalTimeView,
            android.widget.TextView departureTimeView,
            android.widget.TextView timeView,
            android.widget.TextView trafficAmount,
            android.view.View trafficAmountDivider,
            android.widget.TextView trafficAmountHightWayView,
            android.widget.TextView trafficAmountNormalView) {
        super(bindingComponent, root, 0);
        // Each view is stored exactly as passed, with no null check, so the @NonNull annotations
        // hold only if the subclass passes real views.
        this.arrivalTimeView = arrivalTimeView;
        this.departureTimeView = departureTimeView;
        this.timeView = timeView;
        this.trafficAmount = trafficAmount;
        this.trafficAmountDivider = trafficAmountDivider;
        this.trafficAmountHightWayView = trafficAmountHightWayView;
        this.trafficAmountNormalView = trafficAmountNormalView;
    }

    public abstract void setRouteData(@Nullable CarRouteSummaryItemUiModel routeData);
}
