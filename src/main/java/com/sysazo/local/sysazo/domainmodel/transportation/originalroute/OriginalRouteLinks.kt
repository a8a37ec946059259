/*
 * Holds one link of an original route (direction, destination, from and to nodes, and an optional
 * way) and makes it both kotlinx-serializable and Parcelable. Parcel data is positional, so
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class OriginalRouteLinks(
    val id: String,
    val name: String,
    val direction: TransportDirectionType,
    val destination: BaseNodeImpl,
    val from: BaseNodeImpl,
    val to: BaseNodeImpl,
    val way: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        with(dest) {
            writeString(id)
            writeString(name)
            // The direction is stored by its enum constant name; valueOf on read throws
            // IllegalArgumentException if that name matches no constant.
            writeString(direction.name)
            // Nodes are written inline through their own writeToParcel rather than
            // writeParcelable, so reading must call BaseNodeImpl.CREATOR directly.
            destination.writeToParcel(dest, flags)
            from.writeToParcel(dest, flags)
            to.writeToParcel(dest, flags)
            writeString(way)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OriginalRouteLinks> {
            // A null id, name or direction throws NullPointerException through !!; only way may
            // come back null.
            override fun createFromParcel(parcel: Parcel) =
                OriginalRouteLinks(
                    id = with(parcel) { readString()!! },
                    name = with(parcel) { readString()!! },
                    direction = with(parcel) { TransportDirectionType.valueOf(readString()!!) },
                    destination = with(BaseNodeImpl.CREATOR) { createFromParcel(parcel) },
                    from = with(BaseNodeImpl.CREATOR) { createFromParcel(parcel) },
                    to = with(BaseNodeImpl.CREATOR) { createFromParcel(parcel) },
                    way = with(parcel) { readString() },
                )

            override fun newArray(size: Int): Array<OriginalRouteLinks?> = arrayOfNulls(size)
        }
    }
}
