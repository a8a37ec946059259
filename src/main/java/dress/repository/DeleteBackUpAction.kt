package dress.repository

import com.sysazo.local.sysazo.domainmodel.dress.DressManageResponse
import app.result.CallResult

/**
 * Deletes backups remotely, then updates the cached manage response only if the call succeeded. A
 * failure leaves the cache untouched.
 */
internal class DeleteBackUpAction(
    private val repository: SyviNexRepository,
    private val ids: List<String>
) {
    suspend operator fun invoke(): CallResult<Unit> {
        val result = repository.syviNexDataSource.deleteBackUp(ids)
        if (result is CallResult.Success) {
            val dressManageResponseCache = repository.manageResponse
            if (dressManageResponseCache != null) {
                // Every cached item gets isUpdating cleared. Deleted ids also lose isSelected, and
                // the others keep theirs.
                val items = dressManageResponseCache.items?.map {
                    it.copy(
                        isUpdating = false,
                        isSelected = if (ids.contains(it.dressId)) {
                            false
                        } else {
                            it.isSelected
                        }
                    )
                }
                // If the cached items list is null, the whole cache is cleared.
                repository.manageResponse =
                    if (items != null) {
                        repository.manageResponse?.let { response ->
                            DressManageResponse(
                                backUpItems = response.backUpItems,
                                items = items
                            )
                        }
                    } else {
                        null
                    }
            } else {
                repository.manageResponse = null
            }
        }
        return result
    }
}
