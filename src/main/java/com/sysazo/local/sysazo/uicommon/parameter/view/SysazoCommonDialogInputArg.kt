/*
 * Pairs a string named dialogResultHashCode with a SysazoCommonDialogParameter and flattens both
 * into one Parcel. The string is written first and the parameter's fields follow directly, so the
 * creator must read the string before handing the rest of the parcel to the parameter's own
 * creator.
 */
package com.sysazo.local.sysazo.uicommon.parameter.view

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SysazoCommonDialogInputArg(
    val dialogResultHashCode: String,
    val parameter: SysazoCommonDialogParameter
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SysazoCommonDialogInputArg> = DialogInputArgCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dialogResultHashCode)
        // This is written inline with no class-name header, unlike writeParcelable. The reader
        // must therefore call SysazoCommonDialogParameter.CREATOR directly, right after the hash
        // string.
        parameter.writeToParcel(out, flags)
    }

    class DialogInputArgCreator : Parcelable.Creator<SysazoCommonDialogInputArg> {
        /**
         * Kotlin evaluates the constructor arguments left to right, which gives the required
         * order: the string is read first, then the parameter's creator consumes the following
         * fields.
         */
        override fun createFromParcel(parcel: Parcel) = SysazoCommonDialogInputArg(
            parcel.readString()!!,
            SysazoCommonDialogParameter.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<SysazoCommonDialogInputArg?>(size)
    }
}
