package app.trafficinfo.nav;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficRoadDetailInfo;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationMap;

import h20.s_2;

import app.fragment.result.FragmentValueSender;

/**
 * Click action for a road row. It opens the traffic map at the road's starting position, sent from
 * the list fragment.
 */
public final class OpenRoadDetailAction extends t20.k_2 implements s20.a_2 {
    public final TrafficRoadDetailInfo roadInfo;
    public final TrafficInformationDetailListFragment fragment;

    public OpenRoadDetailAction(TrafficRoadDetailInfo trafficRoadDetailInfo, TrafficInformationDetailListFragment trafficInformationDetailListFragment) {
        super(0);
        this.roadInfo = trafficRoadDetailInfo;
        this.fragment = trafficInformationDetailListFragment;
    }

    @Override
    public final Object invoke() {
        // roadInfo and roadInfo.from are both read here, so each must be non-null by the time the
        // row is clicked.
        TrafficInformationMap withPosition = new TrafficInformationMap(roadInfo.from.position);
        TrafficInformationDetailListFragment listFragment = fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(listFragment, listFragment, null, new NavigateToMapAction(withPosition), 1, null);
        return s_2.a;
    }
}
