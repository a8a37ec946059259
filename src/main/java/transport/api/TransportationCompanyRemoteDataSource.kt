/*
 * Implements the company repository by calling the remote service and turning its items into a
 * CallResult through safeApiCallItems.
 */
package transport.api

import app.api.safeApiCallItems
import app.result.CallResult
import app.util.label
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany
import history.TrainFilterMode
import transport.TransportationCompanyRepository

class TransportationCompanyRemoteDataSource(
    private val api: TransportationCompanyService,
) : TransportationCompanyRepository {

    override suspend fun fetchCompanies(id: String, filterMode: TrainFilterMode): CallResult<List<TransportationCompany>> {
        return safeApiCallItems {
            // Every request sends the filter mode as its label text plus the fixed "detail"
            // argument.
            api.fetchCompanies(
                id,
                filterMode.label(),
                "detail"
            ) }
    }
}
