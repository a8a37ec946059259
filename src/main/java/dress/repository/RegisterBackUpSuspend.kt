package dress.repository

import app.result.CallResult
import app.result.onSuccess
import com.sysazo.local.sysazo.domainmodel.dress.DressBackUpResponse
import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem
import com.sysazo.local.sysazo.domainmodel.dress.DressManageResponse

class RegisterBackUpSuspend(private val repository: SyviNexRepository,
                            private val itemId: String) {

    suspend operator fun invoke(): CallResult<DressBackUpResponse> =
        repository.syviNexDataSource.registerBackUp(itemId)
                .onSuccess {
                    // Marks the registered item as backed up while keeping items that were already
                    // backed up.
                    val manageItems = repository.manageResponse?.items
                        ?.map {
                            val isSelected = itemId == it.productId
                            DressManageItem.copy(it, it.isPremium, it.isBackUp || isSelected, it.syviNexState, 0x77F)
                        }
                    // With no cached response the cache stays null; otherwise it is rebuilt,
                    // keeping deleteBackupItems.
                    repository.manageResponse = manageItems?.let {
                        repository.manageResponse?.let { response ->
                            DressManageResponse(
                                response.deleteBackupItems,
                                it
                            )
                        }
                    }
                }


}
