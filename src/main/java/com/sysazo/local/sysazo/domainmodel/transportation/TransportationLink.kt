/*
 * Holds a named link and its ordered list of RubyNode items, which can be serialized with
 * kotlinx.serialization or passed through a Parcel. Unlike the optional links in
 * TransportationCompany, nodes is never null, so the parcel stores only a count followed by each
 * node.
 */
package com.sysazo.local.sysazo.domainmodel.transportation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.node.RubyNode
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TransportationLink(
    val id: String,
    val name: String,
    val nodes: List<RubyNode>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransportationLink> {
            override fun createFromParcel(parcel: Parcel) = TransportationLink(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                nodes = run {
                    // No presence flag is read here, so an empty list arrives as a count of 0 and
                    // becomes an empty ArrayList.
                    val size = parcel.readInt()
                    ArrayList<RubyNode>(size).apply {
                        repeat(size) { add(RubyNode.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<TransportationLink?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(id)
        writeString(name)
        writeInt(nodes.size)
        // Each node writes itself in turn, and its bytes must match what RubyNode.CREATOR reads
        // back.
        nodes.forEach { it.writeToParcel(this, flags) }
    }
}
