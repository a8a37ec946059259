/*
 * Fetches Shinkansen types from ShinkansenTypeApi for ShinkansenTypeRepository, with
 * safeApiCallItems wrapping the request.
 */
package api.route

import app.api.safeApiCallItems
import app.result.CallResult
import app.route.repository.ShinkansenTypeRepository
import com.sysazo.local.sysazo.domainmodel.route.condition.ShinkansenType

class ShinkansenRemoteSource(
    private val api: ShinkansenTypeApi,
) : ShinkansenTypeRepository {

    override suspend fun fetchShinkansenTypes(
        ids: List<String>?,
    ): CallResult<List<ShinkansenType>> {
        return safeApiCallItems {
            // Ids are joined with dots, so ["a", "b"] becomes "a.b", and a null list sends null.
            api.getShinkansenTypes(ids?.joinToString("."))
        }
    }
}
