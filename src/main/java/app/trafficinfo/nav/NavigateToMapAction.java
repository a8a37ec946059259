package app.trafficinfo.nav;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationMap;

import coroutines.d0_2;

/**
 * Builds the direction to the traffic map for mapInfo. The companion argument is only checked,
 * never used to build the result.
 */
public final class NavigateToMapAction extends t20.k_2 implements s20.l_2 {
    public final TrafficInformationMap mapInfo;

    public NavigateToMapAction(TrafficInformationMap trafficInformationMap) {
        super(1);
        this.mapInfo = trafficInformationMap;
    }

    @Override
    public final Object invoke(Object companion) {
        d0_2.S((TrafficInformationNavDirections.Companion) companion, "$this$navigate");
        TrafficInformationMap trafficInformationMap = mapInfo;
        d0_2.S(trafficInformationMap, "mapInfo");
        return new TrafficInformationNavDirections.ToTrafficInformationMapAction(trafficInformationMap);
    }
}
