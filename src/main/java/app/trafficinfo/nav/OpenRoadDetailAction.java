/*
 * Handles a click on a road row: it builds a map parameter from the road's starting coordinate and
 * has the list fragment send a NavigateToMapAction for it.
 */
package app.trafficinfo.nav;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficRoadDetailInfo;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationMap;

import kotlin.Unit;

import app.fragment.result.FragmentValueSender;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenRoadDetailAction extends Lambda implements Function0 {
    public final TrafficRoadDetailInfo roadInfo;
    public final TrafficInformationDetailListFragment fragment;

    public OpenRoadDetailAction(TrafficRoadDetailInfo trafficRoadDetailInfo, TrafficInformationDetailListFragment trafficInformationDetailListFragment) {
        super(0);
        this.roadInfo = trafficRoadDetailInfo;
        this.fragment = trafficInformationDetailListFragment;
    }

    @Override
    public final Object invoke() {
        // Only the from-point's coordinate is used; no other road detail reaches the map.
        TrafficInformationMap withPosition = new TrafficInformationMap(roadInfo.from.coord);
        TrafficInformationDetailListFragment listFragment = fragment;
        // The list fragment is both sender and origin; the trailing mask and null select the
        // helper's default for the argument passed as null.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(listFragment, listFragment, null, new NavigateToMapAction(withPosition), 1, null);
        return Unit.INSTANCE;
    }
}
