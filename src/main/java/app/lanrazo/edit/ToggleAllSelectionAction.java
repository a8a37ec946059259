/*
 * Click handler for the select-all row. It sets every spot's flag in the view model's listState to
 * the opposite of isCheckedAll in the uiModel captured when the row was built. It then stores a
 * new list model built by LanraZoListEditListUiModel.Companion.create.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListEditFragment;

import java.util.ArrayList;

import app.uiparam.FlaggedValue;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ToggleAllSelectionAction extends Lambda implements Function0 {
    public final LanraZoListEditFragment $this_setupRecyclerView;
    public final LanraZoListEditListUiModel $uiModel;

    public ToggleAllSelectionAction(LanraZoListEditFragment fragment, LanraZoListEditListUiModel lanraZoListEditListUiModel) {
        super(0);
        this.$this_setupRecyclerView = fragment;
        this.$uiModel = lanraZoListEditListUiModel;
    }

    @Override
    public final Object invoke() {
        LanraZoListEditViewModel viewModel = this.$this_setupRecyclerView.getViewModel();
        // The target flag is computed once from the captured model, not from the state read in the
        // loop. For example, if the row was built with isCheckedAll false, every spot becomes
        // checked even if the live state has changed since.
        boolean z = !this.$uiModel.isCheckedAll;
        MutableStateFlow stateFlow = viewModel.listState;
        // Retries until the state was updated without a concurrent change.
        while (true) {
            Object oldValue = stateFlow.getValue();
            LanraZoListEditListUiModel listUiModel = (LanraZoListEditListUiModel) oldValue;
            // A null state stays null. compareAndSet writes null back and no list is built.
            LanraZoListEditListUiModel lanraZoListEditListUiModel = null;
            if (listUiModel != null) {
                Iterable mySpots = listUiModel.lanraZoList;
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(mySpots, 10));
                for (FlaggedValue flaggedValue : (Iterable<FlaggedValue>) mySpots) {
                    // Every entry keeps its value and gets the same flag, so a mixed selection
                    // becomes uniform.
                    list.add(new FlaggedValue(flaggedValue.value, z));
                }
                lanraZoListEditListUiModel = LanraZoListEditListUiModel.Companion.create(list);
            }
            // If this fails, the loop rebuilds from the newer state, so spots added or removed in
            // the meantime are kept.
            if (stateFlow.compareAndSet(oldValue, lanraZoListEditListUiModel)) {
                return Unit.INSTANCE;
            }
        }
    }
}
