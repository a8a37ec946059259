/*
 * Wraps a commuter fare as a Parcelable argument for a fare pager; the fare is written as one
 * nested parcelable and restored by CREATOR with this class's class loader.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFare

@Keep
data class RouteGaldeBexFarePagerInputArg(
    val commuterFare: CommuterFare,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(commuterFare, flags)
    }

    companion object CREATOR : Parcelable.Creator<RouteGaldeBexFarePagerInputArg> {
        override fun createFromParcel(parcel: Parcel): RouteGaldeBexFarePagerInputArg {
            // !! makes a missing fare fail at restore instead of yielding a null field.
            return RouteGaldeBexFarePagerInputArg(
                parcel.readParcelable(RouteGaldeBexFarePagerInputArg::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<RouteGaldeBexFarePagerInputArg?> {
            return arrayOfNulls(size)
        }
    }
}
