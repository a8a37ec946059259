/*
 * Builds the navigation target for a local area's summary screen, packing the area's name and code
 * into a TrafficInformationLocalSummary parameter.
 */
package app.traffic.info;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.LocalArea;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationLocalSummary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class LocalAreaToSummaryAction extends Lambda implements Function1 {
    public final LocalArea area;

    public LocalAreaToSummaryAction(LocalArea area) {
        super(1);
        this.area = area;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the directions companion used as the navigate receiver; it is only
        // null-checked and cast, so an argument of any other type throws ClassCastException.
        Intrinsics.checkNotNullParameter((TrafficInformationLocalSummaryDirections.Companion) obj, "$this$navigate");
        LocalArea localArea = this.area;
        return new TrafficInformationLocalSummaryDirections.ToTrafficInformationLocalSummary(new TrafficInformationLocalSummary(localArea.name, localArea.code));
    }
}
