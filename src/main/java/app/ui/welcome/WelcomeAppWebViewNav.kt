/*
 * Wraps one navigation request to the web view destination, turning its input and back-press flag
 * into the action id and argument Bundle that NavDirections exposes.
 */
package app.ui.welcome

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg

class WelcomeAppWebViewNav {

    data class ToWelcomeAppWebView(
        val input: WebViewInputArg,
        val handleBackPress: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.to_welcomeAppWebView
        /**
         * The Bundle is built anew on each read.
         */
        override val arguments: Bundle
            get() = bundleOf(
                "input" to input,
                "handleBackPress" to handleBackPress
            )
    }

    companion object
}
