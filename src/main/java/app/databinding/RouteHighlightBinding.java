/*
 * Declares the text views, divider and highlight layout of a bicycle route summary item together
 * with one model variable, which a subclass assigns through setUiModel into the field highlight;
 * no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.route.ui.summary.RouteHighlightLayout;

import app.route.summary2.BicycleRouteSummaryItemUiModel;

public abstract class RouteHighlightBinding extends ViewDataBinding {
    /**
     * Final constant, set to zero in the static initializer.
     */
    public static final int DEFAULT_VALUE;
    public BicycleRouteSummaryItemUiModel highlight;
    public final TextView titleView;
    public final TextView fareView;
    public final TextView subtitleView;
    public final RouteHighlightLayout highlightLayout;
    public final TextView timeView;
    public final TextView distanceView;
    public final View divider;

    static {
        DEFAULT_VALUE = 0;
    }

    public RouteHighlightBinding(Object _bindingComponent, View _root, TextView titleView, TextView fareView, TextView subtitleView, RouteHighlightLayout highlightLayout, TextView timeView, TextView distanceView, View divider) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.fareView = fareView;
        this.subtitleView = subtitleView;
        this.highlightLayout = highlightLayout;
        this.timeView = timeView;
        this.distanceView = distanceView;
        this.divider = divider;
    }

    /**
     * Entry point for the highlight field, despite the different name.
     */
    public abstract void setUiModel(BicycleRouteSummaryItemUiModel highlight);
}
