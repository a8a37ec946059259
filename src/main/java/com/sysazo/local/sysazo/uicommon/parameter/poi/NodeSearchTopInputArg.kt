/*
 * Packs the input for a node search top screen into a Parcel and rebuilds it. writeToParcel writes
 * three fields in a fixed order, and CREATOR reads them back in that same order, so both sides
 * must change together.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NodeSearchTopInputArg(
    val searchType: PoiSearchType.ScreenType.NodeSearch,
    val layoutMode: PoiSearchResultLayoutMode = PoiSearchResultLayoutMode.LIST,
    val searchInput: PoiSearchInput? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(searchType, flags)
        // The enum is stored by its name, so createFromParcel restores it with valueOf, which
        // throws IllegalArgumentException for a name with no matching constant.
        out.writeString(layoutMode.name)
        // A 0 or 1 flag goes first so the reader knows whether searchInput's fields follow. They
        // are written with no class header, so they are read back through PoiSearchInput.CREATOR
        // directly.
        searchInput.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<NodeSearchTopInputArg> {
        override fun createFromParcel(parcel: Parcel): NodeSearchTopInputArg =
            NodeSearchTopInputArg(
                parcel.readParcelable<PoiSearchType.ScreenType.NodeSearch>(NodeSearchTopInputArg::class.java.classLoader)!!,
                PoiSearchResultLayoutMode.valueOf(parcel.readString()!!),
                parcel.readInt().takeIf { it != 0 }?.let { PoiSearchInput.CREATOR.createFromParcel(parcel) }
            )

        override fun newArray(size: Int): Array<NodeSearchTopInputArg?> = arrayOfNulls(size)
    }
}
