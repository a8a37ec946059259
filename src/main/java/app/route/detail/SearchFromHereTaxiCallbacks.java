/*
 * Callbacks for a car move section in the search-from-here result. A call-taxi tap opens the
 * section map, just like a section tap in the bicycle item. A taxi fare tap sends a request for
 * the taxi call dialog, built from the car section's taxi info and the two sections around it.
 * Highway fare and divisor taps only null-check their arguments. Each tap that acts logs an
 * analytics event after its action.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.TaxiInfo;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereResultFragment;

import app.fragment.result.FragmentValueSender;
import app.route.ui.RouteMoveCarItem;
import app.route2.TaxiFare;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFromHereTaxiCallbacks implements RouteMoveCarItem.Listener {
    public final RouteDetailSearchFromHereResultFragment $fragment;

    public final int $sectionIndex;

    public final boolean $isNextSectionTransit;

    /**
     * $section supplies the taxi info. $section1 and $nextSection are only passed on to
     * TaxiCallNavigation, which uses them only when they are point sections.
     */
    public final RouteSection.MoveSection.Car $section;

    public final RouteSection $section1;
    public final RouteSection $nextSection;

    @Override
    public final void onCallTaxiClick() {
        RouteDetailSearchFromHereResultFragment.showMap(this.$fragment, this.$sectionIndex, this.$isNextSectionTransit);
        this.$fragment.getViewModel().trackEvent(new FirebaseEvent.Event.RouteDetailTapMoveSection("\u5730\u56f3"));
    }

    @Override
    public final void onTaxiFareClick() {
        TaxiInfo taxiInfo = this.$section.taxiInfo;
        // A car section without taxi info stops here with IllegalArgumentException, before any
        // navigation or event happens.
        if (taxiInfo == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        RouteDetailSearchFromHereResultFragment fragment = this.$fragment;
        // The section constructor of TaxiCallNavigation leaves route null, so the dialog locations
        // come from the neighbouring point sections.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new TaxiCallNavigation(taxiInfo, this.$section1, this.$nextSection), 1, null);

        this.$fragment.getViewModel().trackEvent(new FirebaseEvent.Event.RouteDetailTapMoveSection("\u30bf\u30af\u30b7\u30fc\u3092\u547c\u3076"));
    }

    public SearchFromHereTaxiCallbacks(RouteDetailSearchFromHereResultFragment $fragment, int $sectionIndex, boolean $isNextSectionTransit, RouteSection.MoveSection.Car $section, RouteSection $section1, RouteSection $nextSection) {
        this.$fragment = $fragment;
        this.$sectionIndex = $sectionIndex;
        this.$isNextSectionTransit = $isNextSectionTransit;
        this.$section = $section;
        this.$section1 = $section1;
        this.$nextSection = $nextSection;
    }

    /**
     * In this listener, taps on the highway fare and divisor selections change nothing.
     */
    @Override
    public final void onHighwayFareClick() {
    }

    @Override
    public final void onTaxiFareDivisorClick(int index, TaxiFareDivisorSelection taxiFareDivisorSelection, TaxiFare taxiFare) {
        // Only these null checks run; a null argument throws from the check, and otherwise the tap
        // is ignored.
        Intrinsics.checkNotNullParameter(taxiFareDivisorSelection, "taxiFareDivisorSelection");
        Intrinsics.checkNotNullParameter(taxiFare, "taxiFare");
    }
}
