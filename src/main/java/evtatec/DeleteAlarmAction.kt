/*
 * Deletes the given alarms on the repository's dispatcher. It then counts the alarms that are
 * still active, emits a success event carrying that count, and hides the list state.
 */
package evtatec

import app.transfer.EvtaTec
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun deleteAlarmAction(
    viewModel: EvtaTecListEditViewModel,
    alarmEntities: List<EvtaTec>,
) {
    val repository = viewModel.repository
    val alarmIds = alarmEntities.map { it.evtaTecId }
    // The deletion finishes before the count below is read, so the count already reflects it.
    withContext(repository.dispatcher) {
        repository.evtaTecRepository.deleteTransferAlarms(alarmIds)
    }
    // Report how many alarms remain after the deletion
    val size = viewModel.repository.loadActiveAlarm().size
    val event = EvtaTecListEditViewModel.DeleteResult.DeleteSuccess(size)
    // The emit runs in its own coroutine, so hiding the list does not wait on it.
    viewModel.viewModelScope.launch { viewModel.emitEventAction(event) }
    viewModel.listState.hide()
}
