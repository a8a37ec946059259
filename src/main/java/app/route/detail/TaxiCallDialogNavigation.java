/*
 * Builds the destination for the taxi call dialog from taxi info and the sections before and after
 * a car leg.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection.PointSection;
import com.sysazo.local.sysazo.domainmodel.route.section.TaxiInfo;
import com.sysazo.local.sysazo.uicommon.parameter.route.TaxiCallDialogInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaxiCallDialogNavigation extends Lambda<Object> implements Function1<NavigationDirections.Directions, Object> {
    public final RouteSection endSection;
    public final RouteSection startSection;
    public final TaxiInfo taxiInfo;

    public TaxiCallDialogNavigation(TaxiInfo taxiInfo, RouteSection routeSection, RouteSection endRouteSection) {
        super(1);
        this.taxiInfo = taxiInfo;
        this.startSection = routeSection;
        this.endSection = endRouteSection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(NavigationDirections.Directions directions) {
        NavigationDirections.Directions receiver = directions;
        Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
        TaxiInfo info = this.taxiInfo;
        RouteSection routeSection = this.startSection;
        PointSection pointSection = null;
        // A start or end section that is not a PointSection gives a null location, and the dialog
        // argument is built with that null in its place.
        PointSection startPoint = routeSection instanceof PointSection ? (PointSection) routeSection : null;
        var location = startPoint != null ? startPoint.location : null;
        RouteSection endRouteSection = this.endSection;
        if (endRouteSection instanceof PointSection) {
            pointSection = (PointSection) endRouteSection;
        }
        // The dialog argument takes the two availability flags from the taxi info, followed by the
        // start and end locations. The taxi info is dereferenced here, so it must not be null.
        return new NavigationDirections.ToTaxiCallDialog(new TaxiCallDialogInputArg(info.srideAvailable, info.tokyoMusenAvailable, location, pointSection != null ? pointSection.location : null));
    }
}
