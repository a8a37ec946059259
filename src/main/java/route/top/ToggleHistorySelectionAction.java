/*
 * Toggles the checked flag of one route history entry in the edit view model's history list. It
 * finds the entries by key and rebuilds the list with new FlaggedValue objects rather than
 * changing the old ones. The new list is stored through compareAndSet on the state flow, so a
 * concurrent update forces a rebuild from the newer list.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory;
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryEditFragment;

import app.uiparam.FlaggedValue;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ToggleHistorySelectionAction extends Lambda implements Function0 {

    public final ValdeVanAndHistoryEditFragment fragment;

    public final FlaggedValue<RouteHistory> historyItem;

    public ToggleHistorySelectionAction(ValdeVanAndHistoryEditFragment valdeVanAndHistoryEditFragment, FlaggedValue<RouteHistory> flaggedValue) {
        super(0);
        this.fragment = valdeVanAndHistoryEditFragment;
        this.historyItem = flaggedValue;
    }

    @Override
    public final Object invoke() {
        ValdeVanAndHistoryEditFragment valdeVanAndHistoryEditFragment = this.fragment;
        ValdeVanAndHistoryEditFragment.Companion companion = ValdeVanAndHistoryEditFragment.Companion;
        ValdeVanAndHistoryEditViewModel viewModel = valdeVanAndHistoryEditFragment.getViewModel();
        // The key is taken from the captured item, but matching is done against the list's current
        // entries, so the toggle uses their flags and not the captured one.
        String historyKey = this.historyItem.value.key;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(historyKey, "historyKey");
        MutableStateFlow historyItemsFlow = viewModel.getHistoryListStateFlow();
        Object value;
        ArrayList arrayList;
        // Retry until the toggled list replaces the exact list it was built from.
        do {
            value = historyItemsFlow.getValue();
            Iterable list = (List) value;
            arrayList = null;
            // A null list stays null: the loop is skipped and null is written back.
            if (list != null) {
                // Sized to the source list when it is a collection, or to 10 otherwise.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    FlaggedValue flaggedValue = (FlaggedValue) it.next();
                    // Every entry whose key matches is flipped, so duplicate keys all toggle
                    // together. For example, [(A,false),(B,true)] with key B becomes
                    // [(A,false),(B,false)].
                    if (Intrinsics.areEqual(((RouteHistory) flaggedValue.value).key, historyKey)) {
                        // A new wrapper is made, so the old list stays unchanged for the compare
                        // step.
                        flaggedValue = new FlaggedValue(flaggedValue.value, !flaggedValue.flag);
                    }
                    // Entries that don't match are reused as they are.
                    arrayList2.add(flaggedValue);
                }
                arrayList = arrayList2;
            }
        } while (!historyItemsFlow.compareAndSet(value, arrayList));
        return Unit.INSTANCE;
    }
}
