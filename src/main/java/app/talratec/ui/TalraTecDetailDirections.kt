/*
 * Navigation action to the TalraTec detail destination. It carries one TalraTecDetailInputArg and,
 * each time arguments is read, packs it into a new Bundle under the key "input".
 */
package app.talratec.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg
import java.io.Serializable

class TalraTecDetailDirections private constructor() {
    data class ToTalraTecDetail(
        val input: TalraTecDetailInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_talraTecDetail
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared class, not the runtime object, so the branch taken
                // is fixed for this type; Parcelable is chosen if the type implements both
                // interfaces.
                if (Parcelable::class.java.isAssignableFrom(
                        TalraTecDetailInputArg::class.java
                    )
                ) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        TalraTecDetailInputArg::class.java
                    )
                ) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // Reached only when the type implements neither Parcelable nor Serializable,
                    // so reading arguments then fails at runtime with this exception.
                    throw UnsupportedOperationException(
                        TalraTecDetailInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object
}
