/*
 * Builds the navigation action to the list edit screen. Its Bundle stores the input under the key
 * "input" and is rebuilt on every read. The storage method is picked by checking the argument's
 * declared class, with Parcelable tried before Serializable.
 */
package evtatec

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecListEditInputArg
import java.io.Serializable

class EvtaTecListEditDirections {

    companion object {}

    data class ToEvtaTecListEdit(
        val input: EvtaTecListEditInputArg,

    ) : NavDirections {

        override val actionId: Int = R.id.to_evtaTecListEdit

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check uses the declared class, so the cast below cannot fail, and a type
                // implementing both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(EvtaTecListEditInputArg::class.java)) {
                    result.putParcelable("input", input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EvtaTecListEditInputArg::class.java)) {
                    result.putSerializable("input", input as Serializable)
                } else {
                    throw UnsupportedOperationException(EvtaTecListEditInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }
}
