/*
 * Pairs a train charge with the index of the section it applies to. In the parcel the index is
 * written as an int first, followed by the charge's own fields, and CREATOR reads them back in
 * that same order.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OriginalRouteTrainChargeSelection(
    val sectionIndex: Int,
    val tollTrain: OriginalRouteTrainCharge,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(sectionIndex)
            tollTrain.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OriginalRouteTrainChargeSelection> {
            // Reading the index before the charge matches writeToParcel, and swapping them would
            // misread every field that follows.
            override fun createFromParcel(parcel: Parcel): OriginalRouteTrainChargeSelection =
                OriginalRouteTrainChargeSelection(
                    sectionIndex = parcel.readInt(),
                    tollTrain = OriginalRouteTrainCharge.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int) = arrayOfNulls<OriginalRouteTrainChargeSelection>(size)
        }
    }
}
