/*
 * Builds the navigation direction to the traffic information map for a stored map parameter; the
 * directions companion passed in serves only as the receiver.
 */
package app.trafficinfo.nav;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToMapAction extends Lambda implements Function1 {
    public final TrafficInformationMap mapInfo;

    public NavigateToMapAction(TrafficInformationMap trafficInformationMap) {
        super(1);
        this.mapInfo = trafficInformationMap;
    }

    @Override
    public final Object invoke(Object companion) {
        Intrinsics.checkNotNullParameter((TrafficInformationNavDirections.Companion) companion, "$this$navigate");
        TrafficInformationMap trafficInformationMap = mapInfo;
        // A null map parameter fails here with NullPointerException before any direction is
        // created.
        Intrinsics.checkNotNullParameter(trafficInformationMap, "mapInfo");
        return new TrafficInformationNavDirections.ToTrafficInformationMap(trafficInformationMap);
    }
}
