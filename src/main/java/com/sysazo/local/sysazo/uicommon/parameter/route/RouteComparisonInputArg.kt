/*
 * Wraps one normal route search parameter as a Parcelable screen argument; writeToParcel stores it
 * as a single nested parcelable and CREATOR reads it back.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter

@Keep
data class RouteComparisonInputArg(
    val normalParameter: RouteSearchParameter.Normal,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(normalParameter, flags)
    }

    companion object CREATOR : Parcelable.Creator<RouteComparisonInputArg> {
        override fun createFromParcel(parcel: Parcel): RouteComparisonInputArg {
            // The class loader of this class resolves the nested parameter type, and !! fails if
            // the slot held null.
            return RouteComparisonInputArg(parcel.readParcelable(RouteComparisonInputArg::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<RouteComparisonInputArg?> {
            return arrayOfNulls(size)
        }
    }
}
