/*
 * Represents the home and workplace lookup result as either a NotRegistered singleton or a
 * Registered wrapper around MyHomeOffice, converted to JSON via HomeOfficeGetResponseSerializer
 * and passed as an Android Parcel. The parcel holds no variant tag, so the reader must already
 * know which CREATOR to use.
 */
package com.sysazo.local.sysazo.domainmodel.poi.lanrazo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import serializers.HomeOfficeGetResponseSerializer

/** マイスポットレスポンス(自宅・勤務地) */
@Keep
@Serializable(with = HomeOfficeGetResponseSerializer::class)
sealed class HomeOfficeGetResponse : Parcelable {

    @Keep
    object NotRegistered : HomeOfficeGetResponse() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A single marker int, which createFromParcel reads back and discards so that the read
            // position stays in step.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NotRegistered> = object : Parcelable.Creator<NotRegistered> {
            override fun createFromParcel(source: Parcel): NotRegistered {
                source.readInt()
                // Returns the existing singleton rather than a new instance, so identity checks
                // against NotRegistered still hold after unparceling.
                return NotRegistered
            }

            override fun newArray(size: Int): Array<NotRegistered?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class Registered(val value: MyHomeOffice) : HomeOfficeGetResponse() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes MyHomeOffice's fields directly with no wrapper, so CREATOR below must read
            // them with MyHomeOffice.CREATOR starting at the same position.
            value.writeToParcel(dest, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Registered> = object : Parcelable.Creator<Registered> {
                override fun createFromParcel(source: Parcel): Registered {
                    return Registered(value = MyHomeOffice.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<Registered?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
