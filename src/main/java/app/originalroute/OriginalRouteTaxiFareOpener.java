/*
 * Zero-argument action that opens the taxi fare divisor sheet for one car section of the route
 * being edited. It takes the car section's resolved taxi fare. It then sends a navigation request
 * whose destination OriginalRouteTaxiFareNavigator builds from that fare, the section index and
 * the current divisor selection, which may be null.
 */
package app.originalroute;

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;

import app.fragment.result.FragmentValueSender;
import app.route2.TaxiFare;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OriginalRouteTaxiFareOpener extends Lambda implements Function0 {
    public final OriginalRouteSection.MoveSection.Car $car;
    public final TaxiFareDivisorSelection $selection;
    public final OriginalRouteEditFragment fragment;
    public final int sectionIndex;

    public OriginalRouteTaxiFareOpener(OriginalRouteSection.MoveSection.Car car, OriginalRouteEditFragment originalRouteEditFragment, int sectionIndex, TaxiFareDivisorSelection taxiFareDivisorSelection) {
        super(0);
        this.$car = car;
        this.fragment = originalRouteEditFragment;
        this.sectionIndex = sectionIndex;
        this.$selection = taxiFareDivisorSelection;
    }

    @Override
    public final Object invoke() {
        TaxiFare taxiFare = this.$car.getResolvedValue();
        // Precondition: the car's fare must already be resolved; otherwise this throws
        // IllegalArgumentException and no navigation is sent.
        if (taxiFare == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        OriginalRouteEditFragment originalRouteEditFragment = this.fragment;
        // The fare is read when the action runs, so a fare resolved after the action was created
        // is still picked up.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(originalRouteEditFragment, originalRouteEditFragment, null, new OriginalRouteTaxiFareNavigator(taxiFare, this.sectionIndex, this.$selection), 1, null);
        return Unit.INSTANCE;
    }
}
