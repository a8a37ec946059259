/*
 * Update function for a set of train charge selections. It removes the entries matched by a
 * SectionIndexPredicate built from the captured selection, then adds that selection. It works on a
 * mutable copy, so the set passed in is left as it was.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import kotlin.collections.CollectionsKt;
import filter.SectionIndexPredicate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class TrainChargeSelectionUpdate extends Lambda implements Function1 {
    public final TrainChargeSelection selection;

    @Override
    public final Object invoke(Object obj) {
        Set set = (Set) obj;
        Intrinsics.checkNotNullParameter(set, "$this$requireUpdate");
        Set mutableSet = CollectionsKt.toMutableSet(set);
        TrainChargeSelection trainChargeSelection = this.selection;
        // Matching entries are removed before the add, so the result keeps the captured selection
        // rather than an older entry the predicate accepts.
        mutableSet.removeIf(new SectionIndexPredicate(trainChargeSelection, 1));
        mutableSet.add(trainChargeSelection);
        return mutableSet;
    }

    public TrainChargeSelectionUpdate(TrainChargeSelection trainChargeSelection) {
        super(1);
        this.selection = trainChargeSelection;
    }
}
