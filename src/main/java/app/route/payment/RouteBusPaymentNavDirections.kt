/*
 * Wraps a BusPaymentMethodListSettingInputArg as a NavDirections object. Handing it to the
 * navigation library fires the action R.id.to_busPaymentMethodSetting and passes a Bundle that
 * holds the argument under the key "input". The Bundle is built anew each time arguments is read,
 * and the storage call is chosen by the argument's declared class.
 */
package app.route.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.route.BusPaymentMethodListSettingInputArg
import java.io.Serializable

class RouteBusPaymentNavDirections {
    data class ToBusPaymentMethodSetting(
        val input: BusPaymentMethodListSettingInputArg
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_busPaymentMethodSetting

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The test checks the declared class, not the runtime object, so the same branch
                // runs on every read for this type. A class that is both Parcelable and
                // Serializable is stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(BusPaymentMethodListSettingInputArg::class.java)) {
                    bundle.putParcelable("input", input as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(BusPaymentMethodListSettingInputArg::class.java)) {
                        throw UnsupportedOperationException(
                            BusPaymentMethodListSettingInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("input", input as Serializable)
                }
                return bundle
            }
    }

    companion object {
    }
}
