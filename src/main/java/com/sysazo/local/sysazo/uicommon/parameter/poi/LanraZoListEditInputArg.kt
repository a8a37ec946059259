/*
 * Packs a folder id, folder name, country type and sort type into a Parcelable argument for
 * editing a folder's list. writeToParcel writes the id as a nested Parcelable and the other three
 * as strings, with enums stored by name. CREATOR reads them back field by field. Both sides must
 * use the same order, because a Parcel keeps no field names.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType

@Keep
data class LanraZoListEditInputArg(
    val folderId: MyFolderId,
    val folderName: String,
    val countryType: LanraZoCountryType,
    val sortType: LanraZoSortType,
) : Parcelable {

    /**
     * Builds the same text the data class would generate by default, listing all four properties,
     * so any new property must be added here by hand.
     */
    override fun toString(): String {
        return buildString {
            append("LanraZoListEditInputArg")
            append("(folderId=$folderId")
            append(", folderName=$folderName")
            append(", countryType=$countryType")
            append(", sortType=$sortType")
            append(")")
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Changing the order or type of any write here breaks CREATOR unless the matching read is
     * changed too.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeParcelable(folderId, flags)
            writeString(folderName)
            writeString(countryType.name)
            writeString(sortType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LanraZoListEditInputArg> {
            // readParcelable needs a class loader to rebuild MyFolderId. Each !! or enumValueOf
            // call throws if a value is missing or an enum name no longer exists.
            override fun createFromParcel(parcel: Parcel) = LanraZoListEditInputArg(
                folderId = parcel.readParcelable(LanraZoListEditInputArg::class.java.classLoader)!!,
                folderName = parcel.readString()!!,
                countryType = enumValueOf(parcel.readString()!!),
                sortType = enumValueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int) = arrayOfNulls<LanraZoListEditInputArg?>(size)
        }
    }
}
