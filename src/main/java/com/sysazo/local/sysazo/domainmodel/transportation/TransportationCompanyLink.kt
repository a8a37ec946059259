/*
 * Holds one company link (id, name, optional color) that can be serialized with
 * kotlinx.serialization or passed through a Parcel, where it is written and read as three strings
 * in a fixed order.
 */
package com.sysazo.local.sysazo.domainmodel.transportation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TransportationCompanyLink(
    val id: String,
    val name: String,
    val color: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransportationCompanyLink> {
            // Fields are read in writeToParcel's order; a null color survives, but a null id or
            // name throws on !!.
            override fun createFromParcel(parcel: Parcel) = TransportationCompanyLink(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                color = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<TransportationCompanyLink?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(color)
    }
}
