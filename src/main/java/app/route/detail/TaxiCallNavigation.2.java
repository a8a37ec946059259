package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.section.TaxiInfo;
import com.sysazo.local.sysazo.uicommon.parameter.route.TaxiCallDialogInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the taxi-call dialog direction from the two availability flags and the route summary's
 * departure and arrival locations.
 */
public final class TaxiCallNavigation extends Lambda implements Function1 {
    public final TaxiInfo info;
    public final Route route;

    public TaxiCallNavigation(TaxiInfo taxiInfo, Route route) {
        super(1);
        this.info = taxiInfo;
        this.route = route;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NavigationDirections.Directions) obj, "$this$navigate");
        // The route summary is read when navigation runs, not when this object is built.
        return new NavigationDirections.ToTaxiCallDialog(new TaxiCallDialogInputArg(this.info.rideAppAvailable, this.info.radioDispatchAvailable, this.route.getSummary().getDeparture().getLocation(), this.route.getSummary().getArrival().getLocation()));
    }
}
