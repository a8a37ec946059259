/*
 * Top-screen argument with a search type, a layout mode and an optional PoiSearchInput. The input
 * is written inline, after an int flag that marks whether it is present.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PoiSearchTopInputArg(
    val searchType: PoiSearchType.ScreenType.PoiSearch,
    val layoutMode: PoiSearchResultLayoutMode,
    val searchInput: PoiSearchInput? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(searchType, flags)
        out.writeString(layoutMode.name)
        // The flag 0 means no input follows, and 1 means an inline PoiSearchInput follows;
        // createFromParcel reads this flag before it tries to parse an input.
        if (searchInput == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            searchInput.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PoiSearchTopInputArg> {
        override fun createFromParcel(parcel: Parcel): PoiSearchTopInputArg {
            return PoiSearchTopInputArg(
                searchType = parcel.readParcelable(PoiSearchTopInputArg::class.java.classLoader)!!,
                layoutMode = PoiSearchResultLayoutMode.valueOf(parcel.readString()!!),
                searchInput = if (parcel.readInt() == 0) null else PoiSearchInput.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PoiSearchTopInputArg?> = arrayOfNulls(size)
    }
}
