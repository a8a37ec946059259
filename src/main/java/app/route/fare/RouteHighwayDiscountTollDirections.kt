/*
 * Builds navigation directions to the highway discount toll list. The one nested data class pairs
 * a fixed action id with its input argument and writes that argument into a fresh Bundle under
 * "input" on each read of arguments. It uses the same Parcelable-then-Serializable check as the
 * other route directions.
 */
package app.route.fare

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteHighwayDiscountTollListInputArg
import java.io.Serializable

internal class RouteHighwayDiscountTollDirections private constructor() {
    data class ToRouteHighwayDiscountTollList(
        val input: RouteHighwayDiscountTollListInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_routeHighwayDiscountTollList

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable wins over Serializable when the declared argument type implements
                // both; when it implements neither, reading arguments throws.
                if (Parcelable::class.java.isAssignableFrom(RouteHighwayDiscountTollListInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteHighwayDiscountTollListInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        RouteHighwayDiscountTollListInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object
}
