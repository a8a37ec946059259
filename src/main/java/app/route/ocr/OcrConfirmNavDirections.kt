/*
 * Builds the navigation action to the OCR confirm screen, packing its input argument into a bundle
 * under the key "input".
 */
package app.route.ocr

import android.os.Bundle
import android.os.Parcelable
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.route.OcrConfirmInputArg
import androidx.navigation.NavDirections
import java.io.Serializable

internal class OcrConfirmNavDirections {
    data class ToOcrConfirm(val input: OcrConfirmInputArg) : NavDirections {
        override val actionId: Int = R.id.to_ocrConfirm

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type implementing both is stored
                // as a Parcelable; the check looks at the class, not the instance, so every read
                // of arguments takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(OcrConfirmInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OcrConfirmInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        OcrConfirmInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object
}
