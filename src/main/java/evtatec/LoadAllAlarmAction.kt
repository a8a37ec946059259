/*
 * Shows loading, emits the active alarms to the list state, then hides loading.
 */
package evtatec

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecListViewModel

internal suspend fun loadAllAlarmAction(
    model: EvtaTecListViewModel,
) {
    model.helper.showLoading(null)
    model.mutableState.emit(model.useCase.loadActiveAlarm())
    model.helper.hide()
}
