/*
 * Holds an optional default tab and a toolbar flag as a Parcelable argument. The nullable tab is
 * written as a presence int followed by its enum name only when present, then the flag as an int;
 * createFromParcel reads in that same order.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ValdeVanAndHistoryInputArg(
    val defaultTabType: ValdeVanAndHistoryTabType?,
    val showToolbar: Boolean = true
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        defaultTabType?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeInt(if (showToolbar) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ValdeVanAndHistoryInputArg> {
        override fun createFromParcel(parcel: Parcel): ValdeVanAndHistoryInputArg {
            return ValdeVanAndHistoryInputArg(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf throws if the stored name no longer matches a
                    // ValdeVanAndHistoryTabType constant.
                    ValdeVanAndHistoryTabType.valueOf(parcel.readString()!!)
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ValdeVanAndHistoryInputArg?> {
            return arrayOfNulls(size)
        }
    }
}
