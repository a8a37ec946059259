/*
 * Signals a menu click by emitting Unit on the view model's mutableEvents.
 */
package app.drawer

import com.sysazo.local.sysazo.uicommon.drawer.DrawerViewModel

internal suspend fun DrawerViewModel.onMenuClick() {
    mutableEvents.emit(Unit)
}
