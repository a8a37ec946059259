/*
 * Returns an unrun suspend block that stores the index in the repository's lastScale, then writes
 * it to the data source.
 */
package app.data.repository

import kotlinx.coroutines.CoroutineScope

internal class SaveTransportationTopTabIndexCoroutine(
    private val repository: SummaryRepositoryImpl,
    private val index: Int,
) {
    suspend operator fun invoke(): suspend CoroutineScope.() -> Unit {
        return {
            // Set first, so lastScale already holds the new index even if the data-source write
            // throws.
            repository.lastScale = index
            repository.dataSource.setTransportationTopTabIndex(index)
        }
    }
}
