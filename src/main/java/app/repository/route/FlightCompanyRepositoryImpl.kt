/*
 * Serves the flight company list from an in-memory cache and falls back to the data source on the
 * injected dispatcher. Only successful results are cached, so a failure is returned as is and
 * retried on the next call; clearCache forces a reload.
 */
package app.repository.route

import com.sysazo.local.sysazo.domainmodel.route.condition.FlightCompany
import app.route.repository.FlightCompanyRepository as FlightCompanyDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.result.CallResult

internal class FlightCompanyRepositoryImpl internal constructor(
    private val dataSource: FlightCompanyDataSource,
    private val scope: CoroutineDispatcher,
) : FlightCompanyRepository {
    /**
     * Null means the list has not been loaded yet or was cleared.
     */
    private var cachedFlightCompanies: List<FlightCompany>? = null

    override suspend fun fetchFlightCompanies(): CallResult<List<FlightCompany>> {
        // The local copy lets the mutable field be smart-cast to non-null.
        val cachedFlightCompanies = cachedFlightCompanies
        if (cachedFlightCompanies != null) return CallResult.Success(cachedFlightCompanies)
        return withContext(scope) {
            val result = dataSource.fetchFlightCompanies()
            if (result is CallResult.Success) {
                this@FlightCompanyRepositoryImpl.cachedFlightCompanies = result.data
            }
            result
        }
    }

    override fun clearCache() {
        cachedFlightCompanies = null
    }
}
