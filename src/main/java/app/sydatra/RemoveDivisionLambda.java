/*
 * Removes one division from the view model's division filter, a MutableStateFlow holding a set.
 * When more than one division remains, invoke writes the reduced set with a compare-and-set retry
 * loop.
 */
package app.sydatra;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;
import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import lorverex.SydaTraLorveRexViewModel;

public final class RemoveDivisionLambda extends Lambda implements Function0 {

    public final SydaTraLorveRexFragment fragment;

    public final SydaTraVisitingDivision division;

    public RemoveDivisionLambda(SydaTraLorveRexFragment fragment, SydaTraVisitingDivision division) {
        super(0);
        this.fragment = fragment;
        this.division = division;
    }

    @Override
    public final Object invoke() {
        SydaTraLorveRexFragment fragment = this.fragment;
        KProperty<Object>[] bindingProperties = SydaTraLorveRexFragment.bindingProperties;
        // A null view model fails the check below before the filter is read.
        SydaTraLorveRexViewModel viewModel = fragment.getViewModel();
        SydaTraVisitingDivision division = this.division;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(division, "division");
        // The last remaining division is not removed from the filter; an event is emitted instead.
        if (viewModel.getDivisionFilterState().getValue().size() == 1) {
            viewModel.emitEvent(SydaTraLorveRexViewModel.SydaTraLorveRexEvent.RefreshEvent.INSTANCE);
        }
        else {
            // Retry loop: read the current set, build a copy without the division, and try
            // compareAndSet; if another writer changed the set in between, the loop starts again
            // from the new value.
            MutableStateFlow<Set<SydaTraVisitingDivision>> flow = viewModel.getDivisionFilterState();
            Set<SydaTraVisitingDivision> value;
            List<SydaTraVisitingDivision> remaining;
            do {
                value = flow.getValue();
                remaining = new ArrayList<>();
                for (Object element : value) {
                    // Elements are compared by reference, not equals. Example: {A, B, C} minus B
                    // gives {A, C}; a division not in the set leaves its contents unchanged.
                    if ((SydaTraVisitingDivision) element != division) {
                        remaining.add((SydaTraVisitingDivision) element);
                    }
                }
            } while (!flow.compareAndSet(value,
                    CollectionsKt.toSet(remaining)));
        }
        return Unit.INSTANCE;
    }
}
