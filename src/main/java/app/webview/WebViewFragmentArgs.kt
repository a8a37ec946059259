/*
 * Carries the web view screen's navigation arguments to and from a Bundle under the keys "input"
 * and "fromNavigation". toBundle stores the input as Parcelable or Serializable, depending on
 * which interface the input type implements. fromBundle reverses this: it requires the input and
 * defaults fromNavigation to true when the key is absent. Both directions throw
 * UnsupportedOperationException if the input type implements neither interface.
 */
package app.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import java.io.Serializable

data class WebViewFragmentArgs(
    val input: WebViewInputArg,
    val fromNavigation: Boolean = true,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the runtime object, so every call takes the same
        // branch; Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(WebViewInputArg::class.java)) {
            result.putParcelable("input", this.input as Parcelable)
        } else {
            if (Serializable::class.java.isAssignableFrom(WebViewInputArg::class.java)) {
                result.putSerializable("input", this.input as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${WebViewInputArg::class.java.name} must " +
                            "implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
        result.putBoolean("fromNavigation", this.fromNavigation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // Sets the class loader so the stored input can be rebuilt as this app's class when it
            // is read back.
            bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
            val __input: WebViewInputArg?
            if (bundle.containsKey("input")) {
                if (Parcelable::class.java.isAssignableFrom(WebViewInputArg::class.java) || Serializable::class.java.isAssignableFrom(
                        WebViewInputArg::class.java
                    )
                ) {
                    // A key that is present but holds null is rejected just like a missing key,
                    // though with a different message.
                    __input = bundle.get("input") as WebViewInputArg?
                    if (__input == null) {
                        throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        "${WebViewInputArg::class.java.name} must " +
                                "implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            // Unlike input, a missing flag is not an error; it falls back to the same default as
            // the constructor.
            val __fromNavigation: Boolean =
                if (bundle.containsKey("fromNavigation")) {
                    bundle.getBoolean("fromNavigation")
                } else {
                    true
                }
            return WebViewFragmentArgs(__input, __fromNavigation)
        }
    }
}
