/*
 * Emits one action into the view model's event flow, suspending until current collectors take it.
 */
package app.webview

import app.webview.WebViewViewModel.WebViewAction

class EmitEventCoroutine(
    private val viewModel: WebViewViewModel,
    private val event: WebViewAction,
) {
    suspend fun run() {
        viewModel._events.emit(event)
    }
}
