/*
 * Passes the given view-model effect to navigationEvents.emit and suspends for as long as that
 * call does.
 */
package route.top

import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryWithShortcutViewModel

internal suspend fun ValdeVanAndHistoryWithShortcutViewModel.emitEvent(
    event: ValdeVanAndHistoryWithShortcutViewModel.ViewModelEffect,
) {
    navigationEvents.emit(event)
}
