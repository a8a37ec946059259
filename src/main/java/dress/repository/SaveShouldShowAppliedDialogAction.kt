/*
 * Persists whether the applied dialog should be shown, writing the flag through the repository's
 * settings data source.
 */
package dress.repository

class SaveShouldShowAppliedDialogAction(
    private val repository: DressSettingRepository,
    private val shouldShow: Boolean
) {
    suspend operator fun invoke() {
        repository.settingDataSource.setShouldShowAppliedDialog(shouldShow)
    }
}
