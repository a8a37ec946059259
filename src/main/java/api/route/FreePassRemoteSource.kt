/*
 * Serves FreePassRepository by fetching free passes from FreePassApi, with safeApiCallItems
 * turning the response into a CallResult holding a list.
 */
package api.route

import app.api.safeApiCallItems
import app.result.CallResult
import app.route.repository.FreePassRepository
import com.sysazo.local.sysazo.domainmodel.route.condition.FreePass

class FreePassRemoteSource(
    private val api: FreePassApi,
) : FreePassRepository {

    override suspend fun fetchFreePasses(): CallResult<List<FreePass>> {
        return safeApiCallItems {
            api.getFreePasses()
        }
    }
}
