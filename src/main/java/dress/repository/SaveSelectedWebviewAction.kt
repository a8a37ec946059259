/*
 * Persists the selected webview id, which may be null, as the custom setting webview position.
 */
package dress.repository

internal class SaveSelectedWebviewAction(
    private val repository: DressSettingRepository,
    private val webviewId: Int?
) {
    suspend operator fun invoke() {
        repository.settingDataSource.setCustomSettingWebviewPosition(webviewId)
    }
}
