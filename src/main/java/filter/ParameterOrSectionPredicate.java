/*
 * Tests an element against a captured value in one of two ways chosen by switchIndex. Branch 0
 * matches a RouteMemoryCache.TagAndParameter whose parameter equals the captured
 * RouteSearchParameter. Every other value matches a TrainChargeSelection with the same section
 * index as the captured one. The captured object must have the type the chosen branch casts to, or
 * test throws ClassCastException.
 */
package filter;

import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;
import kotlin.jvm.internal.Intrinsics;

import java.util.function.Predicate;

public final class ParameterOrSectionPredicate implements Predicate {
    /**
     * 0 selects the parameter match; every other value, negative ones included, selects the
     * section-index match.
     */
    public final int switchIndex;
    public final Object captured;

    public ParameterOrSectionPredicate(Object captured, int switchIndex) {
        this.switchIndex = switchIndex;
        this.captured = captured;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        boolean z = false;
        switch (this.switchIndex) {
            case 0:
                RouteSearchParameter routeSearchParameter = (RouteSearchParameter) this.captured;
                RouteMemoryCache.TagAndParameter tagAndParameter = (RouteMemoryCache.TagAndParameter) obj;
                // The null checks run after the casts and before any comparison, so a null
                // captured value or a null element throws instead of giving false.
                Intrinsics.checkNotNullParameter(routeSearchParameter, "$parameterKey");
                Intrinsics.checkNotNullParameter(tagAndParameter, "it");
                // areEqual uses equals and treats two nulls as equal; since the captured key was
                // checked non-null, an entry with a null parameter never matches.
                return Intrinsics.areEqual(tagAndParameter.getParameter(), routeSearchParameter);
            default:
                TrainChargeSelection trainChargeSelection = (TrainChargeSelection) this.captured;
                TrainChargeSelection it = (TrainChargeSelection) obj;
                Intrinsics.checkNotNullParameter(trainChargeSelection, "$selection");
                Intrinsics.checkNotNullParameter(it, "it");
                // Example: a captured section index 2 against an element with index 2 gives true,
                // and against index 3 gives false.
                if (it.getSectionIndex() == trainChargeSelection.getSectionIndex()) {
                    z = true;
                }
                return z;
        }
    }
}
