/*
 * Declares the views of a route detail header: text views for times, fares, notes and labels, an
 * image, a divider, and three nested bindings for included layouts. It also has three bound
 * variables, for the header model, the function bar model and the listener. The constructor stores
 * its arguments by position, and a subclass supplies the three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.route.ui.RouteDetailFunctionBarUiModel;
import app.route.ui.RouteDetailHeaderItem;
import app.route.ui.RouteDetailHeaderItemUiModel;

public abstract class RouteDetailHeaderItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public RouteDetailHeaderItemUiModel header;
    public RouteDetailFunctionBarUiModel detail;
    public RouteDetailHeaderItem.Listener listener;
    public final TextView taxiFareText;
    public final TextView arrivalTimeText;
    public final TextView fareLabel;
    public final TextView headerTotalFareText;
    public final TextView departureTimeText;
    public final TextView routeTripDate;
    public final ImageView galdeBexButton;
    /**
     * Nested binding whose own views are reached through this field.
     */
    public final IncludedRouteBinding detailFeatures;
    public final TextView routeTravelTime;
    public final TextView routeStepFree;
    public final TextView cautionLabel;
    public final TextView timeMinutesText;
    public final TextView freePassText;
    /**
     * Nested progress binding; its model and views are set through it, not on this class.
     */
    public final ProgressInfoBinding detailProgress;
    public final TextView routeSummaryText;
    public final RouteSheetBinding toggleLayoutBinding;
    public final View divider;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument names differ from the fields they fill: durationText goes to taxiFareText, fareText
     * to routeSummaryText and arrowImage to galdeBexButton. Callers must pass the views in this
     * positional order, since most arguments share the TextView type.
     */
    public RouteDetailHeaderItemBinding(Object _bindingComponent, View _root, TextView durationText, TextView noteText, TextView subtitleText, TextView tollText, TextView tagText, TextView departureArrivalTime, ImageView arrowImage, IncludedRouteBinding highlightLayout, TextView departureText, TextView timeText, TextView infoText, TextView titleText, TextView priorityText, ProgressInfoBinding progressBinding, TextView fareText, RouteSheetBinding detailCard, View divider) {
        // Reserves three observable field slots for a subclass.
        super(_bindingComponent, _root, 3);
        this.taxiFareText = durationText;
        this.arrivalTimeText = noteText;
        this.fareLabel = subtitleText;
        this.headerTotalFareText = tollText;
        this.departureTimeText = tagText;
        this.routeTripDate = departureArrivalTime;
        this.galdeBexButton = arrowImage;
        this.detailFeatures = highlightLayout;
        this.routeTravelTime = departureText;
        this.routeStepFree = timeText;
        this.cautionLabel = infoText;
        this.timeMinutesText = titleText;
        this.freePassText = priorityText;
        this.detailProgress = progressBinding;
        this.routeSummaryText = fareText;
        this.toggleLayoutBinding = detailCard;
        this.divider = divider;
    }

    public abstract void setListener(RouteDetailHeaderItem.Listener listener);

    public abstract void setDetail(RouteDetailFunctionBarUiModel detail);

    public abstract void setHeader(RouteDetailHeaderItemUiModel header);
}
