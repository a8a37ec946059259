package app.di

import android.view.MenuItem
import app.tabs.MainTab
import maintabext.menuId
import com.sysazo.local.sysazo.MainActivity

private suspend fun MainActivity.MainMenuItemSelectedCoroutine(item: MenuItem) {
    viewModel.apply {
        // Throws NoSuchElementException if no tab maps to the item; the tab's state is refreshed
        // before navigating.
        when (MainTab.values().first { it.menuId == item.itemId }) {
            MainTab.MY_PAGE -> memberStateUseCase.refreshMemberState()
            MainTab.MAP -> mapUseCase.mapController.refreshMap()
            else -> Unit
        }
    }
    onNavDestinationSelected(item, false)
}
