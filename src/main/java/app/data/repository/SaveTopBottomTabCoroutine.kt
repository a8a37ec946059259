/*
 * Returns an unrun suspend block that writes the tab to the data source, then mirrors it into the
 * repository's summary.
 */
package app.data.repository

import app.tabs.MainTab
import kotlinx.coroutines.CoroutineScope

internal class SaveTopBottomTabCoroutine(
    private val repository: SummaryRepositoryImpl,
    private val tab: MainTab,
) {
    suspend operator fun invoke(): suspend CoroutineScope.() -> Unit {
        return {
            // Written first, so if this call throws the summary keeps its previous value.
            repository.dataSource.setTopBottomTab(tab)
            repository.summary = tab
        }
    }
}
