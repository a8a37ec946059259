/*
 * Returns the cached manage response when there is one. Otherwise it fetches by the user's product
 * ids and caches `getValueOrNull()` of the result, so a null value leaves the next call to fetch
 * again.
 */
package dress.repository

import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.dress.DressManageResponse

class FetchManageItemsSuspend(private val repository: SyviNexRepository) {

    suspend operator fun invoke(): CallResult<DressManageResponse> {
        val cached = repository.manageResponse
        if (cached != null) {
            return CallResult.Success(cached)
        } else {
            val dataSource = repository.syviNexDataSource
            val items = repository.userSyviNexDataSource.fetchProductIds()
            return dataSource.fetchManage(items)
                .also { repository.manageResponse = it.getValueOrNull() }
        }
    }

}
