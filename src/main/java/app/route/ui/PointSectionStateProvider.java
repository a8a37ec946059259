/*
 * On invoke, computes the display model for one stop on a route. It formats the departure,
 * arrival, original and stay times, and decides whether a new search may start from this point. It
 * also sets the dimming, the background colors, a congestion icon and text, and a tinted chip
 * drawable. It reads the point section, the sections next to it and the search parameters captured
 * at construction, then hands everything to the RoutePointSectionItemUiModel constructor.
 * RoutePointSectionItem wraps it in a Lazy and reads the result when binding.
 */
package app.route.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.congestion.NodeCongestion;
import com.sysazo.local.sysazo.domainmodel.route.congestion.NodeCongestionLevel;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionShareCycleInfo;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

import app.dateformat.DateFormatPattern;

import app.map.layer.CommonUtils;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


import java.util.List;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class PointSectionStateProvider extends Lambda implements Function0 {
    public final RouteSearchBaseParameter.Normal baseParameter;
    public final RouteSection pointPredecessor;
    public final int pointPosition;
    public final RouteSection.PointSection section;
    public final RouteSection successor;
    public final boolean searchPoint;
    public final boolean specifiedTime;

    /**
     * The third argument is stored as successor and the fourth as pointPredecessor, so callers
     * must pass them in that order.
     */
    public PointSectionStateProvider(int pointPosition, RouteSection.PointSection pointSection, RouteSection routeSection, RouteSection routeSection2, RouteSearchBaseParameter.Normal normal, boolean searchPoint, boolean specifiedTime) {
        super(0);
        this.pointPosition = pointPosition;
        this.section = pointSection;
        this.successor = routeSection;
        this.pointPredecessor = routeSection2;
        this.baseParameter = normal;
        this.searchPoint = searchPoint;
        this.specifiedTime = specifiedTime;
    }

    @Override
    public final Object invoke() {
        // RoutePointSectionItemUiModel's companion supplies lineColorFor, which maps a move
        // section to its line color.
        RoutePointSectionItemUiModel.MoveSectionColors moveSectionColors = RoutePointSectionItemUiModel.Companion;
        int position = this.pointPosition;
        RouteSection.PointSection pointSection = this.section;
        RouteSection routeSection = this.successor;
        RouteSection routeSection2 = this.pointPredecessor;
        RouteSearchBaseParameter.Normal normal = this.baseParameter;
        boolean searchPoint = this.searchPoint;
        boolean specifiedTime = this.specifiedTime;
        Objects.requireNonNull(moveSectionColors);
        // One time pattern is used for all four clock times below, and each is left null when its
        // time is absent.
        DateFormatPattern dateFormatPattern = DateFormatPattern.HHmm_colon;
        Intrinsics.checkNotNullParameter(pointSection, "point");
        Intrinsics.checkNotNullParameter(normal, "baseParameter");
        // Taken from the section before this point; null when that section is not a move.
        ColorValue contentBackgroundColorFor = routeSection2 instanceof RouteSection.MoveSection ? moveSectionColors.lineColorFor((RouteSection.MoveSection) routeSection2) : null;
        ZonedDateTime departureTime = pointSection.departureTime;
        String departureText = departureTime != null ? CommonUtils.formatZonedDateTime(departureTime, dateFormatPattern) : null;
        ZonedDateTime arrivalTime = pointSection.arrivalTime;
        String arrivalText = arrivalTime != null ? CommonUtils.formatZonedDateTime(arrivalTime, dateFormatPattern) : null;
        String str = pointSection.name;
        boolean isSamePlatform = pointSection.isSamePlatform;
        ZonedDateTime originalArrivalTime = pointSection.originalArrivalTime;
        String originalArrivalText = originalArrivalTime != null ? CommonUtils.formatZonedDateTime(originalArrivalTime, dateFormatPattern) : null;
        ZonedDateTime originalDepartureTime = pointSection.originalDepartureTime;
        String originalDepartureText = originalDepartureTime != null ? CommonUtils.formatZonedDateTime(originalDepartureTime, dateFormatPattern) : null;
        Minutes minutes = pointSection.stayTime;
        // A null stay time gives null text; otherwise the minute count goes to
        // Minutes.formatDuration with its flag set.
        UiText stayTimeText = minutes != null ? Minutes.formatDuration(minutes.value, true) : null;
        RouteSectionShareCycleInfo routeSectionShareCycleInfo = pointSection.shareCycleInfo;
        List<RouteSearchPoiParameter> via = normal.getVia();
        // true when some via point is not a node or has a non-zero stay time
        boolean hasStayTimeIn = false;
        // Example: a via list of two Node points with stay times null and 0 leaves this false. One
        // Node with a stay of 5, or any non-Node via point, sets it and stops the loop. A null via
        // list also leaves it false.
        if (via != null) {
            for (RouteSearchPoiParameter routeSearchPoiParameter : via) {
                if (routeSearchPoiParameter instanceof RouteSearchPoiParameter.Node) {
                    Minutes stayTime = routeSearchPoiParameter.getStayTime();
                    if (stayTime == null || stayTime.value == 0) {
                        continue;
                    }
                }
                hasStayTimeIn = true;
                break;
            }
        }
        // Searching from here needs no staying via point, no use section and searchPoint false. It
        // also needs a preceding Transport section whose transport is set.
        boolean canSearchFromHere = !hasStayTimeIn && normal.getUseSection() == null && !searchPoint && (routeSection2 instanceof RouteSection.MoveSection.Transport) && ((RouteSection.MoveSection.Transport) routeSection2).transport != null;
        RouteSearchMode routeSearchMode = normal.getRouteSearchMode();
        ZonedDateTime alphaDepartureTime = pointSection.departureTime;
        float alpha;
        // Dimmed to 0.6 when arrival is later than departure, e.g. arrival 10:05 and departure
        // 10:00. Equal times, or either one missing, keep 1.0.
        if (alphaDepartureTime != null) {
            ZonedDateTime alphaArrivalTime = pointSection.arrivalTime;
            alpha = (alphaArrivalTime != null && alphaArrivalTime.isAfter(alphaDepartureTime)) ? 0.6f : 1.0f;
        } else {
            alpha = 1.0f;
        }
        ZonedDateTime colorDepartureTime = pointSection.departureTime;
        // Arrival is only read when departure exists, so the isAfter call below never receives a
        // null departure.
        ZonedDateTime colorArrivalTime = colorDepartureTime != null ? pointSection.arrivalTime : null;
        ColorValue textBackgroundColorFor;
        // The same arrival-after-departure test as alpha picks black10. Otherwise the following
        // move section's line color is used, or null.
        if (colorArrivalTime != null && colorArrivalTime.isAfter(colorDepartureTime)) {
            textBackgroundColorFor = new ColorValue.ResourceColor(R.color.black10);
        } else if (routeSection instanceof RouteSection.MoveSection) {
            textBackgroundColorFor = moveSectionColors.lineColorFor((RouteSection.MoveSection) routeSection);
        } else {
            textBackgroundColorFor = null;
        }
        NodeCongestion nodeCongestion = pointSection.congestionPredictionInfo;
        NodeCongestionLevel level;
        Integer congestionIcon;
        if (nodeCongestion != null && (level = nodeCongestion.level) != null) {
            // Ordinals 0 to 3 map to levels 1 to 4, and any higher ordinal maps to level 5.
            switch (level.ordinal()) {
                case 0:
                    congestionIcon = R.drawable.ic_spot_congestion_lv_1;
                    break;
                case 1:
                    congestionIcon = R.drawable.ic_spot_congestion_lv_2;
                    break;
                case 2:
                    congestionIcon = R.drawable.ic_spot_congestion_lv_3;
                    break;
                case 3:
                    congestionIcon = R.drawable.ic_spot_congestion_lv_4;
                    break;
                default:
                    congestionIcon = R.drawable.ic_spot_congestion_lv_5;
                    break;
            }
        } else {
            congestionIcon = null;
        }
        NodeCongestion textCongestion = pointSection.congestionPredictionInfo;
        String congestionText;
        // The congestion text is shown raw, not looked up as a resource.
        UiText congestionUiText = (textCongestion == null || (congestionText = textCongestion.text) == null) ? null : UiText.Companion.raw(congestionText);
        // The chip falls back to black50 after a walk, or when no line color was found.
        DrawableValue.TintedResourceDrawable tintedResourceDrawable = new DrawableValue.TintedResourceDrawable(R.drawable.background_rectangle_color_background_radius_4dp, ((routeSection2 instanceof RouteSection.MoveSection.Walk) || contentBackgroundColorFor == null) ? new ColorValue.ResourceColor(R.color.black50) : contentBackgroundColorFor);
        String nodeId = pointSection.nodeId;
        // True only when there is no departure time, the node id is null or empty, and no time was
        // specified.
        boolean noDepartureAndNoNode = pointSection.departureTime == null && (nodeId == null || nodeId.length() == 0) && !specifiedTime;
        // position and alpha are passed straight through with the other derived values; the
        // argument order must match the model's constructor.
        return new RoutePointSectionItemUiModel(departureText, arrivalText, str, isSamePlatform, pointSection, originalArrivalText, originalDepartureText, stayTimeText, routeSectionShareCycleInfo, canSearchFromHere, routeSearchMode, position, alpha, contentBackgroundColorFor, textBackgroundColorFor, congestionIcon, congestionUiText, tintedResourceDrawable, noDepartureAndNoNode);
    }
}
