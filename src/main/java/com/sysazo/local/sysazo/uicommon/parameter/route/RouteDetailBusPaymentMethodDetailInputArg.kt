/*
 * Passes a section's payment methods to a screen as a Parcelable argument: the single field is
 * written as one nested parcelable, and the companion CREATOR rebuilds the argument by reading
 * that same slot.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionPaymentMethods

@Keep
data class RouteDetailBusPaymentMethodDetailInputArg(
    val busPaymentMethods: RouteSectionPaymentMethods,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(busPaymentMethods, flags)
    }

    companion object CREATOR : Parcelable.Creator<RouteDetailBusPaymentMethodDetailInputArg> {
        override fun createFromParcel(parcel: Parcel): RouteDetailBusPaymentMethodDetailInputArg {
            // Reading needs this class's loader to find the nested type, and !! turns a null slot
            // into a crash at restore time.
            return RouteDetailBusPaymentMethodDetailInputArg(
                parcel.readParcelable(RouteDetailBusPaymentMethodDetailInputArg::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<RouteDetailBusPaymentMethodDetailInputArg?> {
            return arrayOfNulls(size)
        }
    }
}
