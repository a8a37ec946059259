package dress.repository

import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.dress.DressManageResponse

class RegisterBackUpSuspend(private val repository: SyviNexRepository,
                            private val itemId: String) {

    suspend operator fun invoke(): CallResult<Unit> =
        repository.syviNexDataSource.registerBackUp(itemId)
                .onSuccess {
                    // Marks the registered item as default while keeping items that were already
                    // default.
                    val manageItems = repository.manageResponse?.manageItems
                        ?.map {
                            val isSelected = itemId == it.dressId
                            it.copy(isDefault = it.isDefault || isSelected)
                        }
                    // With no cached response the cache stays null; otherwise it is rebuilt,
                    // keeping deleteBackUpItems.
                    repository.manageResponse = manageItems?.let {
                        repository.manageResponse?.let { response ->
                            DressManageResponse(
                                response.deleteBackUpItems,
                                it
                            )
                        }
                    }
                }


}
