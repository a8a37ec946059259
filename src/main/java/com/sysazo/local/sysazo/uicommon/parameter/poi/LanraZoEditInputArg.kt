/*
 * Bundles a spot, its folder ID, the folder name and a country type into one Parcelable screen
 * argument. writeToParcel emits four values and the CREATOR reads them back in the same order. The
 * two domain objects go through their own Parcelable code, while the name and the enum are written
 * as strings.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType

/**
 * マイスポット編集画面のパラメータ。
 *
 * @param lanraZo マイスポット
 * @param folderId フォルダId
 * @param folderName フォルダ名
 * @param countryType マイスポットの国タイプ
 */
@Keep
data class LanraZoEditInputArg(
    val lanraZo: LanraZo,
    val folderId: MyFolderId,
    val folderName: String,
    val countryType: LanraZoCountryType
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeParcelable(lanraZo, flags)
            writeParcelable(folderId, flags)
            writeString(folderName)
            // The enum is written as its constant name, and on reading valueOf throws
            // IllegalArgumentException if no constant has that name.
            writeString(countryType.name)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LanraZoEditInputArg> = object : Parcelable.Creator<LanraZoEditInputArg> {
            // All four properties are non-null, so a null read for any of them stops with a
            // NullPointerException at its !!.
            override fun createFromParcel(parcel: Parcel): LanraZoEditInputArg = LanraZoEditInputArg(
                lanraZo = parcel.readParcelable<LanraZo>(LanraZoEditInputArg::class.java.classLoader)!!,
                folderId = parcel.readParcelable<MyFolderId>(LanraZoEditInputArg::class.java.classLoader)!!,
                folderName = parcel.readString()!!,
                countryType = LanraZoCountryType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<LanraZoEditInputArg?> = arrayOfNulls(size)
        }
    }
}
