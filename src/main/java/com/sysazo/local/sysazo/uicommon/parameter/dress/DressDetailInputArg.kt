/*
 * Passes a product id and a forwarded flag as a Parcelable: writeToParcel stores the id and then
 * the flag, and CREATOR rebuilds the object through the Parcel constructor.
 */
package com.sysazo.local.sysazo.uicommon.parameter.dress

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DressDetailInputArg(
    val productId: String,
    val isForwarded: Boolean = false
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. A null id throws at the !! check,
     * and any nonzero int counts as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeInt(if (isForwarded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DressDetailInputArg> {
        override fun createFromParcel(parcel: Parcel): DressDetailInputArg {
            return DressDetailInputArg(parcel)
        }

        override fun newArray(size: Int): Array<DressDetailInputArg?> {
            return arrayOfNulls(size)
        }
    }
}
