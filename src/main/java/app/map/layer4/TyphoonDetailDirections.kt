/*
 * Navigation action to the typhoon detail destination, which packs the TyphoonDetailInputArg into
 * a fresh Bundle under the key "input" each time arguments is read.
 */
package app.map.layer4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.map.TyphoonDetailInputArg
import java.io.Serializable

class TyphoonDetailDirections private constructor() {

    data class ToTyphoonDetail(val input: TyphoonDetailInputArg) : NavDirections {
        override val actionId: Int = R.id.to_typhoonDetail
        @Suppress("INACCESSIBLE_TYPE")
        override val arguments: Bundle
            get() = Bundle().apply {
                // The check looks at the declared class, not the runtime instance, so every call
                // takes the same branch; Parcelable wins when the type implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(TyphoonDetailInputArg::class.java)) {
                    putParcelable("input", input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TyphoonDetailInputArg::class.java)) {
                    putSerializable("input", input as Serializable)
                } else {
                    // Only reached when TyphoonDetailInputArg implements neither interface, and
                    // then it is thrown on every read of arguments.
                    throw UnsupportedOperationException(TyphoonDetailInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }


    companion object {
    }
}
