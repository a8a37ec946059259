/*
 * Supplies a single NavDirections for opening the web view destination; the input and back-press
 * flag are packed into a Bundle under fixed keys each time the arguments are read.
 */
package app.ui.welcome

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg

class WelcomeAppWebViewRoute {

    data class ToWelcomeAppWebView(
        val input: WebViewInputArg,
        val handleBackPress: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.to_welcomeAppWebView
        override val arguments: Bundle
            get() = bundleOf(
                "input" to input,
                "handleBackPress" to handleBackPress
            )
    }

    companion object
}
