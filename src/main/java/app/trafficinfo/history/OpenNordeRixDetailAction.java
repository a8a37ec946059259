/*
 * No-argument callback that opens the detail screen for one history entry shown by
 * TrafficInformationNordeRixFragment. When invoked it builds a TrafficInformationDetail from the
 * captured HistoryInfo. It then hands that detail to FragmentValueSender's send helper, wrapped in
 * a NavigateToDetailAction, which later turns it into the navigation direction.
 */
package app.trafficinfo.history;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.history.TrafficInformationNordeRixFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationDetail;

import app.fragment.result.FragmentValueSender;

import app.trafficinfo.HistoryInfo;

import com.sysazo.local.sysazo.network.request.RequestHeader;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


public final class OpenNordeRixDetailAction extends Lambda implements Function0 {

    /**
     * Both are captured at construction and only read in invoke, so calling it again builds an
     * equal detail for the same fragment.
     */
    public final HistoryInfo $nordeRix;
    public final TrafficInformationNordeRixFragment $this_openNordeRixDetail;

    public OpenNordeRixDetailAction(HistoryInfo historyInfo, TrafficInformationNordeRixFragment trafficInformationNordeRixFragment) {
        super(0);
        this.$nordeRix = historyInfo;
        this.$this_openNordeRixDetail = trafficInformationNordeRixFragment;
    }

    @Override
    public final Object invoke() {
        HistoryInfo historyInfo = this.$nordeRix;
        // Copies road type, id, name, prefecture names and area code from the entry and uses the default search
        // time mode. The trailing arguments leave the rest to constructor defaults.
        TrafficInformationDetail trafficInformationDetail = new TrafficInformationDetail(historyInfo.roadType, historyInfo.roadId, historyInfo.roadName, historyInfo.prefectureNames, RequestHeader.SearchTimeMode.DEFAULT, historyInfo.areaCode, null);
        TrafficInformationNordeRixFragment trafficInformationNordeRixFragment = this.$this_openNordeRixDetail;
        // The fragment is passed both as the receiver and as the first argument of the send
        // helper; NavigateToDetailAction is the callback that produces the direction from the
        // detail.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(trafficInformationNordeRixFragment, trafficInformationNordeRixFragment, null, new NavigateToDetailAction(trafficInformationDetail), 1, null);
        // Returns Unit because this is a Function0 with no meaningful result.
        return Unit.INSTANCE;
    }
}
