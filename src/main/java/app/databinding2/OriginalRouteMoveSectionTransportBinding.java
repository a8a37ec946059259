/*
 * Abstract binding base for a transport move section of an original route. It holds nineteen view
 * fields plus a nested stop station binding, along with the current
 * OriginalRouteMoveSectionTransportUiModel, and leaves setViewModel to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import app.databinding.RouteSectionTransportStopStationViewBinding;
import transportation.originalroute.ui.OriginalRouteMoveSectionTransportUiModel;

public abstract class OriginalRouteMoveSectionTransportBinding extends ViewDataBinding {

    /**
     * Set to 0 once, in the static initializer.
     */
    public static final int defaultIndex;
    public OriginalRouteMoveSectionTransportUiModel viewModel;
    public final FlexboxLayout lineDetailLayout;
    public final TextView trainTypeView;
    public final FlexboxLayout stopLayout;
    public final FlexboxLayout lineLayout;
    public final TextView startTimeView;
    public final TextView subtitleView;
    public final MaterialButton actionButton;
    public final FlexboxLayout carCompositionLayout;
    public final ImageView lineIconView;
    public final TextView operatorNameView;
    public final TextView sectionTitleView;
    public final ConstraintLayout extraInfoLayout;
    public final TextView extraInfoTitleView;
    public final TextView extraInfoBodyView;
    public final RouteSectionTransportStopStationViewBinding sydeLiaView;
    public final TextView destinationView;
    public final Space alternativeSpace;
    public final TextView alternativeTextView;
    public final View lineColorBar;

    static {
        defaultIndex = 0;
    }

    public OriginalRouteMoveSectionTransportBinding(Object bindingComponent, View root, FlexboxLayout flexRoot, TextView titleText, FlexboxLayout lineFlexbox, FlexboxLayout badgeFlexbox, TextView departureText, TextView arrivalText, MaterialButton actionButton, FlexboxLayout fareFlexbox, ImageView iconView, TextView timeText, TextView durationText, ConstraintLayout cardLayout, TextView fareText, TextView noteText, RouteSectionTransportStopStationViewBinding mapView, TextView platformText, Space spacer, TextView transferText, View divider) {
        // Reserves one observable local field for change tracking.
        super(bindingComponent, root, 1);
        // Arguments are assigned strictly by position, and their names differ from the fields they
        // fill (flexRoot goes to lineDetailLayout, titleText to trainTypeView, mapView to
        // sydeLiaView). Callers must therefore follow the parameter order, not the names.
        this.lineDetailLayout = flexRoot;
        this.trainTypeView = titleText;
        this.stopLayout = lineFlexbox;
        this.lineLayout = badgeFlexbox;
        this.startTimeView = departureText;
        this.subtitleView = arrivalText;
        this.actionButton = actionButton;
        this.carCompositionLayout = fareFlexbox;
        this.lineIconView = iconView;
        this.operatorNameView = timeText;
        this.sectionTitleView = durationText;
        this.extraInfoLayout = cardLayout;
        this.extraInfoTitleView = fareText;
        this.extraInfoBodyView = noteText;
        this.sydeLiaView = mapView;
        this.destinationView = platformText;
        this.alternativeSpace = spacer;
        this.alternativeTextView = transferText;
        this.lineColorBar = divider;
    }

    /**
     * Set the value of viewModel.
     */
    public abstract void setViewModel(OriginalRouteMoveSectionTransportUiModel viewModel);
}
