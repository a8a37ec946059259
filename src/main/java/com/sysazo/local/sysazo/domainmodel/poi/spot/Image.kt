package com.sysazo.local.sysazo.domainmodel.poi.spot

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Image(
    val path: String,
    val caption: String? = null,
    val copyright: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {

            override fun createFromParcel(
                parcel: Parcel
            ): Image = Image(
                path = parcel.readString()!!,
                caption = parcel.readString(),
                copyright = parcel.readString()
            )

            override fun newArray(
                size: Int
            ): Array<out Image?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // This order must match createFromParcel.
        out.writeString(path)
        out.writeString(caption)
        out.writeString(copyright)
    }
}
