/*
 * Describes a navigation action to the timetable widget web view. It carries a WebViewInputArg,
 * which is packed into the argument Bundle under the key "input".
 */
package app.webview2

import android.os.Bundle
import android.os.Parcelable
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import java.io.Serializable
import androidx.navigation.NavDirections

class TimetableWidgetNavDirections {
    data class ToTimetableWidgetWebView(
        val input: WebViewInputArg
    ) : NavDirections {
        override val actionId get() = R.id.to_timetableWidgetWebView

        /**
         * A new Bundle is built on every read. Reading it throws if WebViewInputArg implements
         * neither interface.
         */
        override val arguments: Bundle get() {
            return Bundle().apply {
                when {
                    // Parcelable is checked before Serializable, so a type that implements both is
                    // stored as a Parcelable.
                    Parcelable::class.java.isAssignableFrom(WebViewInputArg::class.java) -> putParcelable("input", input as Parcelable)
                    Serializable::class.java.isAssignableFrom(WebViewInputArg::class.java) -> putSerializable("input", input as Serializable)
                    else -> throw UnsupportedOperationException(
                        WebViewInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }
    }

    companion object
}
