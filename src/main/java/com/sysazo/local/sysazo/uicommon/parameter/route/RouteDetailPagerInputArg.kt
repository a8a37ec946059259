/*
 * Packs a pager position, a route search request, a cache tag, a before/after flag, an optional
 * history parameter and an optional bookmark id map into one Parcelable argument. The parcel
 * carries no field names, so writeToParcel and the private parcel constructor must keep the same
 * field order. Any field that is added or reordered has to change in both. CREATOR rebuilds
 * instances through that constructor.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryRequestedParameter
import valdevan.ValdeVanId
import route.cache.FlagParcelable
import app.route.parameter.RouteSearchRequest

@Keep
data class RouteDetailPagerInputArg(
    val position: Int,
    val normalableRouteSearchParameter: RouteSearchRequest,
    val routeCacheTag: FlagParcelable,
    val isBeforeAfterRoute: Boolean = false,
    val historyParameter: RouteHistoryRequestedParameter? = null,
    val bookmarkIdMap: Map<Int, ValdeVanId?>? = null
) : Parcelable {
    /**
     * The reads follow the write order exactly. The request and the cache tag are asserted
     * non-null, while the history parameter and the map values may come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable<RouteSearchRequest>(RouteDetailPagerInputArg::class.java.classLoader)!!,
        parcel.readParcelable(RouteDetailPagerInputArg::class.java.classLoader)!!,
        parcel.readInt() != 0,
        parcel.readParcelable(RouteDetailPagerInputArg::class.java.classLoader),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            LinkedHashMap<Int, ValdeVanId?>(size).apply {
                repeat(size) { put(parcel.readInt(), parcel.readParcelable(RouteDetailPagerInputArg::class.java.classLoader)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(position)
            writeParcelable(normalableRouteSearchParameter, flags)
            writeParcelable(routeCacheTag, flags)
            writeInt(if (isBeforeAfterRoute) 1 else 0)
            writeParcelable(historyParameter, flags)
            // Presence flag, then the size and the entries
            if (bookmarkIdMap == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(bookmarkIdMap.size)
                bookmarkIdMap.forEach { (key, value) ->
                    writeInt(key)
                    writeParcelable(value, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RouteDetailPagerInputArg> {
        override fun createFromParcel(parcel: Parcel): RouteDetailPagerInputArg {
            return RouteDetailPagerInputArg(parcel)
        }

        override fun newArray(size: Int): Array<RouteDetailPagerInputArg?> {
            return arrayOfNulls(size)
        }
    }
}
