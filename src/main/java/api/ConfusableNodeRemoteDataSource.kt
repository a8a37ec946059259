/*
 * Fetches the confusable groups for a name and keeps only the first element of the item list the
 * API returns.
 */
package api

import app.api.safeApiCallItems
import app.repository.ConfusableGroupRepository
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.poi.parameter.ConfusableGroupResponse

class ConfusableNodeRemoteDataSource(
    private val api: ConfusableGroupApi,
) : ConfusableGroupRepository {
    override suspend fun getConfusableGroups(name: String): CallResult<ConfusableGroupResponse> {
        // map applies first() to the successful list only.
        return safeApiCallItems { api.getConfusableGroups(name) }.map { it.first() }
    }
}
