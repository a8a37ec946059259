package app.map.control

import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel

/**
 * ルートFABのクリック
 * */
suspend fun MapPartsOperationViewModel.onRouteFabClick() = routeFabEvents.emit(Unit)
