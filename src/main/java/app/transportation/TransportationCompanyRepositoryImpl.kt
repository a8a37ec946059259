/*
 * Wraps the company data source, memoizing the unfiltered list in a SoftReference and passing
 * filtered searches straight through; once the garbage collector clears the reference, the next
 * call reloads.
 */
package app.transportation

import transport.TransportationCompanyRepository as TransportationCompanyDataSource
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany
import history.TrainFilterMode
import java.lang.ref.SoftReference

class TransportationCompanyRepositoryImpl(
    private val dataSource: TransportationCompanyDataSource
) : TransportationCompanyRepository {
    private var cache: SoftReference<List<TransportationCompany>>? = null

    // Serves the cached list while it is still reachable; otherwise loads all companies and caches a successful result.
    override suspend fun getAllTransportationCompanies(): CallResult<List<TransportationCompany>> {
        val cached = cache?.get()
        if (cached != null) {
            return CallResult.Success(cached)
        }
        // A null term with TrainFilterMode.NONE requests the full list; failures are returned but
        // not cached, so the next call retries the fetch.
        return dataSource.fetchCompanies(null, TrainFilterMode.NONE).also {
            if (it is CallResult.Success) {
                cache = SoftReference(it.data)
            }
        }
    }

    override suspend fun getTransportationCompanies(
        term: String?,
        filterMode: TrainFilterMode
    ): CallResult<List<TransportationCompany>> {
        return dataSource.fetchCompanies(term, filterMode)
    }
}
