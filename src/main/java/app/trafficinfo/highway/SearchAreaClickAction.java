/*
 * Click callback for one traffic search area row on the highway summary screen. When invoked, it
 * sends a navigation request from the summary fragment carrying a TrafficDetailNavigationAction.
 * That action receives the fragment as well as the area.
 */
package app.trafficinfo.highway;

import app.fragment.result.FragmentValueSender;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficSearchArea;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.TrafficInformationHighwaySummaryFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


public final class SearchAreaClickAction extends Lambda implements Function0 {
    public final TrafficInformationHighwaySummaryFragment fragment;
    public final TrafficSearchArea area;

    public SearchAreaClickAction(TrafficInformationHighwaySummaryFragment trafficInformationHighwaySummaryFragment, TrafficSearchArea trafficSearchArea) {
        super(0);
        this.fragment = trafficInformationHighwaySummaryFragment;
        this.area = trafficSearchArea;
    }

    @Override 
    public final Object invoke() {
        TrafficInformationHighwaySummaryFragment trafficInformationHighwaySummaryFragment = this.fragment;
        // The fragment is passed on so that the detail direction can read the view model's
        // selected date-time when it is built, not when the row was created.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(trafficInformationHighwaySummaryFragment, trafficInformationHighwaySummaryFragment, null, new TrafficDetailNavigationAction(trafficInformationHighwaySummaryFragment, this.area), 1, null);
        return Unit.INSTANCE;
    }
}
