/*
 * Carries what a folder list screen is given: folder id and name, search type, country type, edit
 * and map flags, and layout mode. writeToParcel writes these seven fields in a fixed order. Folder
 * id and search type are nested Parcelables, enums are stored by name, and booleans are stored as
 * ints. CREATOR reads them back in the same sequence. The constructor defaults for countryType and
 * layoutMode only apply when the object is built in code. A read from a parcel always uses the
 * stored values.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType


@Keep
data class LanraZoListInputArg(
    val folderId: MyFolderId,
    val folderName: String,
    val searchType: PoiSearchType,
    val countryType: LanraZoCountryType = LanraZoCountryType.DOMESTIC,
    val enableEdit: Boolean,
    val canShowMap: Boolean,
    val layoutMode: PoiSearchResultLayoutMode = PoiSearchResultLayoutMode.LIST,
) : Parcelable {

    override fun toString(): String {
        return buildString {
            append("LanraZoListInputArg")
            append("(folderId=$folderId")
            append(", folderName=$folderName")
            append(", searchType=$searchType")
            append(", countryType=$countryType")
            append(", enableEdit=$enableEdit")
            append(", canShowMap=$canShowMap")
            append(", layoutMode=$layoutMode")
            append(")")
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel exactly. Adding a property means
     * adding it at the same position on both sides.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeParcelable(folderId, flags)
            writeString(folderName)
            writeParcelable(searchType, flags)
            writeString(countryType.name)
            // A true value is written as 1 and a false value as 0. The reader treats any nonzero
            // value as true.
            writeInt(if (enableEdit) 1 else 0)
            writeInt(if (canShowMap) 1 else 0)
            writeString(layoutMode.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LanraZoListInputArg> {
            // The class loader from this class is used to rebuild both nested Parcelables. A null
            // id, search type or name, or an unknown enum name, makes this throw instead of
            // producing a partial object.
            override fun createFromParcel(parcel: Parcel) = LanraZoListInputArg(
                folderId = parcel.readParcelable(LanraZoListInputArg::class.java.classLoader)!!,
                folderName = parcel.readString()!!,
                searchType = parcel.readParcelable(LanraZoListInputArg::class.java.classLoader)!!,
                countryType = enumValueOf(parcel.readString()!!),
                enableEdit = parcel.readInt() != 0,
                canShowMap = parcel.readInt() != 0,
                layoutMode = enumValueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int) = arrayOfNulls<LanraZoListInputArg?>(size)
        }
    }
}
