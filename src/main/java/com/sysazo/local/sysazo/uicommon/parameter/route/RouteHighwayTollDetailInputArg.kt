/*
 * Packs a route search request and a route index for the highway toll detail screen into a Parcel
 * and restores them through CREATOR.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.route.parameter.RouteSearchRequest

@Keep
data class RouteHighwayTollDetailInputArg(
    val normalableRouteSearchParameter: RouteSearchRequest,
    val routeIndex: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The request is written first and the index second; createFromParcel must read in exactly
     * this order, because a Parcel carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(normalableRouteSearchParameter, flags)
        parcel.writeInt(routeIndex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteHighwayTollDetailInputArg> =
            object : Parcelable.Creator<RouteHighwayTollDetailInputArg> {
                // A null request read back fails the non-null assertion instead of producing an
                // argument.
                override fun createFromParcel(parcel: Parcel): RouteHighwayTollDetailInputArg {
                    return RouteHighwayTollDetailInputArg(
                        parcel.readParcelable<RouteSearchRequest>(
                            RouteHighwayTollDetailInputArg::class.java.classLoader
                        )!!,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<RouteHighwayTollDetailInputArg?> {
                    return arrayOfNulls<RouteHighwayTollDetailInputArg>(size)
                }
            }
    }
}
