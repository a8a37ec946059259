/*
 * Bundles a route search request, a route index and a navigation result key into one Parcelable
 * argument. writeToParcel and createFromParcel must keep the same order: request, then int, then
 * string.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.route.parameter.RouteSearchRequest

@Keep
data class RouteDetailConvenientFunctionInputArg(
    val normalableParameter: RouteSearchRequest,
    val routeIndex: Int,
    val navResultKey: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(normalableParameter, flags)
        dest.writeInt(routeIndex)
        dest.writeString(navResultKey)
    }

    companion object CREATOR : Parcelable.Creator<RouteDetailConvenientFunctionInputArg> {
        override fun createFromParcel(parcel: Parcel): RouteDetailConvenientFunctionInputArg {
            // Fields come back in write order, so swapping reads would misalign the parcel; a null
            // key string makes !! throw.
            return RouteDetailConvenientFunctionInputArg(
                parcel.readParcelable(RouteDetailConvenientFunctionInputArg::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RouteDetailConvenientFunctionInputArg?> {
            return arrayOfNulls(size)
        }
    }
}
