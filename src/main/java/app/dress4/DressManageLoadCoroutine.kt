/*
 * Asks the fragment's manage view model to fetch its manage items or take them from its cache.
 */
package app.dress4

import com.sysazo.local.sysazo.dress.ui.manage.DressManageFragment

internal suspend fun loadDressManageItems(fragment: DressManageFragment) {
    val mgr = fragment.manageViewModel; mgr.fetchManageItemsOrFromCache()
    return
}
