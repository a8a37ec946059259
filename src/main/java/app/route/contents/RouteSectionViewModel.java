/*
 * Computes every display value for one route section header once, in the constructor, and keeps
 * them in final fields. The departure time comes from the optional NavigationRoute summary, and
 * the duration and distance come from the move section. The walk gateway names exist only for walk
 * sections. The transport icon describes the section after this one. A walk section is flagged
 * when any of its guidance locations is indoor. The constructor also builds a reroute button and
 * finally rejects transport move sections.
 */
package app.route.contents;

import app.text.DrawableValueResources;
import app.route.ui.DistanceFormat;

import app.dateformat.DateFormatPattern;
import app.dress4.DressActionRunnable;
import app.map.layer.CommonUtils;
import app.dravetia.DraveTiaPageItem;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.RouteUiHelpers;
import app.uiparam.RailLineType;
import app.util.UtilsKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionMoveTransport;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

import guidance3.GuidePointFromInfo;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import navi.guidance.NavigationRoute;
import app.navigation.model.SearchSection;

import org.threeten.bp.ZonedDateTime;


import status.model.ButtonStateViewModel;

import text.search.BindingAdapters;


public final class RouteSectionViewModel {
    /**
     * Either the formatted departure time, or the invalid-time resource when any link in the route
     * summary chain is missing.
     */
    public final UiText departureTimeText;
    /**
     * Null when the move section has no distance.
     */
    public final String distanceText;
    public final UiText.FormatResource durationText;
    /**
     * True only for walk sections whose guidance locations include at least one indoor point.
     */
    public final boolean hasInStationPoint;
    public final boolean isWalkWithArrival;
    public final int moveTypeCode;
    public final ColorValue moveIcon;
    public final String walkStartName;
    /**
     * Both gateway names are null unless the move section is a Walk.
     */
    public final String walkEndName;
    /**
     * Describes the section that follows this move, not this one. It is null unless that following
     * section is a Transport.
     */
    public final DrawableValue transportIcon;
    public final String departureName;
    public final String arrivalName;
    public final ButtonStateViewModel rerouteButton;
    public final DraveTiaPageItem sectionPalette;

    public RouteSectionViewModel(RouteSection.PointSection departurePoint, RouteSection.PointSection arrivalPoint, RouteSection.MoveSection moveSection, RouteSection.MoveSection sectionAfterMove, NavigationRoute routeSectionInfo, DraveTiaPageItem sectionPalette) {
        boolean hasIndoorPoint;
        DrawableValue icon;
        Intrinsics.checkNotNullParameter(departurePoint, "departurePoint");
        Intrinsics.checkNotNullParameter(arrivalPoint, "arrivalPoint");
        Intrinsics.checkNotNullParameter(moveSection, "moveSection");
        this.sectionPalette = sectionPalette;
        this.moveTypeCode = CommonUtils.getMoveTypeIcon(moveSection.getMove());
        this.moveIcon = RouteUiHelpers.getMoveTypeContentsColor(moveSection.getMove(), null);
        SearchSection routeSectionParameter;
        ZonedDateTime departureTime;
        // Every link in the chain is null-checked, so a missing route, summary, parameter or
        // departure time selects the invalid-time text instead of throwing.
        if (routeSectionInfo != null && routeSectionInfo.navigationRouteSummary != null && (routeSectionParameter = routeSectionInfo.navigationRouteSummary.routeSectionParameter) != null && (departureTime = routeSectionParameter.getDepartureTime()) != null) {
            this.departureTimeText = UiText.Companion.raw(CommonUtils.formatZonedDateTime(departureTime, DateFormatPattern.HHmm_colon));
        } else {
            this.departureTimeText = new UiText.Resource(R.string.route_contents_invalid_time);
        }
        // The cast requires formatDuration to return a FormatResource, otherwise construction
        // fails here.
        this.durationText = (UiText.FormatResource) Minutes.formatDuration(moveSection.getTimeMinute(), false);
        Distance distanceMeter = moveSection.getDistanceMeter();
        this.distanceText = distanceMeter != null ? DistanceFormat.formatDistance(distanceMeter.unbox_impl()) : null;
        this.departureName = departurePoint.name;
        this.arrivalName = arrivalPoint.name;
        // A walk with an empty arrival name is treated like any other section for this flag.
        this.isWalkWithArrival = moveSection instanceof RouteSection.MoveSection.Walk && this.arrivalName.length() > 0;
        RouteSection.MoveSection.Walk walk = (RouteSection.MoveSection.Walk) (!(moveSection instanceof RouteSection.MoveSection.Walk) ? null : moveSection);
        this.walkStartName = walk != null ? walk.prevGatewayAndWalkDirection : null;
        RouteSection.MoveSection.Walk walkSection = (RouteSection.MoveSection.Walk) (moveSection instanceof RouteSection.MoveSection.Walk ? moveSection : null);
        this.walkEndName = walkSection != null ? walkSection.nextGateway : null;
        icon = null;
        if (sectionAfterMove != null) {
            RouteSection.MoveSection.Transport transport = sectionAfterMove instanceof RouteSection.MoveSection.Transport ? (RouteSection.MoveSection.Transport) sectionAfterMove : null;
            if (transport != null) {
                RouteSectionMoveTransport transportDetail = transport.transport;
                if (transportDetail != null) {
                    String lineIconType = transportDetail.lineIconType;
                    if (lineIconType != null) {
                        RailLineType railLineType = RailLineType.Companion.findByLineName(lineIconType);
                        if (railLineType != null) {
                            // Prefers the rail line's own icon when lineIconType names a known
                            // RailLineType.
                            icon = DrawableValueResources.fromResource(DrawableValue.Companion, railLineType.iconRes);
                        }
                    }
                }
                // The generic icon covers a missing transport detail, a missing lineIconType and
                // an unrecognised line name.
                if (icon == null) {
                    icon = DrawableValue.Companion.create(CommonUtils.getMoveTypeIcon(transport.getMove()), UtilsKt.toTransportDisplay(transport));
                }
            }
        }
        this.transportIcon = icon;
        if (moveSection instanceof RouteSection.MoveSection.Walk) {
            // For walk sections without a route, list is null and the flag stays false.
            ArrayList list = routeSectionInfo == null ? null : routeSectionInfo.guidanceLocations;
            hasIndoorPoint = false;
            if (list != null && !list.isEmpty()) {
                Iterator it = list.iterator();
                // Stops at the first indoor location. For example, locations ordered outdoor,
                // indoor, outdoor set the flag while checking the second one.
                while (it.hasNext()) {
                    if (((GuidePointFromInfo) it.next()).isIndoor) {
                        hasIndoorPoint = true;
                        break;
                    }
                }
            }
        } else {
            hasIndoorPoint = false;
        }
        this.hasInStationPoint = hasIndoorPoint;
        UiText rerouteLabel = new UiText.Resource(R.string.route_contents_reroute);
        // The button receives this view model and the move section through DressActionRunnable
        // before the requirement check below has run.
        this.rerouteButton = new ButtonStateViewModel(rerouteLabel, DrawableValue.Companion.create(R.drawable.ic_sync, new ColorValue.ResourceColor(R.color.black50)), new ColorValue.ResourceColor(R.color.black50), false, false, new DressActionRunnable(this, moveSection, 3), 24);
        // The double negation throws exactly when moveSection is a Transport. Every field is
        // already assigned by then, but construction still fails with "Failed requirement.".
        if (!(!(moveSection instanceof RouteSection.MoveSection.Transport))) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }
}
