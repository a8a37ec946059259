/*
 * Maps taxi availability and a pair of departure and arrival locations into the taxi call dialog
 * input, and returns a direction for the caller to navigate with. Which constructor was used
 * decides the branch. The route constructor sets route and nulls both sections, while the section
 * constructor nulls route. invoke tests route to choose both the direction type and the receiver
 * type it expects.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.TaxiInfo;
import com.sysazo.local.sysazo.uicommon.parameter.route.TaxiCallDialogInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the taxi call dialog destination from taxi availability and either the sections around the
 * car section (search from here) or the route summary's departure and arrival (route detail).
 */
public final class TaxiCallNavigation extends Lambda implements Function1 {
    public final TaxiInfo $taxiInfo;
    public final RouteSection $section1;
    public final RouteSection $nextSection;
    /**
     * Non-null only when built through the route constructor; in invoke, its being non-null
     * selects the route branch.
     */
    public final Route route;

    @Override
    public final Object invoke(Object $this$navigate) {
        // The two availability flags come from this taxi info on both branches, so it must be
        // non-null.
        TaxiInfo taxiInfo = this.$taxiInfo;
        if (this.route != null) {
            Intrinsics.checkNotNullParameter((NavigationDirections.Directions) $this$navigate, "$this$navigate");
            // The route summary supplies both ends here, and the neighbouring sections are not
            // consulted.
            return new NavigationDirections.ToTaxiCallDialog(new TaxiCallDialogInputArg(taxiInfo.srideAvailable, taxiInfo.tokyoMusenAvailable, this.route.getSummary().getDeparture().getLocation(), this.route.getSummary().getArrival().getLocation()));
        }
        // The receiver here is NavGraphDirections.Companion, not Directions.Companion.
        // Passing the other type fails the cast.
        Intrinsics.checkNotNullParameter((NavGraphDirections.Companion) $this$navigate, "$this$navigate");

        // Only point sections carry a location for the dialog.
        RouteSection section = this.$section1;
        RouteSection.PointSection departure = section instanceof RouteSection.PointSection
                ? (RouteSection.PointSection) section : null;
        RouteSection nextSection = this.$nextSection;
        RouteSection.PointSection destination = nextSection instanceof RouteSection.PointSection
                ? (RouteSection.PointSection) nextSection : null;

        // Example: if the section before is a PointSection at a station and the next section is
        // not a PointSection, the input gets the station location as departure and null as
        // destination.
        TaxiCallDialogInputArg input = new TaxiCallDialogInputArg(
                taxiInfo.srideAvailable,
                taxiInfo.tokyoMusenAvailable,
                departure != null ? departure.location : null,
                destination != null ? destination.location : null);
        // This is NavGraphDirections.ToTaxiCallDialog, a different type from the route branch's
        // NavigationDirections.ToTaxiCallDialog, matching the receiver checked above.
        return new NavGraphDirections.ToTaxiCallDialog(input);
    }

    public TaxiCallNavigation(TaxiInfo $taxiInfo, RouteSection $section1, RouteSection $nextSection) {
        super(1);
        this.$taxiInfo = $taxiInfo;
        this.$section1 = $section1;
        this.$nextSection = $nextSection;
        this.route = null;
    }

    public TaxiCallNavigation(TaxiInfo taxiInfo, Route route) {
        super(1);
        this.$taxiInfo = taxiInfo;
        this.$section1 = null;
        this.$nextSection = null;
        this.route = route;
    }
}
