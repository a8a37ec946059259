package app.map.control

import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel
import com.sysazo.local.sysazo.uicommon.parameter.map.MapNavigationSettingInputArg

/**
 * Parking is always enabled here; isProMap is nullable, so it may be null.
 */
suspend fun MapPartsOperationViewModel.onMapNavigationSettingClick() = mapNavigationSettingEvents.emit(
    MapNavigationSettingInputArg(
        isEnableParking = true,
        isProMap = b30.f.i0(selectedLayers) as Boolean?
    )
)
