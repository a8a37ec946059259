/*
 * Holds an optional hit count that kotlinx.serialization can decode and Android can pass as a
 * Parcelable; writeToParcel and CREATOR must keep the same flag-then-value layout.
 */
package com.sysazo.local.sysazo.domainmodel.zenrin

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BuildingNameCountInfo(
    val hit: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A presence flag precedes the value; a null hit is written as the flag 0 alone.
            if (hit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(hit)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuildingNameCountInfo> = object : Parcelable.Creator<BuildingNameCountInfo> {
            override fun createFromParcel(parcel: Parcel): BuildingNameCountInfo {
                // The flag read first decides whether a second int follows: flag 0 gives null, and
                // any other flag reads the value, so the ints 1 then 5 yield hit 5.
                return BuildingNameCountInfo(if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<BuildingNameCountInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
