/*
 * Toggles the edit fragment's selection mode: invoke takes the captured mode, negates it and
 * passes the new mode in an ApplySelectionMapper to LiveDataUtils.update on the view model's
 * itemsState.
 */
package app.lanrazo.historyedit;

import com.sysazo.local.sysazo.poi.ui.userdata.LanraZoHistoryEditFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetSelectionModeAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final LanraZoHistoryEditFragment $this_setSelectionModeAction;
    public final boolean $inSelectionMode;

    public SetSelectionModeAction(LanraZoHistoryEditFragment fragment, boolean inSelectionMode) {
        super(0);
        this.$this_setSelectionModeAction = fragment;
        this.$inSelectionMode = inSelectionMode;
    }

    @Override
    public final kotlin.Unit invoke() {
        LanraZoHistoryEditFragment.Companion companion = LanraZoHistoryEditFragment.Companion;
        LanraZoHistoryEditViewModel viewModel = this.$this_setSelectionModeAction.getViewModel();
        // The captured value is the mode at creation; with inSelectionMode true the mapper
        // receives false, and repeated invokes keep sending false.
        boolean newSelectionMode = !this.$inSelectionMode;
        app.util.LiveDataUtils.update(viewModel.itemsState, new ApplySelectionMapper(newSelectionMode));
        return Unit.INSTANCE;
    }
}
