/*
 * Navigation lambda, sent by OpenDirectionListAction, that opens the timetable direction list for
 * one node through the directions factory's timetableDirectionListAction.
 */
package app.timetable3;

import transportation.TransportationDirections;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimetableDirectionListNavigation extends Lambda implements Function1 {
    public final Poi.Node node;

    @Override
    public final Object invoke(Object obj) {
        TransportationDirections.Companion navDirectionsFactory = (TransportationDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navDirectionsFactory, "$this$navigate");
        // Only the node changes per instance; the remaining TimetableDirectionListInputArg
        // arguments are fixed literals shared by every list opened this way.
        return navDirectionsFactory.timetableDirectionListAction(new TimetableDirectionListInputArg(this.node, null, true, null, null, false, true, null, true, null, null));
    }

    public TimetableDirectionListNavigation(Poi.Node node) {
        super(1);
        this.node = node;
    }
}
