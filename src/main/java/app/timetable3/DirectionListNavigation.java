/*
 * Navigation lambda that opens the timetable direction list for the stored node, building its
 * input through the directions factory's timetableDirectionListAction.
 */
package app.timetable3;

import transportation.TransportationDirections;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DirectionListNavigation extends Lambda implements Function1 {
    public final Poi.Node node;

    @Override
    public final Object invoke(Object obj) {
        TransportationDirections.Companion navDirectionsFactory = (TransportationDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navDirectionsFactory, "$this$navigate");
        // Only the node varies between instances; every other TimetableDirectionListInputArg
        // argument is a fixed literal, so all lists opened here share the same options.
        return navDirectionsFactory.timetableDirectionListAction(new TimetableDirectionListInputArg(this.node, null, true, null, null, false, true, null, true, null, null));
    }

    public DirectionListNavigation(Poi.Node node2) {
        super(1);
        this.node = node2;
    }
}
