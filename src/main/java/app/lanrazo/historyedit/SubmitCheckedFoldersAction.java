package app.lanrazo.historyedit;

import app.uiparam.FlaggedValue;

import com.sysazo.local.sysazo.poi.ui.userdata.LanraZoHistoryEditFragment;

import coroutines.CoroutineLauncher;

import functions.Function0;

import java.util.ArrayList;
import java.util.List;

import kotlinbase.Unit;

import kotlinjvm.Lambda;

public final class SubmitCheckedFoldersAction extends Lambda implements Function0 {
    public final LanraZoHistoryEditFragment fragment;

    public SubmitCheckedFoldersAction(LanraZoHistoryEditFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        LanraZoHistoryEditViewModel viewModel = fragment.getViewModel();
        Iterable items = (List<FlaggedValue<LanraZoHistoryListItem>>) viewModel.itemsState.getValue();
        // When the state has no value yet, nothing is launched.
        if (items != null) {
            // Entries are filtered when OK is tapped. An empty selection still launches the task
            // with an empty list.
            ArrayList checkedItems = new ArrayList<>();
            for (Object item : items) {
                if (((FlaggedValue) item).flag) {
                    checkedItems.add(item);
                }
            }
            // The list passed to the task is fixed at this point, so later toggles cannot add or
            // remove entries.
            CoroutineLauncher.launch(androidx.activity.l_2.u(viewModel), null, 0,
                    new DeleteCheckedItemsTask(viewModel, checkedItems, null), 3);
        }
        return Unit.INSTANCE;
    }
}
