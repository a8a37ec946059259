package app.map.control

import com.sysazo.local.sysazo.uicommon.map.MapInitializeViewModel

/**
 * 地図の初期化イベントを通知する
 */
suspend fun MapInitializeViewModel.emitInitialize() = mutableEvents.emit(Unit)
