/*
 * Holds a default history tab type and a cache-clear flag as a Parcelable argument. writeToParcel
 * stores the tab as its enum name and the flag as an int, and CREATOR reads both back in that same
 * order.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LanraZoHistoryInputArg(
    val defaultTabType: LanraZoHistoryTabType = LanraZoHistoryTabType.MY_SPOT,
    val shouldClearCache: Boolean = true,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(defaultTabType.name)
        writeInt(if (shouldClearCache) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LanraZoHistoryInputArg> {
            // Both reads can throw on bad input: enumValueOf throws IllegalArgumentException if
            // the stored name matches no LanraZoHistoryTabType constant, and the !! throws if a
            // null string was read.
            override fun createFromParcel(parcel: Parcel) = LanraZoHistoryInputArg(
                defaultTabType = enumValueOf(parcel.readString()!!),
                shouldClearCache = parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<LanraZoHistoryInputArg?>(size)
        }
    }
}
