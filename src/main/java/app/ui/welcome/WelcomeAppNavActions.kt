/*
 * Describes two navigation requests as NavDirections values: each class pairs a fixed action id
 * with an argument Bundle built from its own properties, so a NavController can route to the web
 * view or location destination with typed arguments.
 */
package app.ui.welcome

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg

class WelcomeAppNavActions {

    data class ToWelcomeAppWebView(
        val input: WebViewInputArg,
        val handleBackPress: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.to_welcomeAppWebView
        /**
         * A fresh Bundle is built from the current properties each time this is read.
         */
        override val arguments: Bundle
            get() = bundleOf(
                "input" to input,
                "handleBackPress" to handleBackPress
            )
    }

    data class ToWelcomeAppLocation(
        val shouldShowWelcomeAppInductionWebView: Boolean,
        val seamlessLoginToken: String?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_welcomeAppLocation
        override val arguments: Bundle
            get() = bundleOf(
                "shouldShowWelcomeAppInductionWebView" to shouldShowWelcomeAppInductionWebView,
                "seamlessLoginToken" to seamlessLoginToken
            )
    }

    companion object
}
