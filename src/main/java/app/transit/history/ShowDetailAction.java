package app.transit.history;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationDetail;

import coroutines.d0_2;

import app.fragment.result.FragmentValueSender;
import norderix.HistoryInfo;
import norderix.RequestHeader;
import transportnav.TrafficInformationDirections;

/**
 * Opens the detail screen for one history entry, sent from the owning fragment.
 */
public final class ShowDetailAction extends t20.k_2 implements s20.a_2 {
    public final TrafficInformationTopFragment owner;
    public final HistoryInfo detail;

    @Override
    public final Object invoke() {
        TrafficInformationTopFragment owner = this.owner;
        // The HistoryInfo is read when the navigation lambda runs. Because detail is final, this
        // is the entry given at construction.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowedWithDefaults(owner, owner, null, (navigator) -> {
            d0_2.S((TrafficInformationDirections.NavDirectionsFactory) navigator, "$this$navigate");
            HistoryInfo history = this.detail;
            // Road type, direction, name, sections and search time come from the history entry.
            // The search time mode is always DEFAULT.
            TrafficInformationDetail trafficInformationDetail = new TrafficInformationDetail(history.roadType, history.direction,
                    history.roadName, history.sectionNames, RequestHeader.SearchTimeMode.DEFAULT, history.searchTime, null, 64, null);
            return new TrafficInformationDirections.ToTrafficInformationDetailAction(trafficInformationDetail);
        }, 1, null);
        return h20.s_2.a;
    }

    public ShowDetailAction(TrafficInformationTopFragment owner, HistoryInfo detail) {
        super(0);
        this.owner = owner;
        this.detail = detail;
    }
}
