/*
 * Groups three NavDirections that lead from the welcome flow to the web view, notification or
 * seamless-login destination. Each pairs a fixed action id with a Bundle made from its properties
 * on every read, so callers hand an instance to navigation instead of building the arguments
 * themselves.
 */
package app.ui.welcome

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg

class WelcomeAppNavRoutes {

    data class ToWelcomeAppWebView(
        val input: WebViewInputArg,
        val handleBackPress: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.to_welcomeAppWebView
        override val arguments: Bundle
            get() = bundleOf(
                "input" to input,
                "handleBackPress" to handleBackPress
            )
    }

    data class ToWelcomeAppNotification(
        val shouldShowWelcomeAppInductionWebView: Boolean,
        val seamlessLoginToken: String?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_welcomeAppNotification
        override val arguments: Bundle
            get() = bundleOf(
                "shouldShowWelcomeAppInductionWebView" to shouldShowWelcomeAppInductionWebView,
                "seamlessLoginToken" to seamlessLoginToken
            )
    }

    data class ToWelcomeAppSeamlessLogin(
        val token: String
    ) : NavDirections {
        override val actionId: Int = R.id.to_welcomeAppSeamlessLogin
        override val arguments: Bundle
            get() = bundleOf("token" to token)
    }

    companion object
}
