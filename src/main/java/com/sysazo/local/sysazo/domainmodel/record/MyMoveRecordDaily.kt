/*
 * Holds a daily move record made of a target date string, a permanent flag and a URL. It works
 * with kotlinx serialization and as an Android Parcelable, whose writer and CREATOR must agree on
 * field order.
 */
package com.sysazo.local.sysazo.domainmodel.record

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MyMoveRecordDaily(
    val targetDate: String,
    val isPermanent: Boolean,
    val url: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetDate)
        parcel.writeInt(if (isPermanent) 1 else 0)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyMoveRecordDaily> =
            object : Parcelable.Creator<MyMoveRecordDaily> {
                override fun createFromParcel(parcel: Parcel): MyMoveRecordDaily {
                    // Reads targetDate, the flag and url in the order writeToParcel wrote them.
                    // The !! assertions throw a NullPointerException if the parcel holds a null
                    // string for either non-null field.
                    return MyMoveRecordDaily(
                        targetDate = parcel.readString()!!,
                        isPermanent = parcel.readInt() != 0,
                        url = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<MyMoveRecordDaily?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
