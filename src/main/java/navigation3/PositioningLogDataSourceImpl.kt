/*
 * Supplies the UUID fetched from UuidRepository as the log option, inside a coroutine scope.
 */
package navigation3

import app.requestheader.UuidRepository
import kotlinx.coroutines.coroutineScope

class PositioningLogDataSourceImpl(private val uuidRepository: UuidRepository) :
    OnLogOptionCollector {
    override suspend fun logOption(): Any? = coroutineScope { uuidRepository.fetchUuid() }
}
