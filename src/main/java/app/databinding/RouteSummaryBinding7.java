package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.route.ui.RouteDetailFunctionBarUiModel;
import app.route.ui.RouteDetailHeaderItem;
import app.route.ui.RouteDetailHeaderItemUiModel;

/**
 * Abstract binding for a route detail header, driven by a header model, a function-bar model and a
 * listener. highlightLayout, progressBinding and detailCard are included layout bindings, not
 * plain views.
 */
public abstract class RouteSummaryBinding7 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public RouteDetailHeaderItemUiModel header;
    public RouteDetailFunctionBarUiModel detail;
    public RouteDetailHeaderItem.Listener listener;
    public final TextView durationText;
    public final TextView noteText;
    public final TextView subtitleText;
    public final TextView tollText;
    public final TextView tagText;
    public final TextView departureArrivalTime;
    public final ImageView arrowImage;
    public final IconRowBinding highlightLayout;
    public final TextView departureText;
    public final TextView timeText;
    public final TextView infoText;
    public final TextView titleText;
    public final TextView priorityText;
    public final ProgressInfoBinding progressBinding;
    public final TextView fareText;
    public final RouteSheetBinding detailCard;
    public final View divider;

    static {
        DEFAULT_VALUE = 0;
    }

    public RouteSummaryBinding7(Object _bindingComponent, View _root, TextView durationText, TextView noteText, TextView subtitleText, TextView tollText, TextView tagText, TextView departureArrivalTime, ImageView arrowImage, IconRowBinding highlightLayout, TextView departureText, TextView timeText, TextView infoText, TextView titleText, TextView priorityText, ProgressInfoBinding progressBinding, TextView fareText, RouteSheetBinding detailCard, View divider) {
        // 3 is the number of observable local fields the concrete binding watches. It must cover
        // every observable field that binding registers.
        super(_bindingComponent, _root, 3);
        this.durationText = durationText;
        this.noteText = noteText;
        this.subtitleText = subtitleText;
        this.tollText = tollText;
        this.tagText = tagText;
        this.departureArrivalTime = departureArrivalTime;
        this.arrowImage = arrowImage;
        this.highlightLayout = highlightLayout;
        this.departureText = departureText;
        this.timeText = timeText;
        this.infoText = infoText;
        this.titleText = titleText;
        this.priorityText = priorityText;
        this.progressBinding = progressBinding;
        this.fareText = fareText;
        this.detailCard = detailCard;
        this.divider = divider;
    }

    /**
     * Implemented by the concrete binding. Each setter replaces its variable and schedules a
     * rebind.
     */
    public abstract void setListener(RouteDetailHeaderItem.Listener listener);

    public abstract void setDetail(RouteDetailFunctionBarUiModel detail);

    public abstract void setHeader(RouteDetailHeaderItemUiModel header);
}
