/*
 * Holds every view of a transport section detail layout, including flexbox rows, text views,
 * Material buttons, a card, a linear layout and a nested stop-station binding. It also has two
 * bound variables: a transport section UI model in tags and a section listener in header. The
 * constructor only stores the views it is handed, and the abstract setters that a subclass
 * implements carry the binding logic. One observable field slot is reserved, and the static bind
 * helper returns the binding attached to an already inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.route.ui.RouteMoveSectionTransportUiModel;
import app.route.ui.TransportSectionItem;
import androidx.databinding.DataBindingUtil;

public abstract class FlexboxDetailBinding extends ViewDataBinding {
    /**
     * Final constant, set to zero in the static initializer.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Bound transport section UI model, assigned through setTags.
     */
    public RouteMoveSectionTransportUiModel tags;
    /**
     * Bound section listener, assigned through setHeader.
     */
    public TransportSectionItem.TransportSectionListener header;
    public final ImageView transportRailOperationView;
    public final TextView transportRailOperationIcon;
    public final TextView transportRailOperationText;
    public final TextView transportAlertView;
    public final FlexboxLayout transportFreePassView;
    public final TextView transportWarningContainer;
    public final MaterialButton transportSeatView;
    public final FlexboxLayout transportSeatHeadingView;
    public final TextView transportCarCompositionText;
    public final FlexboxLayout transportCongestionIconView;
    public final FlexboxLayout transportChangeTrainView;
    public final TextView transportDestinationText;
    public final TextView transportDistanceText;
    public final TextView transportDelayDurationText;
    public final LinearLayout packedTransfers;
    public final FlexboxLayout transportTimetableButton;
    public final MaterialCardView transportFreePassNameView;
    public final TextView transportBusLocationView;
    public final View transportLineColorView;
    public final ImageView transportLineIconView;
    public final TextView transportLineNameText;
    public final TextView transportDurationText;
    public final TextView transportResearchHeaderView;
    public final TextView transportSeatTextView;
    public final TextView transportSeatPriceText;
    public final MaterialButton mLoadingLayout;
    /**
     * Nested binding for an included stop-station view; reach its views and variables through this
     * field rather than on this class.
     */
    public final RouteSectionTransportStopStationViewBinding mMapPartsSpace;
    public final MaterialButton mDistanceLabel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are paired with fields by position only. For example, iconView fills
     * transportRailOperationView, headerText fills transportRailOperationIcon and titleBinding
     * fills mMapPartsSpace. Because many arguments share a type, reordering them swaps views
     * without any compile error.
     */
    public FlexboxDetailBinding(Object _bindingComponent, View _root, ImageView iconView, TextView headerText, TextView noteView, TextView timeView, FlexboxLayout timeRow, TextView subtitleView, MaterialButton actionButton, FlexboxLayout distanceRow, TextView tagView, FlexboxLayout fareRow, FlexboxLayout priceRow, TextView distanceView, TextView fareView, TextView departureView, LinearLayout packedTransfers, FlexboxLayout tagsLayout, MaterialCardView cardView, TextView arrivalView, View divider, ImageView arrowView, TextView transferView, TextView platformView, TextView lineView, TextView directionView, TextView durationView, MaterialButton detailButton, RouteSectionTransportStopStationViewBinding titleBinding, MaterialButton bottomButton) {
        // Reserves one observable field slot for a subclass.
        super(_bindingComponent, _root, 1);
        this.transportRailOperationView = iconView;
        this.transportRailOperationIcon = headerText;
        this.transportRailOperationText = noteView;
        this.transportAlertView = timeView;
        this.transportFreePassView = timeRow;
        this.transportWarningContainer = subtitleView;
        this.transportSeatView = actionButton;
        this.transportSeatHeadingView = distanceRow;
        this.transportCarCompositionText = tagView;
        this.transportCongestionIconView = fareRow;
        this.transportChangeTrainView = priceRow;
        this.transportDestinationText = distanceView;
        this.transportDistanceText = fareView;
        this.transportDelayDurationText = departureView;
        this.packedTransfers = packedTransfers;
        this.transportTimetableButton = tagsLayout;
        this.transportFreePassNameView = cardView;
        this.transportBusLocationView = arrivalView;
        this.transportLineColorView = divider;
        this.transportLineIconView = arrowView;
        this.transportLineNameText = transferView;
        this.transportDurationText = platformView;
        this.transportResearchHeaderView = lineView;
        this.transportSeatTextView = directionView;
        this.transportSeatPriceText = durationView;
        this.mLoadingLayout = detailButton;
        this.mMapPartsSpace = titleBinding;
        this.mDistanceLabel = bottomButton;
    }

    public abstract void setHeader(TransportSectionItem.TransportSectionListener header);

    public abstract void setTags(RouteMoveSectionTransportUiModel tags);

    /**
     * Returns the binding for an already inflated view; if that view is bound to a different
     * binding type, the implied cast to this class throws.
     */
    public static FlexboxDetailBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
