/*
 * Toggles the checked state of one list entry in the edit view model. It hands the view model's
 * itemsState to LiveDataUpdates.requireUpdate together with a ToggleCheckedFunction for the
 * captured entry, which maps the current list to a copy with that entry's flag flipped.
 */
package app.lanrazo.historyedit;

import app.uiparam.FlaggedValue;

import com.sysazo.local.sysazo.poi.ui.userdata.LanraZoHistoryEditFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


import livedataext.LiveDataUpdates;
import kotlin.Unit;

public final class ObserveCheckableValueAction extends Lambda implements Function0 {
    public final LanraZoHistoryEditFragment fragment;
    public final FlaggedValue<LanraZoHistoryListItem> checkableValue;

    public ObserveCheckableValueAction(LanraZoHistoryEditFragment fragment,
            FlaggedValue<LanraZoHistoryListItem> checkableValue) {
        super(0);
        this.fragment = fragment;
        this.checkableValue = checkableValue;
    }

    @Override
    public final Object invoke() {
        LanraZoHistoryEditViewModel viewModel = fragment.getViewModel();
        LiveDataUpdates.requireUpdate(viewModel.itemsState, new ToggleCheckedFunction(checkableValue));
        return Unit.INSTANCE;
    }
}
