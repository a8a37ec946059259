/*
 * Carries a name string and a code string through a Parcel in that fixed order, with the nested
 * creator published as CREATOR reading them back in that same order.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TalraTecLinkListInputArg(
    val name: String,
    val code: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TalraTecLinkListInputArg> =
            LinkListInputArgCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(code)
    }

    class LinkListInputArgCreator : Parcelable.Creator<TalraTecLinkListInputArg> {
        /**
         * The !! holds because both non-null strings are written by writeToParcel in the order
         * they are read here.
         */
        override fun createFromParcel(parcel: Parcel) = TalraTecLinkListInputArg(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<TalraTecLinkListInputArg?>(size)
    }
}
