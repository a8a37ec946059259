/*
 * Describes the input for a folder editing screen as either a New variant that carries only a
 * country type or an Edit variant that adds the folder ID and name. Both variants expose
 * countryType through the abstract property, so callers can read it without checking which variant
 * they have. Each variant parcels its own fields and has a separate CREATOR. Edit writes the
 * country name, the folder ID and the folder name in that order, and its CREATOR reads them back
 * in exactly that order.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType

@Keep
sealed class MyFolderEditInputArg : Parcelable {

    /**
     * Declared on the base class so every variant must supply it, and New and Edit both implement
     * it as a constructor property.
     */
    abstract val countryType: LanraZoCountryType

    override fun describeContents() = 0

    /**
     * マイフォルダ新規作成引数
     *
     * @param countryType マイスポットの国タイプ
     */
    @Keep
    data class New(override val countryType: LanraZoCountryType) : MyFolderEditInputArg() {

        /**
         * The enum is stored by its name, so renaming a LanraZoCountryType constant makes valueOf
         * throw on parcels written with the old name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(countryType.name)

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<New> = object : Parcelable.Creator<New> {
                override fun createFromParcel(parcel: Parcel): New = New(LanraZoCountryType.valueOf(parcel.readString()!!))
                override fun newArray(size: Int): Array<New?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * マイフォルダ編集引数
     *
     * @param countryType マイスポットの国タイプ
     * @param folderId マイフォルダId
     * @param folderName マイフォルダ名
     */
    @Keep
    data class Edit constructor(
        override val countryType: LanraZoCountryType,
        val folderId: MyFolderId,
        val folderName: String
    ) : MyFolderEditInputArg() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(countryType.name)
                writeParcelable(folderId, flags)
                writeString(folderName)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Edit> = object : Parcelable.Creator<Edit> {
                override fun createFromParcel(parcel: Parcel): Edit = Edit(
                    countryType = LanraZoCountryType.valueOf(parcel.readString()!!),
                    folderId = parcel.readParcelable<MyFolderId>(Edit::class.java.classLoader)!!,
                    folderName = parcel.readString()!!
                )

                override fun newArray(size: Int): Array<Edit?> = arrayOfNulls(size)
            }
        }
    }
}
