/*
 * Sends the given content as a POST body to the URI with HttpURLConnection, reads the whole
 * response as text, and emits it as an HTML load request paired with that URI. If sending or
 * reading throws an IOException, it instead shows the error view and notifies the controller's
 * listener on the main thread, and nothing is emitted.
 */
package app.webview

import android.net.Uri
import com.sysazo.local.sysazo.R
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import support.CommonUtils.Companion.hasKnownHost

internal suspend fun WebViewViewModel.loadHtmlDataWithContent(
        uri: Uri,
        content: String
    ) {
        // Request headers are only sent to matching hosts
        val header = with(uri) {
            if (hasKnownHost()) {
                headerUseCase.getRequestHeaderMap()
            } else {
                emptyMap()
            }
        }
        val url = URL(uri.toString())
        val openedConnection = url.openConnection() as HttpURLConnection
        openedConnection.requestMethod = "POST"
        openedConnection.doOutput = true
        openedConnection.useCaches = false
        // Headers have to be set here, before outputStream is first opened, because that call
        // connects and request properties can no longer change afterwards.
        header.forEach { (key, value) ->
            openedConnection.setRequestProperty(key, value)
        }
        val resultConverted = StringBuilder()
        try {
        DataOutputStream(openedConnection.outputStream).use { it.writeBytes(content) }
        BufferedReader(InputStreamReader(openedConnection.inputStream)).use {
            while (true) {
                // readLine strips each line ending, so every line gets a single "\n" appended: a
                // body "a\r\nb" becomes "a\nb\n".
                val line = it.readLine() ?: break
                resultConverted.append(line)
                resultConverted.append("\n")
            }
        }
        } catch (e: IOException) {
            // An unreachable server or an error status ends like a failed page load: the screen's
            // error view, and the page's own load-error handling.
            withContext(Dispatchers.Main) {
                loadingJob.showErrorRes(R.string.error_text_text, R.string.error_button_reload, null)
                webViewController.listener?.onLoadError()
            }
            // Returning here keeps a partly read or empty body from being emitted as a page.
            return
        }

        emitEvent(WebViewViewModel.WebViewAction.InputAction(action = WebLoadRequest.LoadHtml(resultConverted.toString(), uri)))
    }
