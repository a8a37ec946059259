/*
 * Packs map layer choices, a from-map-screen flag and a search type into a Parcelable argument.
 * writeToParcel writes the two optional layer types, then the flag as 1 or 0, then the search
 * type. The Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.sysazo.local.sysazo.uicommon.parameter.map

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType

@Keep
data class MapLayerInputArg(
    val overlayLayerType: MapOverlayLayerType? = null,
    val baseLayerType: MapBaseLayerType? = null,
    val fromMapScreen: Boolean = true,
    val searchType: PoiSearchType = PoiSearchType.PoiSearch()
) : Parcelable {
    /**
     * Either layer type may come back null, but the search type may not: a null there throws at
     * the !! check. All three objects are loaded with this class's class loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(MapLayerInputArg::class.java.classLoader),
        parcel.readParcelable(MapLayerInputArg::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readParcelable(MapLayerInputArg::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(overlayLayerType, flags)
        parcel.writeParcelable(baseLayerType, flags)
        parcel.writeInt(if (fromMapScreen) 1 else 0)
        parcel.writeParcelable(searchType, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapLayerInputArg> {
        override fun createFromParcel(parcel: Parcel): MapLayerInputArg {
            return MapLayerInputArg(parcel)
        }

        override fun newArray(size: Int): Array<MapLayerInputArg?> {
            return arrayOfNulls(size)
        }
    }
}
