/*
 * Zero-argument Kotlin function that opens the traffic detail screen for one road from the road
 * search result list. invoke builds a TrafficInformationDetail from the captured road info and the
 * fragment's road type, sends a navigation through the fragment's FragmentValueSender helper, and
 * returns Unit.
 */
package trafficinfo.search;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficRoadInfo;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationDetail;

import kotlin.Unit;
import transportation.TransportationDirections;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.fragment.result.FragmentValueSender;

import com.sysazo.local.sysazo.network.request.RequestHeader;

public final class OpenTrafficDetailAction extends Lambda implements Function0 {
    public final TrafficInformationRoadSearchResultListFragment $fragment;
    public final TrafficRoadInfo $info;

    public OpenTrafficDetailAction(TrafficRoadInfo trafficRoadInfo, TrafficInformationRoadSearchResultListFragment trafficInformationRoadSearchResultListFragment) {
        // super(0) records an arity of zero, matching Function0.
        super(0);
        this.$info = trafficRoadInfo;
        this.$fragment = trafficInformationRoadSearchResultListFragment;
    }

    @Override
    public final Object invoke() {
        // getRoadType reads the fragment's road type argument, so the fragment must still hold it
        // when this runs; the time mode is always ROAD_SEARCH.
        final TrafficInformationDetail trafficInformationDetail = new TrafficInformationDetail(this.$fragment.getRoadType(), this.$info.id, this.$info.name, this.$info.prefectureNames, RequestHeader.SearchTimeMode.ROAD_SEARCH, null, null);
        TrafficInformationRoadSearchResultListFragment trafficInformationRoadSearchResultListFragment = this.$fragment;
        // The navigation lambda ignores its parameter and returns a directions action wrapping the
        // detail built above.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(trafficInformationRoadSearchResultListFragment, trafficInformationRoadSearchResultListFragment, null,
                navigationHelper -> new TransportationDirections.ToTrafficInformationDetailAction(trafficInformationDetail), 1, null);
        return Unit.INSTANCE;
    }
}
