/*
 * Tests an element against a captured value in one of four ways chosen by switchIndex. Branch 0
 * matches a RouteMemoryCache.TagAndParameter whose tag equals the captured FlagParcelable.
 * Branches 1 and 2 match a TrainChargeSelection or a TaxiFareDivisorSelection with the captured
 * selection's section index. Any other value does the same for OriginalRouteTrainChargeSelection.
 * Both the captured object and the element must have the chosen branch's type and must not be
 * null.
 */
package filter;

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainChargeSelection;
import kotlin.jvm.internal.Intrinsics;
import route.cache.FlagParcelable;

import java.util.function.Predicate;

public final class SectionIndexPredicate implements Predicate {
    /**
     * 0 to 2 each pick a named branch; every other value, negative ones included, falls to the
     * OriginalRouteTrainChargeSelection branch.
     */
    public final int switchIndex;
    public final Object captured;

    public SectionIndexPredicate(Object captured, int switchIndex) {
        this.switchIndex = switchIndex;
        this.captured = captured;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.switchIndex;
        // Only the default branch reads z, and it stays true there, so that branch returns true
        // exactly when the section indices match.
        boolean z = true;
        switch (i) {
            case 0:
                FlagParcelable flagParcelable = (FlagParcelable) this.captured;
                RouteMemoryCache.TagAndParameter tagAndParameter = (RouteMemoryCache.TagAndParameter) obj;
                Intrinsics.checkNotNullParameter(flagParcelable, "$tag");
                Intrinsics.checkNotNullParameter(tagAndParameter, "it");
                // The captured tag was checked non-null, so an entry with a null tag never
                // matches; otherwise equals decides.
                return Intrinsics.areEqual(tagAndParameter.getTag(), flagParcelable);
            case 1:
                TrainChargeSelection trainChargeSelection = (TrainChargeSelection) this.captured;
                TrainChargeSelection it = (TrainChargeSelection) obj;
                Intrinsics.checkNotNullParameter(trainChargeSelection, "$selection");
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getSectionIndex() == trainChargeSelection.getSectionIndex();
            case 2:
                TaxiFareDivisorSelection taxiFareDivisorSelection = (TaxiFareDivisorSelection) this.captured;
                TaxiFareDivisorSelection candidateDivisor = (TaxiFareDivisorSelection) obj;
                Intrinsics.checkNotNullParameter(taxiFareDivisorSelection, "$selection");
                Intrinsics.checkNotNullParameter(candidateDivisor, "it");
                // Example: a captured divisor for section 1 matches candidates for section 1 and
                // rejects those for sections 0 or 2.
                return candidateDivisor.getSectionIndex() == taxiFareDivisorSelection.getSectionIndex();
            default:
                OriginalRouteTrainChargeSelection originalRouteTrainChargeSelection = (OriginalRouteTrainChargeSelection) this.captured;
                OriginalRouteTrainChargeSelection candidateCharge = (OriginalRouteTrainChargeSelection) obj;
                Intrinsics.checkNotNullParameter(originalRouteTrainChargeSelection, "$selection");
                Intrinsics.checkNotNullParameter(candidateCharge, "it");
                // Same outcome as the other section-index branches: false when the indices differ,
                // otherwise z, which is true.
                return candidateCharge.getSectionIndex() != originalRouteTrainChargeSelection.getSectionIndex() ? false : z;
        }
    }
}
