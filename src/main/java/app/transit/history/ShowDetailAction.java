/*
 * Opens the traffic information detail screen for one history entry when called with no arguments.
 * invoke wraps a navigate function around the stored HistoryInfo, hands it to the fragment's
 * FragmentValueSender helper, and returns Unit.
 */
package app.transit.history;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationDetail;

import kotlin.Unit;

import app.fragment.result.FragmentValueSender;
import app.trafficinfo.HistoryInfo;
import com.sysazo.local.sysazo.network.request.RequestHeader;
import transportation.TransportationDirections;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDetailAction extends Lambda implements Function0 {
    public final TrafficInformationTopFragment owner;
    public final HistoryInfo detail;

    @Override
    public final Object invoke() {
        TrafficInformationTopFragment owner = this.owner;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(owner, owner, null, (navigator) -> {
            Intrinsics.checkNotNullParameter((TransportationDirections.Companion) navigator, "$this$navigate");
            HistoryInfo history = this.detail;
            // Road type, id, name, prefecture names and area code come straight from the history
            // entry; the search time mode is fixed at DEFAULT and the last field is null.
            TrafficInformationDetail trafficInformationDetail = new TrafficInformationDetail(history.roadType, history.roadId,
                    history.roadName, history.prefectureNames, RequestHeader.SearchTimeMode.DEFAULT, history.areaCode, null);
            return new TransportationDirections.ToTrafficInformationDetailAction(trafficInformationDetail);
        }, 1, null);
        return Unit.INSTANCE;
    }

    /**
     * Arity 0 matches Function0; both references stay for the callback's lifetime.
     */
    public ShowDetailAction(TrafficInformationTopFragment owner, HistoryInfo detail) {
        super(0);
        this.owner = owner;
        this.detail = detail;
    }
}
