/*
 * Navigation action to the TalraTec link list destination. It holds one TalraTecLinkListInputArg
 * and, on every read of arguments, builds a fresh Bundle holding it under the key "input".
 */
package app.talratec.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecLinkListInputArg
import java.io.Serializable

class TalraTecLinkListDirections private constructor() {
    data class ToTalraTecLinkList(
        val input: TalraTecLinkListInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_talraTecLinkList
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test uses the declared class rather than the instance, so the same branch
                // runs on every read; Parcelable takes precedence when the type implements both
                // interfaces.
                if (Parcelable::class.java.isAssignableFrom(
                        TalraTecLinkListInputArg::class.java
                    )
                ) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        TalraTecLinkListInputArg::class.java
                    )
                ) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // Only hit if the input type implements neither interface, which makes every
                    // read of arguments throw at runtime.
                    throw UnsupportedOperationException(
                        TalraTecLinkListInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object
}
