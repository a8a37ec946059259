/*
 * Wraps one Uri so it can be passed through a Parcel; writeToParcel stores it as a Parcelable and
 * Creator.createFromParcel reads it back with this class's loader.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OcrConfirmInputArg(
    val uri: Uri
) : Parcelable {
    class Creator : Parcelable.Creator<OcrConfirmInputArg> {
        override fun createFromParcel(parcel: Parcel) = OcrConfirmInputArg(
            parcel.readParcelable(OcrConfirmInputArg::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<OcrConfirmInputArg?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OcrConfirmInputArg> = Creator()
    }
}
