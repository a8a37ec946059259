/*
 * Builds the replacement set of train charge selections. The current set is copied with
 * toMutableSet and left unchanged. Entries matched by ParameterOrSectionPredicate are dropped, and
 * then the new selection is added.
 */
package app.route.fare;

import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;

import java.util.Set;

import filter.ParameterOrSectionPredicate;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrainChargeSelectionUpdate extends Lambda implements Function1 {
    public final TrainChargeSelection selection;

    @Override
    public final Object invoke(Object o) {
        Set set = (Set) o;
        Set updated = CollectionsKt.toMutableSet(set);
        TrainChargeSelection selection = this.selection;
        // 按条件移除旧的选择后加入新的选择
        updated.removeIf(new ParameterOrSectionPredicate(selection, 1));
        // Adding after the removal keeps the selection even if the predicate matches it; an empty
        // input set yields a set holding only this element.
        updated.add(selection);
        return updated;
    }

    public TrainChargeSelectionUpdate(TrainChargeSelection selection) {
        super(1);
        this.selection = selection;
    }
}
