/*
 * Navigation builder run with the HighwaySummaryDirections companion as its receiver. It returns
 * the direction to the highway summary screen, whose argument carries the captured area's name,
 * code and areaCode.
 */
package app.trafficinfo.highway;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.HighwayArea;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationHighwaySummary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class HighwayAreaNavigationAction extends Lambda implements Function1 {

    public final HighwayArea area;

    public HighwayAreaNavigationAction(HighwayArea highwayArea) {
        super(1);
        this.area = highwayArea;
    }

    @Override 
    public final Object invoke(Object obj) {
        HighwaySummaryDirections.Companion highwaySummaryNavArgsCompanion = (HighwaySummaryDirections.Companion) obj;
        // The receiver is checked for null before any direction is built.
        Intrinsics.checkNotNullParameter(highwaySummaryNavArgsCompanion, "$this$navigate");
        // All three values are read from the area when invoked, not when this object is created.
        return new HighwaySummaryDirections.ToTrafficInformationHighwaySummary(new TrafficInformationHighwaySummary(this.area.name, this.area.code, this.area.areaCode));
    }
}
