/*
 * Navigation builder that wraps a stored TrafficInformationDetail into the destination for the
 * traffic information detail screen.
 */
package app.traffic.info;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationDetail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class NavigateToDetailAction extends Lambda implements Function1 {
    public final TrafficInformationDetail detail;

    public NavigateToDetailAction(TrafficInformationDetail detail) {
        super(1);
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is only null-checked and cast; an argument that is not the companion throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter((TrafficInformationDirections.Companion) obj, "$this$navigate");
        TrafficInformationDetail trafficInformationDetail = this.detail;
        // The constructor accepts null, so a missing detail is rejected only when navigation runs
        // this action.
        Intrinsics.checkNotNullParameter(trafficInformationDetail, "detailInfo");
        return new TrafficInformationDirections.ToTrafficInformationDetail(trafficInformationDetail);
    }
}
