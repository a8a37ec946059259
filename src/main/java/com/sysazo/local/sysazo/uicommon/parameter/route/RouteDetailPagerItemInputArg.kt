/*
 * Packs a route index, a route search request, an optional history parameter and an optional
 * bookmark id map into a Parcelable argument. The parcel carries no field names, so writeToParcel
 * and the private parcel constructor must keep the same field order. CREATOR rebuilds instances
 * through that constructor.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryRequestedParameter
import valdevan.ValdeVanId
import app.route.parameter.RouteSearchRequest

@Keep
data class RouteDetailPagerItemInputArg(
    val routeIndex: Int,
    val normalableParameter: RouteSearchRequest,
    val historyParameter: RouteHistoryRequestedParameter? = null,
    val bookmarkIdMap: Map<Int, ValdeVanId?>? = null
) : Parcelable {
    /**
     * Only the search request is asserted non-null. A history parameter that was written as null
     * reads back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable<RouteSearchRequest>(RouteDetailPagerItemInputArg::class.java.classLoader)!!,
        parcel.readParcelable(RouteDetailPagerItemInputArg::class.java.classLoader),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            LinkedHashMap<Int, ValdeVanId?>(size).apply {
                repeat(size) { this.put(parcel.readInt(), parcel.readParcelable(RouteDetailPagerItemInputArg::class.java.classLoader)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(routeIndex)
        parcel.writeParcelable(normalableParameter, flags)
        parcel.writeParcelable(historyParameter, flags)
        // Presence flag, then the size and the entries
        if (bookmarkIdMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookmarkIdMap.size)
            bookmarkIdMap.forEach { (key, value) ->
                parcel.writeInt(key)
                parcel.writeParcelable(value, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RouteDetailPagerItemInputArg> {
        override fun createFromParcel(parcel: Parcel): RouteDetailPagerItemInputArg {
            return RouteDetailPagerItemInputArg(parcel)
        }

        override fun newArray(size: Int): Array<RouteDetailPagerItemInputArg?> {
            return arrayOfNulls(size)
        }
    }
}
