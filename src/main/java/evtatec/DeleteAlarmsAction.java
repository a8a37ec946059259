/*
 * Zero-argument Kotlin function that ListStateHandler passes as the OK action of the delete
 * dialog. When called, it reads the fragment's view model and selected alarms, shows loading,
 * launches the delete in the view model's coroutine scope, and cancels each selected alarm's
 * notification.
 */
package evtatec;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecListEditFragment;

import app.transfer.EvtaTec;
import text.search.BindingAdapters;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.reflect.KProperty;

import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

public final class DeleteAlarmsAction extends Lambda implements Function0 {
    public final EvtaTecListEditFragment $listFragment;

    public DeleteAlarmsAction(EvtaTecListEditFragment evtaTecListEditFragment) {
        super(0);
        this.$listFragment = evtaTecListEditFragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] kPropertyArr = EvtaTecListEditFragment.delegatedProperties;
        EvtaTecListEditViewModel viewModel = this.$listFragment.getViewModel();
        // The selection is read before listState shows loading. The same list feeds both the delete
        // coroutine and the cancels below.
        List list = (List) BindingAdapters.requireValue(viewModel.selectedAlarms);
        viewModel.listState.showLoading(null);
        // launch returns at once without waiting for deleteAlarmAction, so the cancelAlarm loop
        // below runs while the delete may still be in progress.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> DeleteAlarmActionKt.deleteAlarmAction(viewModel, list, $completion));
        Iterator it = list.iterator();
        // An empty selection cancels nothing, and each item must be an EvtaTec or the cast throws.
        while (it.hasNext()) {
            viewModel.cancelAlarm(((EvtaTec) it.next()).notificationId);
        }
        return Unit.INSTANCE;
    }
}
