/*
 * Handles a tap on one division's row of the filter. It takes the division captured from the
 * rendered row and writes a new filter list in which only that division's flag is inverted. Every
 * other item, and the order, stay as they were.
 */
package app.sydatra;

import app.uiparam.FlaggedValue;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;
import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFilteringFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;



import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleDivisionAction extends Lambda implements Function0 {
    public final SydaTraLorveRexFilteringFragment this$0;
    public final FlaggedValue<SydaTraVisitingDivision> $item;

    @Override
    public final Object invoke() {
        SydaTraLorveRexFilteringFragment fragment = this.this$0;
        KProperty<Object>[] properties = SydaTraLorveRexFilteringFragment.$$delegatedProperties;
        SydaTraLorveRexFilteringViewModel viewModel = fragment.getViewModel();
        // Only the division is taken from the captured item. The flag to invert is read from the
        // current state inside the loop.
        SydaTraVisitingDivision division = $item.value;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(division, "division");
        // Flip only the matching division; retried until the state update wins
        MutableStateFlow filterItems = (MutableStateFlow) viewModel.getFilterState();
        Object expected;
        ArrayList updated;
        do {
            expected = filterItems.getValue();
            Iterable items = (List) expected;
            updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (FlaggedValue item : (Iterable<FlaggedValue>) items) {
                Object itemValue = item.value;
                // Divisions are matched by reference. For [A=true, B=false] and division B, the
                // new list is [A=true, B=true]. If the division is not in the list, every flag
                // stays as it was.
                if (itemValue == division) {
                    item = new FlaggedValue<>(itemValue, !item.flag);
                }
                updated.add(item);
            }
        } while (!filterItems.compareAndSet(expected, updated));
        return Unit.INSTANCE;
    }

    public ToggleDivisionAction(SydaTraLorveRexFilteringFragment fragment, FlaggedValue<SydaTraVisitingDivision> item) {
        super(0);
        this.this$0 = fragment;
        this.$item = item;
    }
}
