/*
 * Single-argument navigation callback that takes the TrafficInformationNavDirections companion as
 * its receiver and returns a ToTrafficInformationDetail direction built from the detail captured
 * at construction.
 */
package app.trafficinfo.history;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationDetail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class NavigateToDetailAction extends Lambda implements Function1 {

    public final TrafficInformationDetail $detailInfo;

    public NavigateToDetailAction(TrafficInformationDetail trafficInformationDetail) {
        super(1);
        this.$detailInfo = trafficInformationDetail;
    }

    @Override
    public final Object invoke(Object companion) {
        // The receiver is only null-checked; the direction depends on the captured detail alone.
        Intrinsics.checkNotNullParameter((TrafficInformationNavDirections.Companion) companion, "$this$navigate");
        TrafficInformationDetail detailInfo = this.$detailInfo;
        Intrinsics.checkNotNullParameter(detailInfo, "detailInfo");
        return new TrafficInformationNavDirections.ToTrafficInformationDetail(detailInfo);
    }
}
