/*
 * Fetches the flight company list from FlightCompanyApi to serve FlightCompanyRepository, with
 * safeApiCallItems wrapping the request so the caller gets a CallResult.
 */
package api.route

import app.api.safeApiCallItems
import app.result.CallResult
import app.route.repository.FlightCompanyRepository
import com.sysazo.local.sysazo.domainmodel.route.condition.FlightCompany

class FlightCompanyRemoteSource(
    private val api: FlightCompanyApi,
) : FlightCompanyRepository {

    override suspend fun fetchFlightCompanies(): CallResult<List<FlightCompany>> {
        return safeApiCallItems {
            api.getFlightCompanies()
        }
    }
}
