/*
 * Holds a route link's id, name and color as plain strings, for kotlinx serialization and for
 * passing between Android components as a Parcelable.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OriginalRouteLink(
    val id: String,
    val name: String,
    val color: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OriginalRouteLink> {
            // Reads the three strings in the exact order writeToParcel writes them: id, name,
            // color. A null read fails the non-null assertion and throws.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                OriginalRouteLink(
                    id = readString()!!,
                    name = readString()!!,
                    color = readString()!!
                )
            }

            override fun newArray(size: Int) = Array<OriginalRouteLink?>(size) { null }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(color)
    }
}
