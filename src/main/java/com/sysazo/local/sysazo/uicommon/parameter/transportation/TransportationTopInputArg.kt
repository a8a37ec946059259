/*
 * Carries an optional default tab through a Parcel. It writes a presence flag and, only when a tab
 * is set, the enum constant's name. CREATOR reads the same flag-then-name sequence, so writing and
 * reading must stay in step.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TransportationTopInputArg(val defaultTabType: TransportationTopTabType? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 0 means no tab and nothing else follows. Flag 1 is always followed by the tab's
        // name string.
        if (defaultTabType == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(defaultTabType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransportationTopInputArg> {
            override fun createFromParcel(parcel: Parcel): TransportationTopInputArg = TransportationTopInputArg(
                if (parcel.readInt() == 0) null
                else TransportationTopTabType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<TransportationTopInputArg?> = arrayOfNulls(size)
        }
    }
}
