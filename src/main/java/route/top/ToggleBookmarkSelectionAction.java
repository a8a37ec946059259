/*
 * Flips the checked flag of one bookmark in the edit view model's bookmark list, replacing the
 * whole list in its state flow.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryEditFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.uiparam.FlaggedValue;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import valdevan.ValdeVan;

public final class ToggleBookmarkSelectionAction extends Lambda implements Function0 {

    public final ValdeVanAndHistoryEditFragment fragment;
    public final FlaggedValue<ValdeVan> bookmarkItem;

    public ToggleBookmarkSelectionAction(ValdeVanAndHistoryEditFragment valdeVanAndHistoryEditFragment, FlaggedValue<ValdeVan> flaggedValue) {
        super(0);
        this.fragment = valdeVanAndHistoryEditFragment;
        this.bookmarkItem = flaggedValue;
    }

    @Override
    public final Object invoke() {
        ValdeVanAndHistoryEditFragment valdeVanAndHistoryEditFragment = this.fragment;
        ValdeVanAndHistoryEditFragment.Companion companion = ValdeVanAndHistoryEditFragment.Companion;
        ValdeVanAndHistoryEditViewModel viewModel = valdeVanAndHistoryEditFragment.getViewModel();
        // The id is read once, so every retry below matches the same bookmark.
        int id = this.bookmarkItem.value.id;
        MutableStateFlow mutableStateFlow = viewModel.getBookmarkListStateFlow();
        // Retry until the list is replaced without a concurrent change in between
        while (true) {
            List list = (List) mutableStateFlow.getValue();
            ArrayList arrayList = null;
            // A null list stays null, so the swap below succeeds at once and the loop ends.
            if (list != null) {
                ArrayList toggled = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    FlaggedValue flaggedValue = (FlaggedValue) iterator.next();
                    // Every entry with this id is flipped, so duplicates change together. Other
                    // entries are reused unchanged, and order is kept.
                    if (((ValdeVan) flaggedValue.value).id == id) {
                        flaggedValue = new FlaggedValue(flaggedValue.value, !flaggedValue.flag);
                    }
                    toggled.add(flaggedValue);
                }
                arrayList = toggled;
            }
            // compareAndSet compares by equality, so a list that was replaced by an equal one
            // still counts as unchanged. Example: [(A,false),(B,true)] toggled for B gives
            // [(A,false),(B,false)].
            if (mutableStateFlow.compareAndSet(list, arrayList)) {
                return Unit.INSTANCE;
            }
        }
    }
}
