package app.map.control

import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel

/**
 * 家レイヤーへの誘導ボタン
 * */
suspend fun MapPartsOperationViewModel.onHouseLayerInductionClick() = houseLayerInductionEvents.emit(Unit)
