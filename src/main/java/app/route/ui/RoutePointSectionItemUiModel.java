/*
 * Holds the display state of one point row in a route's section list. The constructor stores its
 * nineteen inputs and derives the display values once: the time-presence flags, the arrival and
 * departure time colors, the indoor flag, the HELLO CYCLING flag and the search-from flags. These
 * stay fixed because every field is final. equals, hashCode and toString cover only the nineteen
 * inputs; the derived fields are left out because they follow from those inputs. The
 * MoveSectionColors companion separately picks a line color for a move section by its subtype.
 */
package app.route.ui;

import kotlin.jvm.internal.Intrinsics;

import app.core.ConstantMappers;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.RouteUiHelpers;
import app.util.UtilsKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionShareCycleInfo;

public final class RoutePointSectionItemUiModel {
    /**
     * Shared companion instance; callers reach lineColorFor through
     * RoutePointSectionItemUiModel.Companion.
     */
    public static final MoveSectionColors Companion = new MoveSectionColors();
    public final String arrivalTime;
    public final float arrivalTimeAlpha;
    public final ColorValue arrivalTimeColor;
    public final boolean canSearchFromHere;
    public final boolean canSearchFromWalk;
    public final String departureTime;
    public final UiText congestionText;
    public final Integer congestionIcon;

    public final boolean hasArrivalTime;
    public final boolean hasBothTimes;
    public final boolean hasDepartureTime;
    public final boolean hasNoTimeLabels;
    public final boolean hasViaStayTime;
    public final DrawableValue departureIconBackground;
    public final ColorValue arrivalLineColor;
    public final ColorValue departureLineColor;
    public final boolean isHelloCycling;
    public final boolean isPointSectionVisible;
    public final String name;
    public final String originalArrivalTime;
    public final String originalDepartureTime;
    public final RouteSearchMode routeSearchMode;
    public final boolean showProMapInduction;
    public final boolean showSamePlatform;
    /**
     * The point section this row describes. The constructor also reads its indoor flag, congestion
     * prediction info and nodeId.
     */
    public final RouteSection.PointSection pointSource;
    public final int indexSource;
    public final UiText viaStayTime;
    public final RouteSectionShareCycleInfo shareCycleInfo;
    public final ColorValue departureTimeColor;

    public RoutePointSectionItemUiModel(String departureTime, String arrivalTime, String name, boolean showSamePlatform, RouteSection.PointSection pointSource, String originalArrivalTime,
                                        String originalDepartureTime, UiText viaStayTime, RouteSectionShareCycleInfo shareCycleInfo, boolean canSearchFromHere, RouteSearchMode routeSearchMode,
                                        int indexSource, float arrivalTimeAlpha, ColorValue departureLineColor, ColorValue arrivalLineColor, Integer congestionIcon,
                                        UiText congestionText, DrawableValue departureIconBackground, boolean showProMapInduction) {
        // Only name and routeSearchMode are null-checked. pointSource is dereferenced below, so a
        // null section throws NullPointerException, while the time strings and shareCycleInfo may
        // be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(routeSearchMode, "routeSearchMode");
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.name = name;
        this.showSamePlatform = showSamePlatform;
        this.pointSource = pointSource;
        this.originalArrivalTime = originalArrivalTime;
        this.originalDepartureTime = originalDepartureTime;
        this.viaStayTime = viaStayTime;
        this.shareCycleInfo = shareCycleInfo;
        this.canSearchFromHere = canSearchFromHere;
        this.routeSearchMode = routeSearchMode;
        this.indexSource = indexSource;
        this.arrivalTimeAlpha = arrivalTimeAlpha;
        this.departureLineColor = departureLineColor;
        this.arrivalLineColor = arrivalLineColor;
        this.congestionIcon = congestionIcon;
        this.congestionText = congestionText;
        this.departureIconBackground = departureIconBackground;
        this.showProMapInduction = showProMapInduction;
        // An empty string counts as no time: null or "" give false and "10:05" gives true.
        // hasBothTimes needs both times present.
        this.hasDepartureTime = !(departureTime == null || departureTime.length() == 0);
        this.hasArrivalTime = !(arrivalTime == null || arrivalTime.length() == 0);
        this.hasBothTimes = this.hasDepartureTime && this.hasArrivalTime;
        this.hasViaStayTime = viaStayTime != null;
        // Arrival color precedence: red whenever originalArrivalTime is set, otherwise
        // colorOnSurfaceSecond if a departure time is also shown, else colorOnSurface. For
        // example, arrival "10:05" and departure "10:07" with no original time give
        // colorOnSurfaceSecond.
        this.arrivalTimeColor = originalArrivalTime != null ? new ColorValue.ResourceColor(R.color.red) : this.hasDepartureTime ? new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond) : new ColorValue.AttributeColor(R.attr.colorOnSurface);
        // Departure color: red when originalDepartureTime is set, otherwise colorPrimary when
        // canSearchFromHere, else colorOnSurface. The red check wins even when searching from here
        // is allowed.
        this.departureTimeColor = originalDepartureTime != null ? new ColorValue.ResourceColor(R.color.red) : canSearchFromHere ? new ColorValue.AttributeColor(R.attr.colorPrimary) : new ColorValue.AttributeColor(R.attr.colorOnSurface);
        // True only for a node section that has indoor data, as reported by the section itself.
        this.isPointSectionVisible = pointSource.isNodeAndHasIndoor;
        // HELLO CYCLING only counts when at least one of the share cycle details is present
        String detail = shareCycleInfo != null ? shareCycleInfo.openingHours : null;
        boolean hasShareCycleDetail = !(detail == null || detail.length() == 0);
        if (!hasShareCycleDetail) {
            detail = shareCycleInfo != null ? shareCycleInfo.returnable : null;
            hasShareCycleDetail = !(detail == null || detail.length() == 0);
        }
        if (!hasShareCycleDetail) {
            detail = shareCycleInfo != null ? shareCycleInfo.available : null;
            hasShareCycleDetail = !(detail == null || detail.length() == 0);
        }
        // Even with a detail present, the provider must be HELLO_CYCLING; a null shareCycleInfo
        // always yields false.
        this.isHelloCycling = hasShareCycleDetail && (shareCycleInfo != null ? shareCycleInfo.provider : null) == ShareCycleProvider.HELLO_CYCLING;
        // Unlike hasDepartureTime, this tests departureTime for null only, so an empty string
        // combined with congestion prediction info gives false.
        this.hasNoTimeLabels = pointSource.congestionPredictionInfo != null && departureTime == null;
        String nodeId = pointSource.nodeId;
        // Needs a non-empty nodeId, a null departureTime and a search mode other than WALK. For
        // example, nodeId "N1" with no departure time gives true in any mode except WALK, where it
        // gives false.
        this.canSearchFromWalk = !(nodeId == null || nodeId.length() == 0) && departureTime == null && routeSearchMode != RouteSearchMode.WALK;
    }

    @Override
    public final int hashCode() {
        String departure = this.departureTime;
        int result = (departure != null ? departure.hashCode() : 0) * 31;
        String arrival = this.arrivalTime;
        result = (result + (arrival != null ? arrival.hashCode() : 0)) * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + (this.showSamePlatform ? 1 : 0)) * 31;
        result = (this.pointSource.hashCode() + result) * 31;
        String originalArrival = this.originalArrivalTime;
        result = (result + (originalArrival != null ? originalArrival.hashCode() : 0)) * 31;
        String originalDeparture = this.originalDepartureTime;
        result = (result + (originalDeparture != null ? originalDeparture.hashCode() : 0)) * 31;
        UiText stayTime = this.viaStayTime;
        result = (result + (stayTime != null ? stayTime.hashCode() : 0)) * 31;
        RouteSectionShareCycleInfo cycleInfo = this.shareCycleInfo;
        result = (result + (cycleInfo != null ? cycleInfo.hashCode() : 0)) * 31;
        result = (result + (this.canSearchFromHere ? 1 : 0)) * 31;
        result = (this.routeSearchMode.hashCode() + result) * 31;
        // Integer.hashCode yields the int itself, and Float.hashCode yields the float's bit
        // pattern as an int.
        result = (result + Integer.hashCode(this.indexSource)) * 31;
        result = (Float.hashCode(this.arrivalTimeAlpha) + result) * 31;
        ColorValue departureColor = this.departureLineColor;
        result = (result + (departureColor != null ? departureColor.hashCode() : 0)) * 31;
        ColorValue arrivalColor = this.arrivalLineColor;
        result = (result + (arrivalColor != null ? arrivalColor.hashCode() : 0)) * 31;
        Integer icon = this.congestionIcon;
        result = (result + (icon != null ? icon.hashCode() : 0)) * 31;
        UiText congestion = this.congestionText;
        result = (result + (congestion != null ? congestion.hashCode() : 0)) * 31;
        result = (this.departureIconBackground.hashCode() + result) * 31;
        // The last input is added without a final multiply by 31.
        return result + (this.showProMapInduction ? 1 : 0);
    }

    @Override
    public final String toString() {
        // concatFive starts the builder with the class prefix, departureTime, arrivalTime and the
        // name label. The remaining inputs follow in constructor order, and derived fields are not
        // printed.
        StringBuilder builder = ConstantMappers.concatFive("RoutePointSectionItemUiModel(departureTime=", this.departureTime, ", arrivalTime=", this.arrivalTime, ", name=");
        builder.append(this.name).append(", showSamePlatform=").append(this.showSamePlatform).append(", pointSource=");
        builder.append(this.pointSource);
        builder.append(", originalArrivalTime=");
        builder.append(this.originalArrivalTime);
        builder.append(", originalDepartureTime=");
        builder.append(this.originalDepartureTime);
        builder.append(", viaStayTime=");
        builder.append(this.viaStayTime);
        builder.append(", shareCycleInfo=");
        builder.append(this.shareCycleInfo);
        builder.append(", canSearchFromHere=");
        builder.append(this.canSearchFromHere);
        builder.append(", routeSearchMode=");
        builder.append(this.routeSearchMode);
        builder.append(", indexSource=");
        builder.append(this.indexSource);
        builder.append(", arrivalTimeAlpha=");
        builder.append(this.arrivalTimeAlpha);
        builder.append(", departureLineColor=");
        builder.append(this.departureLineColor);
        builder.append(", arrivalLineColor=");
        builder.append(this.arrivalLineColor);
        builder.append(", congestionIcon=");
        builder.append(this.congestionIcon);
        builder.append(", congestionText=");
        builder.append(this.congestionText);
        builder.append(", departureIconBackground=");
        builder.append(this.departureIconBackground);
        builder.append(", showProMapInduction=");
        return builder.append(this.showProMapInduction).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the nineteen inputs in constructor order and returns false at the first
        // difference. Derived fields need no check because they come from the same inputs.
        if (this == obj) {
            return true;
        }
        // Any other type, including null, is unequal.
        if (!(obj instanceof RoutePointSectionItemUiModel)) {
            return false;
        }
        RoutePointSectionItemUiModel routePointSectionItemUiModel = (RoutePointSectionItemUiModel) obj;
        // arrivalTimeAlpha uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
        // consistent with Float.hashCode.
        if (!Intrinsics.areEqual(this.departureTime, routePointSectionItemUiModel.departureTime) || !Intrinsics.areEqual(this.arrivalTime, routePointSectionItemUiModel.arrivalTime) || !Intrinsics.areEqual(this.name, routePointSectionItemUiModel.name) || this.showSamePlatform != routePointSectionItemUiModel.showSamePlatform || !Intrinsics.areEqual(this.pointSource, routePointSectionItemUiModel.pointSource) || !Intrinsics.areEqual(this.originalArrivalTime, routePointSectionItemUiModel.originalArrivalTime) || !Intrinsics.areEqual(this.originalDepartureTime, routePointSectionItemUiModel.originalDepartureTime) || !Intrinsics.areEqual(this.viaStayTime, routePointSectionItemUiModel.viaStayTime) || !Intrinsics.areEqual(this.shareCycleInfo, routePointSectionItemUiModel.shareCycleInfo) || this.canSearchFromHere != routePointSectionItemUiModel.canSearchFromHere || this.routeSearchMode != routePointSectionItemUiModel.routeSearchMode || this.indexSource != routePointSectionItemUiModel.indexSource || Float.compare(this.arrivalTimeAlpha, routePointSectionItemUiModel.arrivalTimeAlpha) != 0 || !Intrinsics.areEqual(this.departureLineColor, routePointSectionItemUiModel.departureLineColor) || !Intrinsics.areEqual(this.arrivalLineColor, routePointSectionItemUiModel.arrivalLineColor) || !Intrinsics.areEqual(this.congestionIcon, routePointSectionItemUiModel.congestionIcon) || !Intrinsics.areEqual(this.congestionText, routePointSectionItemUiModel.congestionText) || !Intrinsics.areEqual(this.departureIconBackground, routePointSectionItemUiModel.departureIconBackground)) {
            return false;
        }
        return this.showProMapInduction == routePointSectionItemUiModel.showProMapInduction;
    }

    /**
     * Chooses a line color by move subtype, tested in the order Transport, Car, Walk, Bicycle; any
     * other subtype gets route_move_default.
     */
    public static final class MoveSectionColors {
        public final ColorValue lineColorFor(RouteSection.MoveSection move) {
            if (move instanceof RouteSection.MoveSection.Transport) {
                return UtilsKt.toTransportDisplay((RouteSection.MoveSection.Transport) move);
            }
            if (move instanceof RouteSection.MoveSection.Car) {
                // A Car section takes the color for its move type from RouteUiHelpers, with null
                // as the second argument.
                return RouteUiHelpers.getMoveTypeColor(move.getMove(), null);
            }

            if (move instanceof RouteSection.MoveSection.Walk) {
                // Walk sections always get the fixed black10 color, whatever the move.
                return new ColorValue.ResourceColor(R.color.black10);
            }

            if (!(move instanceof RouteSection.MoveSection.Bicycle)) {
                return new ColorValue.ResourceColor(R.color.route_move_default);
            }
            // A bicycle with a share-cycle provider uses that provider's color resource; with no
            // provider it falls back to route_move_type_bicycle.
            ShareCycleProvider shareCycleProvider = ((RouteSection.MoveSection.Bicycle) move).shareCycleProvider;
            return new ColorValue.ResourceColor(shareCycleProvider != null ? ShareCycleProviderResources.colorRes(shareCycleProvider) : R.color.route_move_type_bicycle);
        }
    }
}
