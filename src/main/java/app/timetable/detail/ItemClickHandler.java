/*
 * Routes a tertiary list item action by an int code fixed at construction. Code 0 treats the
 * payload as the filter method sheet view model and, in that view model's scope, launches a
 * coroutine carrying a select-link action. Any other code treats the payload as a zero-argument
 * function and calls it.
 */
package app.timetable.detail;

import app.ui.listitem.ListItemUiModel;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ItemClickHandler implements ListItemUiModel.TertiaryActionListener {
    public final int kind;
    public final Object payload;

    public ItemClickHandler(Object obj, int i) {
        kind = i;
        payload = obj;
    }

    @Override
    public final void onAction() {
        // The code and payload must agree: a code other than 0 with a non-function payload, or
        // code 0 with a payload that is not the sheet view model, fails with ClassCastException.
        switch (kind) {
            case 0:
                TimetableFilterMethodSheetViewModel this_linkMethodItem = (TimetableFilterMethodSheetViewModel) payload;
                TimetableFilterMethodSheetViewModel.FilterMethodAction.SelectMethod selectMethod = new TimetableFilterMethodSheetViewModel.FilterMethodAction.SelectMethod(TimetableFilterTarget.LINK);
                // The coroutine is bound to viewModelScope, so it is cancelled along with the view
                // model, and onAction returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this_linkMethodItem), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EmitFilterMethodEventCoroutine(this_linkMethodItem, selectMethod).invoke(continuation));
                return;
            default:
                Function0 clickAction = (Function0) payload;
                clickAction.invoke();
                return;
        }
    }
}
