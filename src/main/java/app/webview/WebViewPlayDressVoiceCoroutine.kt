/*
 * Forwards the URL list unchanged to cookieUseCase.playVoice, suspending until it returns.
 */
package app.webview

internal suspend fun WebViewViewModel.playDressVoice(urlList: List<String>) {
        cookieUseCase.playVoice(urlList)
    }
