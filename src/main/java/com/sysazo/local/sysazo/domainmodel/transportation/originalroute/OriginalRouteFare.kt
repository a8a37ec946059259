/*
 * Carries a route's fare currency and optional fare details, serializable with kotlinx and
 * passable as an Android Parcelable. writeToParcel writes the currency name, then a 1 or 0 flag,
 * and the details only when they are present. CREATOR reads the fields back in that same order, so
 * both methods must change together.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import route3.Currency

@Keep
@Serializable
data class OriginalRouteFare(
    val currencyUnit: Currency,
    val fareInfo: OriginalRouteFareInfo? = null
) : Parcelable {

    // Serialized, but not part of equals, copy or the parcel.
    val hasUndefinedFare: Boolean = fareInfo?.hasUndefinedFare ?: false

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OriginalRouteFare> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                OriginalRouteFare(
                    currencyUnit = Currency.valueOf(readString()!!),
                    fareInfo = OriginalRouteFareInfo.CREATOR.takeIf {
                        // The flag is read before the nested creator runs, so a 0 yields a null
                        // fareInfo and reads nothing more from the parcel.
                        readInt() != 0
                    }?.createFromParcel(this)
                )
            }

            override fun newArray(size: Int) = Array<OriginalRouteFare?>(size) { null }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(currencyUnit.name)
        fareInfo?.let { info ->
            writeInt(1)
            info.writeToParcel(parcel, flags)
        } ?: writeInt(0)
    }
}
