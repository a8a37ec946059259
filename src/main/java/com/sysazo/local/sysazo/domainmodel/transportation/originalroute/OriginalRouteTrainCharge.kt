/*
 * Holds one named train charge with a fare and an optional range. Under kotlinx.serialization its
 * id is keyed "id". Parcel support is written by hand, so writeToParcel and CREATOR must keep the
 * same order: id, name, fare, then a presence flag and the range.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.unit.Fare

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OriginalRouteTrainCharge(
    @SerialName("id")
    val originalRouteTrainChargeId: OriginalRouteTrainChargeId,
    val name: String,
    val value: Fare,
    val range: Int? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            originalRouteTrainChargeId.writeToParcel(this, flags)
            writeString(name)
            writeFloat(value.value)
            // A null range is written as a lone 0 flag, and a set range as flag 1 then the value,
            // so range 3 gives 1, 3.
            range?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OriginalRouteTrainCharge> {
            override fun createFromParcel(parcel: Parcel) = OriginalRouteTrainCharge(
                originalRouteTrainChargeId = OriginalRouteTrainChargeId.CREATOR.createFromParcel(parcel),
                name = parcel.readString().orEmpty(),
                value = Fare.CREATOR.createFromParcel(parcel),
                range = when (parcel.readInt()) {
                    // Any flag other than 0 means a range int follows.
                    0 -> null
                    else -> parcel.readInt()
                },
            )

            override fun newArray(size: Int) = arrayOfNulls<OriginalRouteTrainCharge>(size)
        }
    }
}
