/*
 * Reads and writes the current dress id and the applied-dialog flag through the setting
 * repository. The dressing state is derived only from whether a dress id is stored.
 */
package app.usecase

import dress.repository.DressResourceRepository
import dress.repository.DressSettingRepository
import dress.repository.SaveShouldShowAppliedDialogAction
import dress.repository.loadShouldShowAppliedDialog
import kotlinx.coroutines.withContext

class DressSettingUseCase(
    val dressSettingRepository: DressSettingRepository,
    internal val dressResourceRepository: DressResourceRepository,
) {
    /**
     * True whenever any id is stored, so calling setDressing(null) makes this false.
     */
    suspend fun isDressing(): Boolean {
        return getCurrentDressId() != null
    }

    suspend fun getCurrentDressId(): String? = dressSettingRepository.loadDressId()

    /**
     * Stores the dress id on the repository's dispatcher; null clears the dressing.
     */
    suspend fun setDressing(dressId: String?) = withContext(dressSettingRepository.dispatcher) {
        dressSettingRepository.settingDataSource.setDressId(dressId)
    }

    suspend fun loadShouldShowAppliedDialog(): Boolean = dressSettingRepository.loadShouldShowAppliedDialog()

    /**
     * Builds the save action with the flag and invokes it at once.
     */
    suspend fun saveShouldShowAppliedDialog(shouldShow: Boolean) = SaveShouldShowAppliedDialogAction(dressSettingRepository, shouldShow)()
}
