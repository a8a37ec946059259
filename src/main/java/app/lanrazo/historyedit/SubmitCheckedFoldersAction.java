/*
 * Deletes the checked entries once the OK button of the dialog opened by DialogResultHandler runs
 * it. It filters the view model's current items down to those whose flag is set and launches
 * deleteItemsCoroutine in the view model's scope with that list.
 */
package app.lanrazo.historyedit;

import app.uiparam.FlaggedValue;

import com.sysazo.local.sysazo.poi.ui.userdata.LanraZoHistoryEditFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

public final class SubmitCheckedFoldersAction extends Lambda implements Function0 {
    public final LanraZoHistoryEditFragment fragment;

    public SubmitCheckedFoldersAction(LanraZoHistoryEditFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        LanraZoHistoryEditViewModel viewModel = fragment.getViewModel();
        Iterable items = viewModel.getItems().getValue();
        // If the items have no value yet, nothing is launched; an empty selection still launches,
        // with an empty list. For flags [true, false, true], entries one and three are passed,
        // still wrapped in FlaggedValue.
        if (items != null) {
            ArrayList checkedItems = new ArrayList<>();
            for (Object item : items) {
                if (((FlaggedValue) item).flag) {
                    checkedItems.add(item);
                }
            }
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteItemsCoroutineKt.deleteItemsCoroutine(viewModel, checkedItems, continuation));
        }
        return Unit.INSTANCE;
    }
}
