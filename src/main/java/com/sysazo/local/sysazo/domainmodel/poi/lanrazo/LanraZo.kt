/*
 * Holds one saved spot and converts it to JSON via kotlinx serialization, using PoiSerializer for
 * the POI, and to an Android Parcel whose write and read orders must match field by field.
 */
package com.sysazo.local.sysazo.domainmodel.poi.lanrazo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import kotlinx.serialization.Serializable
import serializers.PoiSerializer

/**
 * マイスポット(単体)
 *
 * @property poi 関連情報
 * @property folderId フォルダID
 * @property spotKey スポットキー
 * @property note メモ
 * @property phone 電話番号
 * */
@Keep
@Serializable
data class LanraZo(
    @Serializable(with = PoiSerializer::class)
    val poi: Poi,
    val folderId: MyFolderId,
    val spotKey: LanraZoKey,
    val note: String? = null,
    val phone: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(poi, flags)
        // folderId and spotKey are written as bare strings, so their CREATORs in createFromParcel
        // must each read exactly one string.
        dest.writeString(folderId.value)
        dest.writeString(spotKey.value)
        // note and phone may be null; writeString and readString carry a null through unchanged.
        dest.writeString(note)
        dest.writeString(phone)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LanraZo> = object : Parcelable.Creator<LanraZo> {
            // The !! throws a NullPointerException if the parcel holds a null POI instead of
            // returning a partial LanraZo.
            override fun createFromParcel(source: Parcel) = LanraZo(
                poi = source.readParcelable(LanraZo::class.java.classLoader)!!,
                folderId = MyFolderId.CREATOR.createFromParcel(source),
                spotKey = LanraZoKey.CREATOR.createFromParcel(source),
                note = source.readString(),
                phone = source.readString()
            )

            override fun newArray(size: Int): Array<LanraZo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
