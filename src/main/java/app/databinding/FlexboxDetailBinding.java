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

/**
 * Abstract binding for a transport section card. The tags variable holds a
 * RouteMoveSectionTransportUiModel, and the header variable holds a TransportSectionListener. The
 * FlexboxLayout rows wrap their children, and titleBinding is an included layout binding.
 */
public abstract class FlexboxDetailBinding extends ViewDataBinding {
    /**
     * Fixed at 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;
    public RouteMoveSectionTransportUiModel tags;
    public TransportSectionItem.TransportSectionListener header;
    public final ImageView iconView;
    public final TextView headerText;
    public final TextView noteView;
    public final TextView timeView;
    public final FlexboxLayout timeRow;
    public final TextView subtitleView;
    public final MaterialButton actionButton;
    public final FlexboxLayout distanceRow;
    public final TextView tagView;
    public final FlexboxLayout fareRow;
    public final FlexboxLayout priceRow;
    public final TextView distanceView;
    public final TextView fareView;
    public final TextView departureView;
    public final LinearLayout packedTransfers;
    public final FlexboxLayout tagsLayout;
    public final MaterialCardView cardView;
    public final TextView arrivalView;
    public final View divider;
    public final ImageView arrowView;
    public final TextView transferView;
    public final TextView platformView;
    public final TextView lineView;
    public final TextView directionView;
    public final TextView durationView;
    public final MaterialButton detailButton;
    public final TitleTextBinding titleBinding;
    public final MaterialButton bottomButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public FlexboxDetailBinding(Object _bindingComponent, View _root, ImageView iconView, TextView headerText, TextView noteView, TextView timeView, FlexboxLayout timeRow, TextView subtitleView, MaterialButton actionButton, FlexboxLayout distanceRow, TextView tagView, FlexboxLayout fareRow, FlexboxLayout priceRow, TextView distanceView, TextView fareView, TextView departureView, LinearLayout packedTransfers, FlexboxLayout tagsLayout, MaterialCardView cardView, TextView arrivalView, View divider, ImageView arrowView, TextView transferView, TextView platformView, TextView lineView, TextView directionView, TextView durationView, MaterialButton detailButton, TitleTextBinding titleBinding, MaterialButton bottomButton) {
        // The concrete binding watches 1 observable local field.
        super(_bindingComponent, _root, 1);
        this.iconView = iconView;
        this.headerText = headerText;
        this.noteView = noteView;
        this.timeView = timeView;
        this.timeRow = timeRow;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.distanceRow = distanceRow;
        this.tagView = tagView;
        this.fareRow = fareRow;
        this.priceRow = priceRow;
        this.distanceView = distanceView;
        this.fareView = fareView;
        this.departureView = departureView;
        this.packedTransfers = packedTransfers;
        this.tagsLayout = tagsLayout;
        this.cardView = cardView;
        this.arrivalView = arrivalView;
        this.divider = divider;
        this.arrowView = arrowView;
        this.transferView = transferView;
        this.platformView = platformView;
        this.lineView = lineView;
        this.directionView = directionView;
        this.durationView = durationView;
        this.detailButton = detailButton;
        this.titleBinding = titleBinding;
        this.bottomButton = bottomButton;
    }

    /**
     * Implemented by the concrete binding. Setting either variable schedules a rebind.
     */
    public abstract void setHeader(TransportSectionItem.TransportSectionListener header);

    public abstract void setTags(RouteMoveSectionTransportUiModel tags);

    public static FlexboxDetailBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
