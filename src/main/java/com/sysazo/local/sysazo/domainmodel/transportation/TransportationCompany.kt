/*
 * Holds a transportation company (id, name, optional category, optional list of links) that can be
 * serialized with kotlinx.serialization or passed through an Android Parcel. writeToParcel writes
 * the fields in a fixed order, and CREATOR reads them back in that same order. Each link is
 * written and read by TransportationCompanyLink's own writeToParcel and CREATOR, so both sides
 * must change together.
 */
package com.sysazo.local.sysazo.domainmodel.transportation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TransportationCompany(
    val id: String,
    val name: String,
    val category: String? = null,
    val links: List<TransportationCompanyLink>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransportationCompany> {
            // Because of the !! on id and name, a parcel holding null for either throws a
            // NullPointerException, while category may come back null.
            override fun createFromParcel(parcel: Parcel) = TransportationCompany(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                category = parcel.readString(),
                // A zero flag marks an absent list; otherwise the size and the items follow.
                links = if (parcel.readInt() == 0) {
                    null
                } else {
                    // For example, a flag of 1 and then a size of 2 means two link records follow
                    // directly.
                    val size = parcel.readInt()
                    ArrayList<TransportationCompanyLink>(size).apply {
                        repeat(size) { add(TransportationCompanyLink.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<TransportationCompany?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(category)
        // The local copy lets the compiler smart-cast the property to non-null inside the else
        // branch.
        val links = links
        if (links == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(links.size)
            // Each link is written with no per-item marker, which matches the plain loop in
            // createFromParcel.
            links.forEach { it.writeToParcel(out, flags) }
        }
    }
}
