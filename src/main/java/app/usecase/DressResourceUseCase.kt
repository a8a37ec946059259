/*
 * Looks up the selected dress id in the setting repository and uses it to load that dress's assets
 * or play its voice through the resource repository. Each method reads the id first. If no dress
 * is set, it returns null, false or nothing and never calls the resource repository. The icon-set
 * loads also pass the selected character position.
 */
package app.usecase

import android.graphics.Bitmap
import app.dress6.DressNavigationIconSet
import app.dress6.DressUserLocationIconSet
import com.sysazo.local.sysazo.domainmodel.dress.DressNavigationCutInType
import com.sysazo.local.sysazo.domainmodel.dress.DressResource
import dress.repository.DressResourceRepository
import dress.repository.DressSettingRepository
import dress.repository.loadDressNavigationIcons
import dress.repository.loadDressUserLocationIconSet
import dress.repository.playVoice

class DressResourceUseCase(
    internal val dressResourceRepository: DressResourceRepository,
    private val dressSettingRepository: DressSettingRepository
) {
    /**
     * The icon set depends on both the dress id and the selected character position, so one dress
     * can give different icons per character.
     */
    suspend fun loadCurrentDressNavigationIcons(): DressNavigationIconSet? {
        val dressId = dressSettingRepository.loadDressId() ?: return null
        return dressResourceRepository.loadDressNavigationIcons(
            dressId,
            dressSettingRepository.loadSelectedCharacterPosition()
        )
    }

    suspend fun loadCurrentDressResourceOrNull(): DressResource? {
        val dressId = dressSettingRepository.loadDressId() ?: return null
        // Callers get null both when no dress is set and when the loaded result holds no value.
        return dressResourceRepository.loadDressResource(dressId).getValueOrNull()
    }

    suspend fun loadCurrentDressUserLocationIconSet(): DressUserLocationIconSet? {
        val dressId = dressSettingRepository.loadDressId() ?: return null
        return dressResourceRepository.loadDressUserLocationIconSet(
            dressId,
            dressSettingRepository.loadSelectedCharacterPosition(),
        )
    }

    /**
     * Returns false rather than null when no dress is set, so callers can branch on it directly.
     */
    suspend fun loadHasNavigationCutInImage(cutInType: DressNavigationCutInType): Boolean {
        val dressId = dressSettingRepository.loadDressId() ?: return false
        return dressResourceRepository.userSyviNexDataSource.loadHasNavigationCutInImage(
            cutInType,
            dressId,
        )
    }

    suspend fun loadNavigationCutInImage(cutInType: DressNavigationCutInType): Bitmap? {
        val dressId = dressSettingRepository.loadDressId() ?: return null
        return dressResourceRepository.userSyviNexDataSource.loadNavigationCutInImage(
            cutInType,
            dressId,
        )
    }

    /**
     * Does nothing when no dress is set, so the messages are silently dropped.
     */
    suspend fun playVoice(messages: List<String>) {
        val dressId = dressSettingRepository.loadDressId() ?: return
        dressResourceRepository.playVoice(
            dressId,
            messages
        )
    }
}
