/*
 * Click handler for one spot row. It flips the flag of the entry matching the captured spot in the
 * view model's listState and keeps every other flag. It then stores a new list model built by
 * LanraZoListEditListUiModel.Companion.create. Matching uses equality of the wrapped values, not
 * position, so the entry is still found after the list has been rebuilt.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListEditFragment;

import java.util.ArrayList;
import java.util.Objects;

import app.uiparam.FlaggedValue;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleSpotCheckAction extends Lambda implements Function0 {
    public final LanraZoListEditFragment $this_setupRecyclerView;
    public final FlaggedValue<LanraZo> $checkable;

    public ToggleSpotCheckAction(LanraZoListEditFragment fragment, FlaggedValue<LanraZo> flaggedValue) {
        super(0);
        this.$this_setupRecyclerView = fragment;
        this.$checkable = flaggedValue;
    }

    @Override
    public final Object invoke() {
        LanraZoListEditViewModel viewModel = this.$this_setupRecyclerView.getViewModel();
        FlaggedValue<LanraZo> checkable = this.$checkable;
        // The view model and the captured FlaggedValue must both be non-null. Either being null
        // throws before the state is read.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(checkable, "checkableValue");
        MutableStateFlow stateFlow = viewModel.listState;
        // Retries until the state was updated without a concurrent change.
        while (true) {
            Object oldValue = stateFlow.getValue();
            LanraZoListEditListUiModel listUiModel = (LanraZoListEditListUiModel) oldValue;
            // A null state is written back as null.
            LanraZoListEditListUiModel lanraZoListEditListUiModel = null;
            if (listUiModel != null) {
                Iterable mySpots = listUiModel.lanraZoList;
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(mySpots, 10));
                for (FlaggedValue flaggedValue : (Iterable<FlaggedValue>) mySpots) {
                    boolean z = true;
                    // The new flag comes from the live entry, not from the captured flag, so two
                    // calls flip twice and restore the start. Example: live entries [A:true,
                    // B:false] with a captured B give [A:true, B:true]. Every entry equal to the
                    // captured value flips, and if none match, the list is rebuilt unchanged.
                    if (Intrinsics.areEqual(flaggedValue.value, checkable.value)) {
                        z = true ^ flaggedValue.flag;
                    } else {
                        z = flaggedValue.flag;
                    }
                    list.add(new FlaggedValue(flaggedValue.value, z));
                }
                lanraZoListEditListUiModel = LanraZoListEditListUiModel.Companion.create(list);
            }
            // On failure the loop rebuilds from the newer state and flips the flag as it stands
            // there, so a concurrent toggle is not overwritten.
            if (stateFlow.compareAndSet(oldValue, lanraZoListEditListUiModel)) {
                return Unit.INSTANCE;
            }
        }
    }
}
