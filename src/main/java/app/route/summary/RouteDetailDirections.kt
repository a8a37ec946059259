/*
 * Navigation directions for opening the route detail screen, carrying a RouteDetailPagerInputArg
 * as the destination argument.
 */
package app.route.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerInputArg
import java.io.Serializable

class RouteDetailDirections {

    companion object {}

    data class ToRouteDetail(
        val input: RouteDetailPagerInputArg
    ): NavDirections {

        override val actionId: Int = R.id.to_routeDetail

        /**
         * A fresh Bundle is built on every read and stores the input under the key "input".
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The checks test the argument class, not the instance, so every call takes
                    // the same branch; if the class is neither Parcelable nor Serializable,
                    // reading arguments throws UnsupportedOperationException.
                    if (Parcelable::class.java.isAssignableFrom(RouteDetailPagerInputArg::class.java)) {
                        putParcelable("input", input as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(RouteDetailPagerInputArg::class.java)) {
                        putSerializable("input", input as Serializable)
                    } else {
                        throw UnsupportedOperationException(
                            RouteDetailPagerInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
            }
    }
}
