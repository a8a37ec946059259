package app.map.control

import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel
import com.sysazo.local.sysazo.uicommon.parameter.map.MapNavigationSettingInputArg

/**
 * Opened from the map screen; the move record button is offered when the map shows it.
 */
suspend fun MapPartsOperationViewModel.onMapNavigationSettingClick() = mapNavigationSettingEvents.emit(
    MapNavigationSettingInputArg(
        isFromMapScreen = true,
        showMoveRecordButton = moveRecordButton.value == true
    )
)
