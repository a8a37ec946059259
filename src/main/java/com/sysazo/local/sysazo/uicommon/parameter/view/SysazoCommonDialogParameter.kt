/*
 * Flattens every setting of a dialog into a Parcel: optional images as nested parcelables,
 * optional texts as strings, two flags as ints and the button colour as its enum name. The creator
 * exposed as CREATOR reads the fields back in exactly the order writeToParcel writes them, so the
 * two sequences must be changed together.
 */
package com.sysazo.local.sysazo.uicommon.parameter.view

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.text.DrawableValue
import app.uiparam.ButtonColorType

@Keep
data class SysazoCommonDialogParameter(
    val topImage: DrawableValue?,
    val title: String?,
    val titleIcon: DrawableValue?,
    val message: String?,
    val positiveButtonText: String?,
    val negativeButtonText: String?,
    val neutralButtonText: String?,
    val cancelable: Boolean,
    val isButtonOrientationHorizontal: Boolean,
    val buttonColorType: ButtonColorType,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SysazoCommonDialogParameter> = DialogParameterCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null image is written as a null marker, and readParcelable returns null for it, which
        // keeps topImage and titleIcon optional.
        out.writeParcelable(topImage, flags)
        out.writeString(title)
        out.writeParcelable(titleIcon, flags)
        out.writeString(message)
        out.writeString(positiveButtonText)
        out.writeString(negativeButtonText)
        out.writeString(neutralButtonText)
        // Each flag is stored as 1 or 0 and read back with != 0.
        out.writeInt(if (cancelable) 1 else 0)
        out.writeInt(if (isButtonOrientationHorizontal) 1 else 0)
        // Storing the enum by name means valueOf throws IllegalArgumentException if the reading
        // side has no constant with that name.
        out.writeString(buttonColorType.name)
    }

    class DialogParameterCreator : Parcelable.Creator<SysazoCommonDialogParameter> {
        /**
         * The values are read by position, not by name, so two swapped string reads would quietly
         * swap, for example, title and message.
         */
        override fun createFromParcel(parcel: Parcel) = SysazoCommonDialogParameter(
            parcel.readParcelable(SysazoCommonDialogParameter::class.java.classLoader),
            parcel.readString(),
            parcel.readParcelable(SysazoCommonDialogParameter::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            ButtonColorType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<SysazoCommonDialogParameter?>(size)
    }
}
