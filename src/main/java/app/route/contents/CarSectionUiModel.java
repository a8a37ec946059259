/*
 * Derives the display values of a car section header from the chosen road priority, the departure
 * point and the car move section. Every value is computed once in the constructor into final
 * fields. Times are formatted with the HHmm_colon pattern, distance goes through DistanceFormat,
 * and the priority picks one of four label resources. CarSectionHeaderItem builds one instance
 * lazily and binds it to its layout through setDetail.
 */
package app.route.contents;

import androidx.lifecycle.MutableLiveData;
import app.route.ui.DistanceFormat;


import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionMoveTransport;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

import app.map.layer.CommonUtils;

import app.dateformat.DateFormatPattern;

import kotlin.NoWhenBranchMatchedException;

import org.threeten.bp.ZonedDateTime;

import app.ui.RouteUiHelpers;


import app.welmeno.RoadPriority;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

import text.search.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

public final class CarSectionUiModel {
    /**
     * Drawable resource id picked by CommonUtils.getMoveTypeIcon from the section's move type.
     */
    public final int moveTypeIcon;
    public final ColorValue lineColor;
    /**
     * Never null: either the formatted departure time or the invalid-time resource.
     */
    public final UiText departureTimeText;
    public final UiText.FormatResource durationText;
    /**
     * Null when the move section carries no distance.
     */
    public final String distanceText;
    /**
     * Label resource for the road priority used in the search.
     */
    public final UiText.Resource priorityText;
    public final String pointName;

    public CarSectionUiModel(RoadPriority searchPriority, RouteSection.PointSection departurePoint,
            RouteSection.MoveSection.Car moveSection) {
        Intrinsics.checkNotNullParameter(searchPriority, "searchPriority");
        Intrinsics.checkNotNullParameter(departurePoint, "departurePoint");
        Intrinsics.checkNotNullParameter(moveSection, "moveSection");
        this.moveTypeIcon = CommonUtils.getMoveTypeIcon(moveSection.move);
        MoveType moveType = moveSection.move;
        String platform = null;
        this.lineColor = RouteUiHelpers.getMoveTypeContentsColor(moveType, null);
        ZonedDateTime departureTime = departurePoint.departureTime;
        UiText timeText;
        // A missing departure time still yields text, the route_contents_invalid_time resource, so
        // the header never receives a null departure text.
        if (departureTime != null) {
            String formattedTime = CommonUtils.formatZonedDateTime(departureTime, DateFormatPattern.HHmm_colon);
            timeText = UiText.Companion.raw(formattedTime);
        } else {
            timeText = new UiText.Resource(R.string.route_contents_invalid_time);
        }
        this.departureTimeText = timeText;
        int timeMinute = moveSection.timeMinute;
        // The cast needs Minutes.formatDuration to return a UiText.FormatResource. Any other result
        // throws ClassCastException here.
        this.durationText = (UiText.FormatResource) Minutes.formatDuration(timeMinute, false);
        Distance distance = moveSection.distanceMeter;
        // unbox_impl unwraps the Distance value before formatting. A null distance leaves
        // distanceText null rather than formatting zero.
        this.distanceText = distance != null ? DistanceFormat.formatDistance(distance.unbox_impl()) : null;
        UiText.Companion companion = UiText.Companion;
        int priorityRes;
        // Maps each RoadPriority subtype to its label: RecommendRoad to recommend, TollRoad to
        // tollroad, FreeRoad to general, and DistanceRoad to distance. Any other subtype throws
        // NoWhenBranchMatchedException during construction, so a new priority subtype needs its
        // own branch here.
        if (searchPriority instanceof RoadPriority.RecommendRoad) {
            priorityRes = R.string.route_contents_car_priority_name_recommend;
        } else if (searchPriority instanceof RoadPriority.TollRoad) {
            priorityRes = R.string.route_contents_car_priority_name_tollroad;
        } else if (searchPriority instanceof RoadPriority.FreeRoad) {
            priorityRes = R.string.route_contents_car_priority_name_general;
        } else {
            if (!(searchPriority instanceof RoadPriority.DistanceRoad)) {
                throw new NoWhenBranchMatchedException();
            }
            priorityRes = R.string.route_contents_car_priority_name_distance;
        }
        this.priorityText = new UiText.Resource(priorityRes);
        // Copied from departurePoint.name without any check.
        this.pointName = departurePoint.name;
        boolean isTransport = (Object) moveSection instanceof RouteSection.MoveSection.Transport;
        RouteSection.MoveSection.Transport transportSection = (RouteSection.MoveSection.Transport) (Object) (!isTransport ? null
                : moveSection);
        RouteSection.MoveSection.Transport moveTransportSection = (RouteSection.MoveSection.Transport) (Object) (!isTransport ? null
                : moveSection);
        RouteSection.MoveSection.Transport railwaySection = (RouteSection.MoveSection.Transport) (Object) (!isTransport ? null
                : moveSection);
        if (railwaySection != null) {
            if (!railwaySection.move.isRailway()) {
                railwaySection = null;
            }
            if (railwaySection != null) {
                RouteSectionMoveTransport transport = railwaySection.transport;
                if (transport != null) {
                    String departurePlatform = railwaySection.startPlatform;
                    if (departurePlatform != null) {
                        if (departurePlatform.length() > 0) {
                            platform = departurePlatform;
                        }
                        if (platform != null) {
                            companion.raw(platform);
                        }
                    }
                }
            }
        }
        UiText.Resource rerouteText = new UiText.Resource(R.string.route_contents_reroute);
        DrawableValue rerouteIcon = DrawableValue.Companion.create(R.drawable.ic_sync, new ColorValue.ResourceColor(R.color.black50));
        ColorValue.ResourceColor rerouteColor = new ColorValue.ResourceColor(R.color.black50);
        new MutableLiveData<>(rerouteText);
        new MutableLiveData<>(rerouteIcon);
        new MutableLiveData<>(rerouteColor);
        new MutableLiveData<>(Boolean.valueOf(true));
        new MutableLiveData<>(Boolean.FALSE);
    }
}
