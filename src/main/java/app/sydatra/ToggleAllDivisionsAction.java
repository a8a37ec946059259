/*
 * Handles a tap on the all-select row of the division filter. It reads the filter state once to
 * learn whether every division is checked. It then writes a new list in which every division gets
 * the opposite of that answer, keeping the values and their order unchanged.
 */
package app.sydatra;

import app.uiparam.FlaggedValue;

import kotlin.collections.CollectionsKt;

import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFilteringFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;

public final class ToggleAllDivisionsAction extends Lambda implements Function0 {
    public final SydaTraLorveRexFilteringFragment this$0;

    @Override
    public final Object invoke() {
        SydaTraLorveRexFilteringFragment fragment = this.this$0;
        KProperty<Object>[] properties = SydaTraLorveRexFilteringFragment.$$delegatedProperties;
        SydaTraLorveRexFilteringViewModel viewModel = fragment.getViewModel();
        Iterable value = (Iterable) viewModel.getFilterState().getValue();
        // An empty or fully checked list counts as all checked, so the tap clears every flag. For
        // flags [true, false], it sets both to true instead.
        boolean allChecked = true;
        if (!(value instanceof Collection) || !((Collection) value).isEmpty()) {
            for (Object item : value) {
                if (!((FlaggedValue) item).flag) {
                    allChecked = false;
                    break;
                }
            }
        }
        // Check all when any is unchecked, otherwise uncheck all; retried until the state update wins
        MutableStateFlow filterItems = (MutableStateFlow) viewModel.getFilterState();
        Object expected;
        ArrayList updated;
        // allChecked is decided before this loop and is not worked out again on a retry. A retry
        // only rebuilds the list from the newer value, using the same target flag.
        do {
            expected = filterItems.getValue();
            Iterable items = (List) expected;
            updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (FlaggedValue item : (Iterable<FlaggedValue>) items) {
                updated.add(new FlaggedValue(item.value, !allChecked));
            }
        } while (!filterItems.compareAndSet(expected, updated));
        return Unit.INSTANCE;
    }

    public ToggleAllDivisionsAction(SydaTraLorveRexFilteringFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }
}
