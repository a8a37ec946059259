/*
 * Models a screen argument that is either the history variant, a data-free singleton, or the spot
 * variant with a country type and an optional selected folder ID. Each variant writes its own
 * payload and has its own CREATOR, so the reading side must use the creator that matches the
 * variant that was written.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType

/**
 * 履歴またはマイスポットの画面引数。
 */
@Keep
sealed class LanraZoHistoryEditInputArg : Parcelable {

    override fun describeContents() = 0

    /**
     * 履歴の画面引数。
     */
    @Keep
    object PoiHistory : LanraZoHistoryEditInputArg() {

        /**
         * The history variant carries no data and writes only the int 1.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<PoiHistory> = object : Parcelable.Creator<PoiHistory> {
            // Reading the int keeps the parcel position aligned with what was written, and its
            // value is ignored because the single shared instance is always returned.
            override fun createFromParcel(parcel: Parcel): PoiHistory = PoiHistory.also { parcel.readInt() }
            override fun newArray(size: Int): Array<PoiHistory?> = arrayOfNulls(size)
        }
    }

    /**
     * マイスポットの画面引数。
     */
    @Keep
    data class LanraZo constructor(
        val countryType: LanraZoCountryType,
        val selectedId: MyFolderId? = null
    ) : LanraZoHistoryEditInputArg() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(countryType.name)
                writeParcelable(selectedId, flags)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<LanraZo> = object : Parcelable.Creator<LanraZo> {
                override fun createFromParcel(parcel: Parcel): LanraZo {
                    val countryType = LanraZoCountryType.valueOf(parcel.readString()!!)
                    // selectedId may be null, because writeParcelable records a null marker and
                    // readParcelable then returns null, so unlike countryType there is no !! here.
                    val selectedId = parcel.readParcelable<MyFolderId>(LanraZo::class.java.classLoader)

                    return LanraZo(countryType, selectedId)
                }

                override fun newArray(size: Int): Array<LanraZo?> = arrayOfNulls(size)
            }
        }
    }
}
