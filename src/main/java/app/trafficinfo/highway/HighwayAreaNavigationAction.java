package app.trafficinfo.highway;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.HighwayArea;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationHighwaySummary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


/**
 * Builds the summary destination for one highway area, passing name, code and areaCode in that
 * order.
 */
public final class HighwayAreaNavigationAction extends Lambda implements Function1 {

    public final HighwayArea area;

    public HighwayAreaNavigationAction(HighwayArea highwayArea) {
        super(1);
        this.area = highwayArea;
    }

    @Override 
    public final Object invoke(Object obj) {
        HighwaySummaryNavArgs.HighwaySummaryNavArgsCompanion highwaySummaryNavArgsCompanion = (HighwaySummaryNavArgs.HighwaySummaryNavArgsCompanion) obj;
        Intrinsics.checkNotNullParameter(highwaySummaryNavArgsCompanion, "$this$navigate");
        return new HighwaySummaryNavArgs.ToHighwaySummary(new TrafficInformationHighwaySummary(this.area.name, this.area.code, this.area.areaCode));
    }
}
