package app.usecase

import dress.repository.DressResourceRepository
import dress.repository.DressSettingRepository

class DressSettingUseCase(
    internal val dressSettingRepository: DressSettingRepository,
    internal val dressResourceRepository: DressResourceRepository,
) {
    suspend fun isDressing(): Boolean {
        // Dressing means only that a dress id is stored.
        return getCurrentDressId() != null
    }

    suspend fun getCurrentDressId(): String? = dressSettingRepository.loadDressId()
}
