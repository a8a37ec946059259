package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import app.databinding.TitleTextBinding;
import transportation.originalroute.ui.OriginalRouteMoveSectionTransportUiModel;

/**
 * Base for the public transport move section card, bound to
 * OriginalRouteMoveSectionTransportUiModel. mapView holds the binding of an included layout, not a
 * view.
 */
public abstract class OriginalRouteMoveSectionTransportBinding extends ViewDataBinding {

    /**
     * Always 0, assigned once in the static block below.
     */
    public static final int defaultIndex;
    public OriginalRouteMoveSectionTransportUiModel viewModel;
    public final FlexboxLayout flexRoot;
    public final TextView titleText;
    public final FlexboxLayout lineFlexbox;
    public final FlexboxLayout badgeFlexbox;
    public final TextView departureText;
    public final TextView arrivalText;
    public final MaterialButton actionButton;
    public final FlexboxLayout fareFlexbox;
    public final ImageView iconView;
    public final TextView timeText;
    public final TextView durationText;
    public final ConstraintLayout cardLayout;
    public final TextView fareText;
    public final TextView noteText;
    public final TitleTextBinding mapView;
    public final TextView platformText;
    public final Space spacer;
    public final TextView transferText;
    public final View divider;

    static {
        defaultIndex = 0;
    }

    public OriginalRouteMoveSectionTransportBinding(Object bindingComponent, View root, FlexboxLayout flexRoot, TextView titleText, FlexboxLayout lineFlexbox, FlexboxLayout badgeFlexbox, TextView departureText, TextView arrivalText, MaterialButton actionButton, FlexboxLayout fareFlexbox, ImageView iconView, TextView timeText, TextView durationText, ConstraintLayout cardLayout, TextView fareText, TextView noteText, TitleTextBinding mapView, TextView platformText, Space spacer, TextView transferText, View divider) {
        // One local field observer slot is reserved for the subclass. Each argument is stored
        // unchanged, in the order of the parameter list.
        super(bindingComponent, root, 1);
        this.flexRoot = flexRoot;
        this.titleText = titleText;
        this.lineFlexbox = lineFlexbox;
        this.badgeFlexbox = badgeFlexbox;
        this.departureText = departureText;
        this.arrivalText = arrivalText;
        this.actionButton = actionButton;
        this.fareFlexbox = fareFlexbox;
        this.iconView = iconView;
        this.timeText = timeText;
        this.durationText = durationText;
        this.cardLayout = cardLayout;
        this.fareText = fareText;
        this.noteText = noteText;
        this.mapView = mapView;
        this.platformText = platformText;
        this.spacer = spacer;
        this.transferText = transferText;
        this.divider = divider;
    }

    /**
     * Set the value of viewModel.
     */
    public abstract void setViewModel(OriginalRouteMoveSectionTransportUiModel viewModel);
}
