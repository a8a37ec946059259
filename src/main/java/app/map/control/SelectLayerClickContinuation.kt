package app.map.control

import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel

/**
 * レイヤー選択
 * */
suspend fun MapPartsOperationViewModel.onClickSelectLayer() = selectLayerEvents.emit(Unit)
