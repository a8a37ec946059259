/*
 * Sets the flag of every item in the edit view model's routeItemsState to the opposite of the
 * captured selectAll value. The new list replaces the old one through a compare-and-set loop.
 */
package app.route.clip;

import app.uiparam.FlaggedValue;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListEditFragment;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 全アイテムの選択状態を一括で切り替える
 */
public final class ToggleAllSelectionAction extends Lambda implements Function0 {
    public ToggleAllSelectionAction(SolmeZaListEditFragment fragment, boolean selected) {
        super(0);
        this.fragment = fragment;
        this.selectAll = selected;
    }

    @Override
    public final Object invoke() {
        SolmeZaListEditFragment fragment = this.fragment;
        SolmeZaListEditFragment.Companion companion = SolmeZaListEditFragment.Companion;
        SolmeZaListEditViewModel viewModel = fragment.getViewModel();
        // For example, built with true, every item ends up unselected, and built with false, every
        // item ends up selected, whatever each item's current flag.
        boolean selected = !this.selectAll;
        MutableStateFlow mutableStateFlow = viewModel.routeItemsState;
        Object value;
        ArrayList list;
        do {
            value = mutableStateFlow.getValue();
            Iterable iterable = (List) value;
            // A null list stays null. Otherwise a new list of new FlaggedValue objects is built,
            // and the old list is left unchanged.
            if (iterable != null) {
                list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (FlaggedValue item : (Iterable<FlaggedValue>) iterable) {
                    list.add(new FlaggedValue(item.value, selected));
                }
            } else {
                list = null;
            }
        } while (!mutableStateFlow.compareAndSet(value, list));
        return Unit.INSTANCE;
    }

    public final SolmeZaListEditFragment fragment;
    public final boolean selectAll;
}
