/*
 * Carries one flag for a list edit screen as a Parcelable argument.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SolmeZaListEditInputArg(
    val showFareTotalCard: Boolean,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag travels as an int, 1 for true and 0 for false; on read any nonzero value counts
        // as true.
        dest.writeInt(if (showFareTotalCard) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SolmeZaListEditInputArg> {
        override fun createFromParcel(parcel: Parcel) = SolmeZaListEditInputArg(parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<SolmeZaListEditInputArg>(size)
    }
}
