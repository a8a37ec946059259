/*
 * Runs as a no-argument callback that hands the captured checkable value to the edit fragment's
 * view model. Each invoke reads the view model afresh from the fragment and passes a
 * ToggleCheckedFunction wrapping the value to requireUpdate on the view model's itemsState.
 */
package app.lanrazo.historyedit;

import com.sysazo.local.sysazo.poi.ui.userdata.LanraZoHistoryEditFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import app.uiparam.FlaggedValue;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CollectCheckableValue extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final LanraZoHistoryEditFragment $fragment;
    public final FlaggedValue<LanraZoHistoryListItem> $this_collectCheckableValue;

    public CollectCheckableValue(LanraZoHistoryEditFragment fragment, FlaggedValue<LanraZoHistoryListItem> flaggedValue) {
        super(0);
        this.$fragment = fragment;
        this.$this_collectCheckableValue = flaggedValue;
    }

    @Override
    public final kotlin.Unit invoke() {
        LanraZoHistoryEditFragment.Companion companion = LanraZoHistoryEditFragment.Companion;
        LanraZoHistoryEditViewModel viewModel = this.$fragment.getViewModel();
        FlaggedValue<LanraZoHistoryListItem> checkableValue = this.$this_collectCheckableValue;
        // Both checks run before the update, so a null view model or value fails here and
        // itemsState is left untouched.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(checkableValue, "checkableValue");
        text.search.BindingAdapters.requireUpdate(viewModel.itemsState, new ToggleCheckedFunction(checkableValue));
        return Unit.INSTANCE;
    }
}
