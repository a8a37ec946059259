/*
 * Holds a shortened URL that kotlinx.serialization can decode and Android can pass as a
 * Parcelable; writeToParcel and CREATOR must keep the single string in step.
 */
package com.sysazo.local.sysazo.domainmodel.url

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UrlShortResponse(
    val shortUrl: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(shortUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlShortResponse> = object : Parcelable.Creator<UrlShortResponse> {
            override fun createFromParcel(parcel: Parcel): UrlShortResponse {
                // The !! makes a null string read from the parcel throw instead of building an
                // instance.
                return UrlShortResponse(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UrlShortResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
