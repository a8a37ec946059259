/*
 * Bundles a search type, a PoiSearchInput and a layout mode into one Parcelable argument. The
 * input is written inline by its own writeToParcel, so createFromParcel must read it with
 * PoiSearchInput.createFromParcel at the same place: after the search type and before the layout
 * mode name.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PoiSearchResultInputArg(
    val searchType: PoiSearchType,
    val searchInput: PoiSearchInput,
    val layoutMode: PoiSearchResultLayoutMode
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(searchType, flags)
        // An inline write stores no class name or null marker, so the reader must know that a
        // PoiSearchInput comes next.
        searchInput.writeToParcel(out, flags)
        out.writeString(layoutMode.name)
    }

    companion object CREATOR : Parcelable.Creator<PoiSearchResultInputArg> {
        override fun createFromParcel(parcel: Parcel): PoiSearchResultInputArg {
            return PoiSearchResultInputArg(
                searchType = parcel.readParcelable(PoiSearchResultInputArg::class.java.classLoader)!!,
                searchInput = PoiSearchInput.createFromParcel(parcel),
                layoutMode = PoiSearchResultLayoutMode.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PoiSearchResultInputArg?> = arrayOfNulls(size)
    }
}
