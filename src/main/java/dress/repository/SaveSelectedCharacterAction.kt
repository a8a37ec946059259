/*
 * Stores the chosen character id as the custom setting character position, through the
 * repository's settings data source.
 */
package dress.repository

internal class SaveSelectedCharacterAction(
    private val repository: DressSettingRepository,
    private val characterId: Int
) {
    suspend operator fun invoke() {
        repository.settingDataSource.setCustomSettingCharacterPosition(characterId)
    }
}
