/*
 * Abstract binding for one public-transport route summary item. It holds title, time, price,
 * duration, cost, station and footer texts, icons, dividers, a highlight layout and an included
 * icon row. All of these are driven by one UI model that a subclass sets. It declares no bind
 * helper.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.route.ui.summary.RouteHighlightLayout;

import app.route.summary2.PublicTransportRouteSummaryItemUiModel;

public abstract class RouteSummaryPublicTransportMapItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final TextView titleText;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final ImageView arrowIcon;
    public final TextView priceText;
    public final TextView timeText;
    public final RouteHighlightLayout highlightLayout;
    public final View highlightDivider;
    public final TextView durationText;
    public final View lineDivider;
    /**
     * This is an included binding rather than a view, so its own views are reached through it.
     */
    public final IncludedRouteBinding iconRow;
    public final TextView costText;
    public final TextView stationText;
    public final View bottomDividerOne;
    public final View bottomDividerTwo;
    public final TextView footerText;
    public PublicTransportRouteSummaryItemUiModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public RouteSummaryPublicTransportMapItemBinding(Object _bindingComponent, View _root, TextView titleText, ImageView iconView, ConstraintLayout rootLayout, TextView subtitleText, ImageView arrowIcon, TextView priceText, TextView timeText, RouteHighlightLayout highlightLayout, View highlightDivider, TextView durationText, View lineDivider, IncludedRouteBinding iconRow, TextView costText, TextView stationText, View bottomDividerOne, View bottomDividerTwo, TextView footerText) {
        // One observable field slot is reserved.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.arrowIcon = arrowIcon;
        this.priceText = priceText;
        this.timeText = timeText;
        this.highlightLayout = highlightLayout;
        this.highlightDivider = highlightDivider;
        this.durationText = durationText;
        this.lineDivider = lineDivider;
        this.iconRow = iconRow;
        this.costText = costText;
        this.stationText = stationText;
        this.bottomDividerOne = bottomDividerOne;
        this.bottomDividerTwo = bottomDividerTwo;
        this.footerText = footerText;
    }

    /**
     * Implemented by a subclass, which binds the item's views from the given model.
     */
    public abstract void setViewModel(PublicTransportRouteSummaryItemUiModel viewModel);
}
