/*
 * Returns an unrun suspend block that reads the top/bottom tab from the data source and returns
 * it.
 */
package app.data.repository

import app.tabs.MainTab
import kotlinx.coroutines.CoroutineScope

internal class LoadTopBottomTabCoroutine(
    private val repository: SummaryRepositoryImpl,
) {
    suspend operator fun invoke(): suspend CoroutineScope.() -> MainTab? {
        return {
            val result = repository.dataSource.getTopBottomTab() as MainTab?
            repository.summary = result
            result
        }
    }
}
