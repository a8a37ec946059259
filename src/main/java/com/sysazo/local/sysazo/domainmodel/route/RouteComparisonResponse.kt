/*
 * Wraps the list of route comparisons returned as one response so it can be parsed from JSON and
 * passed in a Parcel. The parcel form is a count followed by each RouteComparison, written and
 * read through that class's own writeToParcel and CREATOR.
 */
package com.sysazo.local.sysazo.domainmodel.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RouteComparisonResponse(
    val routes: List<RouteComparison>,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes first so the reader knows how many entries follow; an empty list writes
        // 0 and reads back as an empty list.
        out.writeInt(routes.size)
        for (route in routes) {
            route.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteComparisonResponse> =
            object : Parcelable.Creator<RouteComparisonResponse> {
                override fun createFromParcel(parcel: Parcel): RouteComparisonResponse {
                    val size = parcel.readInt()
                    // The capacity is set to the count read; a negative count would make ArrayList
                    // throw IllegalArgumentException.
                    val list = ArrayList<RouteComparison>(size)
                    repeat(size) {
                        list.add(RouteComparison.CREATOR.createFromParcel(parcel))
                    }
                    return RouteComparisonResponse(list)
                }

                override fun newArray(size: Int) = arrayOfNulls<RouteComparisonResponse?>(size)
            }
    }
}
