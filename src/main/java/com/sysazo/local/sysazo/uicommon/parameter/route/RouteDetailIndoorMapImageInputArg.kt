/*
 * Carries a station name and its station map as one Parcelable argument. writeToParcel writes the
 * name and then the map, and the private parcel constructor reads them back in that same order.
 * CREATOR is what the platform calls to rebuild an instance, and it goes through that constructor.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionStationMap

@Keep
data class RouteDetailIndoorMapImageInputArg(
    val stationName: String,
    val stationMap: RouteSectionStationMap
) : Parcelable {
    /**
     * Both reads are asserted non-null, matching the non-null properties that writeToParcel
     * stores.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable<RouteSectionStationMap>(RouteDetailIndoorMapImageInputArg::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stationName)
        parcel.writeParcelable(stationMap, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RouteDetailIndoorMapImageInputArg> {
        override fun createFromParcel(parcel: Parcel): RouteDetailIndoorMapImageInputArg {
            return RouteDetailIndoorMapImageInputArg(parcel)
        }

        override fun newArray(size: Int): Array<RouteDetailIndoorMapImageInputArg?> {
            return arrayOfNulls(size)
        }
    }
}
