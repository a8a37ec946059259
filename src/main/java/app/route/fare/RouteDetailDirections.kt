/*
 * Builds navigation directions for three destinations reached from the route detail screen. Each
 * nested data class pairs one fixed navigation action id with a single input argument, and packs
 * that argument into a new Bundle under the key "input" each time the navigation framework reads
 * arguments. The outer class has a private constructor and no members of its own, so it serves
 * only as a namespace. Its empty companion object can still be extended from elsewhere.
 */
package app.route.fare

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteGaldeBexFarePagerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTaxiFareDivisorSelectSheetInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTrainChargeSelectSheetInputArg
import java.io.Serializable

internal class RouteDetailDirections private constructor() {
    /**
     * Data class equality and hashCode cover only the primary constructor property, so two
     * instances with equal inputs compare equal whatever the action id.
     */
    data class ToRouteDetailTrainChargeSelectSheet(
        val input: RouteDetailTrainChargeSelectSheetInputArg,
    ) : NavDirections {
        /**
         * Constant for every instance of this class; the navigation graph resolves this id to the
         * train charge select sheet action.
         */
        override val actionId: Int = R.id.to_routeDetailTrainChargeSelectSheet

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared argument class, not the runtime object, so the same
                // branch runs on every read. Parcelable is tried first, so a type implementing
                // both interfaces is stored as Parcelable. If neither interface matches, every
                // read of arguments throws.
                if (Parcelable::class.java.isAssignableFrom(RouteDetailTrainChargeSelectSheetInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteDetailTrainChargeSelectSheetInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        RouteDetailTrainChargeSelectSheetInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Same packing rule as the train charge directions, for the taxi fare divisor select sheet.
     */
    data class ToRouteDetailTaxiFareDivisorSelectSheet(
        val input: RouteDetailTaxiFareDivisorSelectSheetInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_routeDetailTaxiFareDivisorSelectSheet

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RouteDetailTaxiFareDivisorSelectSheetInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteDetailTaxiFareDivisorSelectSheetInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        RouteDetailTaxiFareDivisorSelectSheetInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Same packing rule again, here for the fare pager destination.
     */
    data class ToRouteGaldeBexFarePager(
        val input: RouteGaldeBexFarePagerInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_routeGaldeBexFarePager

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RouteGaldeBexFarePagerInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteGaldeBexFarePagerInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        RouteGaldeBexFarePagerInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object
}
