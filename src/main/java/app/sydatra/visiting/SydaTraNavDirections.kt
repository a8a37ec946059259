/*
 * Builds navigation directions for two actions and packs each one's argument into a Bundle under a
 * fixed key. One action carries a SydaTraVisitingEditInputArg and the other a SydaTraCustomerKey.
 * The companion's newEditAction returns the edit direction typed as plain NavDirections. Both
 * arguments getters follow the same steps: choose Parcelable or Serializable from the argument's
 * declared class, store the argument, or throw.
 */
package app.sydatra.visiting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingEditInputArg
import java.io.Serializable

/**
 * The private constructor leaves this class as a namespace, so instances come only from the nested
 * data classes.
 */
class SydaTraNavDirections private constructor() {
    companion object {
        /**
         * Only the edit action has a factory here; ToSydaTraVisitingListEdit is built directly.
         */
        fun newEditAction(input: SydaTraVisitingEditInputArg): NavDirections {
            return ToSydaTraVisitingEdit(input)
        }
    }

    /**
     * As a data class, two directions with equal input compare equal, and arguments builds a fresh
     * Bundle on every read.
     */
    data class ToSydaTraVisitingEdit(
        val input: SydaTraVisitingEditInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_sydaTraVisitingEdit

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                val inputArg = SydaTraVisitingEditInputArg::class.java

                // The test uses the declared class rather than the runtime object, so every
                // instance takes the same branch. Parcelable is checked first, so a type that
                // implements both interfaces is stored with putParcelable.
                when {
                    // Parcelable
                    Parcelable::class.java.isAssignableFrom(inputArg) -> {
                        result.putParcelable("input", this.input as Parcelable)
                    }
                    // Serializable
                    Serializable::class.java.isAssignableFrom(inputArg) -> {
                        result.putSerializable("input", this.input as Serializable)
                    }
                    else -> {
                        // This branch is reached only if the declared type is neither Parcelable
                        // nor Serializable, and then every read of arguments throws.
                        throw UnsupportedOperationException(
                            inputArg.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }

                return result
            }
    }

    data class ToSydaTraVisitingListEdit(
        val key: SydaTraCustomerKey,
    ) : NavDirections {
        override val actionId: Int = R.id.to_sydaTraVisitingListEdit

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                val keyArg = SydaTraCustomerKey::class.java

                // The selection works as in the edit direction, but the value is stored under
                // "key", the name the destination reads it back by.
                when {
                    // Parcelable
                    Parcelable::class.java.isAssignableFrom(keyArg) ->
                        result.putParcelable("key", this.key as Parcelable)
                    // Serializable
                    Serializable::class.java.isAssignableFrom(keyArg) ->
                        result.putSerializable("key", this.key as Serializable)
                    else ->
                        throw UnsupportedOperationException(
                            keyArg.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                }

                return result
            }
    }
}
