/*
 * Wraps a single group ID string as a Parcelable dialog argument, and writeToParcel and the
 * CREATOR form a round trip over that one string.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 紛らわしいノードのダイアログの引数。
 *
 * @param groupId グループID
 */
@Keep
data class ConfusableNodeDialogInputArg(
    val groupId: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(groupId)

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ConfusableNodeDialogInputArg> =
            object : Parcelable.Creator<ConfusableNodeDialogInputArg> {
                override fun createFromParcel(parcel: Parcel): ConfusableNodeDialogInputArg =
                    ConfusableNodeDialogInputArg(parcel.readString()!!)

                override fun newArray(size: Int): Array<ConfusableNodeDialogInputArg?> = arrayOfNulls(size)
            }
    }
}
