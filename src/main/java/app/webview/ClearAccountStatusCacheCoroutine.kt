/*
 * Clears the cached account status held by the view model's login use case.
 */
package app.webview

class ClearAccountStatusCacheCoroutine(private val viewModel: WebViewViewModel) {
    suspend fun run() {
        viewModel.loginUseCase.clearCache()
    }
}
