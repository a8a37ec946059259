/*
 * Holds one address level's code, name, ruby and level, and can be serialized with kotlinx or
 * passed through Android Parcels. writeToParcel and CREATOR must stay in step: both handle all
 * four fields as strings in the order code, name, ruby, level.
 */
package com.sysazo.local.sysazo.domainmodel.poi.address

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AddressLevelInfo(
    val code: String,
    val name: String,
    val ruby: String,
    val level: AddressLevel,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
        out.writeString(ruby)
        // The enum is stored by its constant name, so on reading, valueOf throws
        // IllegalArgumentException if that name matches no AddressLevel constant.
        out.writeString(level.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressLevelInfo> =
            object : Parcelable.Creator<AddressLevelInfo> {
                override fun createFromParcel(parcel: Parcel): AddressLevelInfo {
                    // Each read is asserted non-null, so a parcel holding a null string here
                    // throws.
                    return AddressLevelInfo(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        AddressLevel.valueOf(parcel.readString()!!),
                    )
                }

                override fun newArray(size: Int): Array<AddressLevelInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
