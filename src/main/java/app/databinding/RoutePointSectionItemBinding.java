/*
 * Abstract binding for one route-point section row. It holds final references to the row's text
 * views, buttons, images, spaces, layout and a ConstraintLayout Group. It also carries three
 * variables: a RoutePointSectionItemUiModel, a RoutePointSectionItem.Listener and a map from
 * AroundCategory to IconButtonUiModel. A concrete subclass implements the three setters and
 * applies the values to the views. Zero observable local fields are declared, so changes inside
 * these objects are not tracked; new values must go through the setters to redraw the row.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import java.util.Map;

import app.maptop.around.AroundCategory;
import app.route.ui.RoutePointSectionItem;
import app.route.ui.RoutePointSectionItemUiModel;
import status.model.IconButtonUiModel;

public abstract class RoutePointSectionItemBinding extends ViewDataBinding {

    public static final int viewIdMap = 0;

    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once, so hiding
     * the group hides all of them together.
     */
    public final @NonNull Group detailedDepartureArrivalGroup;
    public final @NonNull TextView departureTimeText;
    public final @NonNull TextView estimatedArrivalTimeText;
    public final @NonNull TextView denseLabel1;
    public final @NonNull Space startSpace;
    public final @NonNull Space endSpace;
    public final @NonNull TextView congestionInfoText;
    public final @NonNull ImageView subHeaderImageview;
    public final @NonNull TextView spaceGap;
    public final @NonNull ImageView reservedImage;
    public final @NonNull TextView stopDirectionText;
    public final @NonNull View separatorView;
    public final @NonNull TextView stopLocationText;
    public final @NonNull TextView text2;
    public final @NonNull MaterialButton lineDuration;
    public final @NonNull ImageView routeDetailImage;
    public final @NonNull ImageView neighbour;
    public final @NonNull ConstraintLayout lineLayout;
    public final @NonNull TextView topLineText;
    public final @NonNull TextView subHeaderText;
    public final @NonNull TextView subHeaderForRailText;
    public final @NonNull TextView subHeaderLineText;
    public final @NonNull MaterialButton subHeaderButton;
    public final @NonNull TextView textView4;
    public final @NonNull TextView startMarkText;
    public final @NonNull MaterialButton timeInfo1Button;
    public final @NonNull TextView timeInfo2Text;
    public final @NonNull TextView timeInfoDurationText;
    public final @NonNull TextView arrivalDateLabel;
    public final @NonNull TextView departureDateLabel;
    public final @NonNull TextView text1;
    public final @NonNull TextView denseLabel2;
    public final @NonNull View bottomLine;

    /**
     * The row's content model, which may be null.
     */
    public RoutePointSectionItemUiModel viewData;
    /**
     * Callback target passed in separately from the row model; it may be null.
     */
    public RoutePointSectionItem.Listener listState;
    /**
     * Icon-button models keyed by AroundCategory; the setter accepts a null map.
     */
    public Map<AroundCategory, IconButtonUiModel> itemsByKey;

    /**
     * All thirty-three views are assigned in parameter order, and parameter and field names match
     * one for one. A new view must therefore be added both as a field and at the matching position
     * in the constructor call.
     */
    public RoutePointSectionItemBinding(Object paramObject, View paramView, Group detailedDepartureArrivalGroup,
                               TextView departureTimeText, TextView estimatedArrivalTimeText, TextView denseLabel1,
                               Space startSpace, Space endSpace,
                               TextView congestionInfoText, ImageView subHeaderImageview, TextView spaceGap,
                               ImageView reservedImage, TextView stopDirectionText,
                               View separatorView, TextView stopLocationText, TextView text2,
                               MaterialButton lineDuration, ImageView routeDetailImage,
                               ImageView neighbour, ConstraintLayout lineLayout, TextView topLineText,
                               TextView subHeaderText, TextView subHeaderForRailText, TextView subHeaderLineText,
                               MaterialButton subHeaderButton, TextView textView4,
                               TextView startMarkText, MaterialButton timeInfo1Button, TextView timeInfo2Text,
                               TextView timeInfoDurationText, TextView arrivalDateLabel, TextView departureDateLabel,
                               TextView text1, TextView denseLabel2, View bottomLine) {
        // Zero observable local fields are tracked.
        super(paramObject, paramView, 0);
        this.detailedDepartureArrivalGroup = detailedDepartureArrivalGroup;
        this.departureTimeText = departureTimeText;
        this.estimatedArrivalTimeText = estimatedArrivalTimeText;
        this.denseLabel1 = denseLabel1;
        this.startSpace = startSpace;
        this.endSpace = endSpace;
        this.congestionInfoText = congestionInfoText;
        this.subHeaderImageview = subHeaderImageview;
        this.spaceGap = spaceGap;
        this.reservedImage = reservedImage;
        this.stopDirectionText = stopDirectionText;
        this.separatorView = separatorView;
        this.stopLocationText = stopLocationText;
        this.text2 = text2;
        this.lineDuration = lineDuration;
        this.routeDetailImage = routeDetailImage;
        this.neighbour = neighbour;
        this.lineLayout = lineLayout;
        this.topLineText = topLineText;
        this.subHeaderText = subHeaderText;
        this.subHeaderForRailText = subHeaderForRailText;
        this.subHeaderLineText = subHeaderLineText;
        this.subHeaderButton = subHeaderButton;
        this.textView4 = textView4;
        this.startMarkText = startMarkText;
        this.timeInfo1Button = timeInfo1Button;
        this.timeInfo2Text = timeInfo2Text;
        this.timeInfoDurationText = timeInfoDurationText;
        this.arrivalDateLabel = arrivalDateLabel;
        this.departureDateLabel = departureDateLabel;
        this.text1 = text1;
        this.denseLabel2 = denseLabel2;
        this.bottomLine = bottomLine;
    }

    /**
     * Each of the three setters accepts null, so the implementing subclass decides how an absent
     * value is shown.
     */
    public abstract void setViewData(@Nullable RoutePointSectionItemUiModel paramRoutePointSectionItemUiModel);

    public abstract void setListState(@Nullable RoutePointSectionItem.Listener paramListener);

    public abstract void setItemsByKey(@Nullable Map<AroundCategory, IconButtonUiModel> paramMap);

}
