/*
 * Builds the RouteTransportFareThroughItemUiModel for a RouteTransportFareThroughItem when that
 * item's lazy model is first read. invoke takes the point's name and turns the previous and next
 * transport moves into colors through UtilsKt.toTransportDisplay. It then asks the route whether
 * the item's section index falls within its fare sections for the given display type, and within
 * its seat sections.
 */
package app.route.ui;

import app.util.UtilsKt;

import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteTransportFareThroughModelLazy extends Lambda implements Function0 {
    public final Route.PublicTransport route;
    public final RouteTransportFareThroughItem item;
    public final RouteSection.PointSection section;
    public final RouteSection.MoveSection.Transport prevMove;
    public final RouteSection.MoveSection.Transport nextMove;
    public final FareDisplayType fareDisplayType;

    public RouteTransportFareThroughModelLazy(Route.PublicTransport route, RouteTransportFareThroughItem item, RouteSection.PointSection section, RouteSection.MoveSection.Transport prevMove, RouteSection.MoveSection.Transport nextMove, FareDisplayType fareDisplayType) {
        super(0);
        this.route = route;
        this.item = item;
        this.section = section;
        this.prevMove = prevMove;
        this.nextMove = nextMove;
        this.fareDisplayType = fareDisplayType;
    }

    @Override
    public final Object invoke() {
        RouteTransportFareThroughItemUiModel.Companion companion = RouteTransportFareThroughItemUiModel.Companion;
        Route.PublicTransport route = this.route;
        // The section index is read from the item, not stored here. The item's constructor assigns
        // it before creating this function, so it is set by the time invoke runs.
        int sectionIndex = this.item.sectionIndex;
        RouteSection.PointSection section = this.section;
        RouteSection.MoveSection.Transport prevMove = this.prevMove;
        RouteSection.MoveSection.Transport nextMove = this.nextMove;
        FareDisplayType fareDisplayType = this.fareDisplayType;
        Objects.requireNonNull(companion);
        // A null value raises an error naming the parameter; the section is reported as "point".
        // Null previous or next moves, which the item's constructor accepts, are rejected at this
        // point.
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(section, "point");
        Intrinsics.checkNotNullParameter(prevMove, "prevMove");
        Intrinsics.checkNotNullParameter(nextMove, "nextMove");
        Intrinsics.checkNotNullParameter(fareDisplayType, "fareDisplayType");
        // containsIndex on the fare sections for fareDisplayType decides inFareRange.
        // containsIndex on the seat sections decides inSeatRange. Both use the same sectionIndex.
        return new RouteTransportFareThroughItemUiModel(section.name, UtilsKt.toTransportDisplay(prevMove), UtilsKt.toTransportDisplay(nextMove),
                route.getFareSections(fareDisplayType).containsIndex(sectionIndex), route.getSeatSections().containsIndex(sectionIndex));
    }
}
