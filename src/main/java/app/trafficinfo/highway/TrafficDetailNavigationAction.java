/*
 * Navigation builder for the traffic detail screen of one search area. Run with the
 * TrafficInformationDirections companion as its receiver, it fetches the fragment's
 * HighwaySummaryViewModel when invoked. It then builds a TrafficInformationDetail from the area
 * name, the view model's currently selected date-time and its traffic info code.
 */
package app.trafficinfo.highway;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficSearchArea;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.TrafficInformationHighwaySummaryFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationDetail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;


import kotlin.jvm.internal.Intrinsics;

public final class TrafficDetailNavigationAction extends Lambda implements Function1 {

    public final TrafficInformationHighwaySummaryFragment fragment;

    public final TrafficSearchArea area;

    public TrafficDetailNavigationAction(TrafficInformationHighwaySummaryFragment trafficInformationHighwaySummaryFragment, TrafficSearchArea trafficSearchArea) {
        super(1);
        this.fragment = trafficInformationHighwaySummaryFragment;
        this.area = trafficSearchArea;
    }

    @Override 
    public final Object invoke(Object obj) {
        TrafficInformationDirections.Companion companion = (TrafficInformationDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        TrafficInformationHighwaySummaryFragment trafficInformationHighwaySummaryFragment = this.fragment;
        KProperty<Object>[] delegatedProperties = TrafficInformationHighwaySummaryFragment.properties;
        // The view model is looked up at navigation time, so the detail reflects the date-time
        // selected when the row is clicked.
        HighwaySummaryViewModel viewModel = trafficInformationHighwaySummaryFragment.viewModel();
        String name = this.area.name;
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(name, "name");
        // The road type is fixed to HIGHWAY, and the remaining slots are passed as null. The
        // selected date-time is whatever the LiveData-style holder contains at this moment, and it
        // is set by ViewModelStateObserver.
        return new TrafficInformationDirections.ToTrafficInformationDetail(new TrafficInformationDetail(RoadType.HIGHWAY, null, name, null, viewModel.getSelectedDateTime().getValue(), viewModel.getTrafficInfoCode(), null));
    }
}
