package app.route.clip

import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListViewModel

/**
 * イベントを発行
 */
suspend fun SolmeZaListViewModel.emitEvent(event: SolmeZaListViewModel.UiEvent) = reloadTrigger.emit(event)
