/*
 * Deletes backups for a list of product ids through the remote data source. When the call
 * succeeds, it patches the repository's cached manage response so the matching items are rebuilt
 * with a false flag and the cache matches the server without a refetch. The call result is
 * returned unchanged either way.
 */
package dress.repository

import com.sysazo.local.sysazo.domainmodel.dress.DressBackUpResponse
import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem
import com.sysazo.local.sysazo.domainmodel.dress.DressManageResponse
import app.result.CallResult

internal class DeleteBackUpAction(
    private val repository: SyviNexRepository,
    private val ids: List<String>
) {
    suspend operator fun invoke(): CallResult<DressBackUpResponse> {
        val result = repository.syviNexDataSource.deleteBackUp(ids)
        // The cache is touched only on success. A failed delete leaves it as it is, and the
        // failure goes back to the caller.
        if (result is CallResult.Success<*>) {
            val dressManageResponseCache = repository.manageResponse
            if (dressManageResponseCache != null) {
                // Deleted ids lose their backup flag, and the others keep theirs.
                val items = dressManageResponseCache.items?.map {
                    if (ids.contains(it.productId)) {
                        DressManageItem.copy(it, it.isPremium, false, it.syviNexState, 0x77F)
                    } else {
                        it
                    }
                }
                repository.manageResponse =
                    if (items != null) {
                        // Keeps deleteBackupItems from the current cache and swaps in the patched
                        // item list.
                        repository.manageResponse?.let { response ->
                            DressManageResponse(
                                response.deleteBackupItems,
                                items
                            )
                        }
                    } else {
                        // A cache whose item list is null is dropped rather than kept.
                        null
                    }
            } else {
                repository.manageResponse = null
            }
        }
        return result
    }
}
