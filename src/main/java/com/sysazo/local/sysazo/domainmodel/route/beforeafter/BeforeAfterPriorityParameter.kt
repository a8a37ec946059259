/*
 * Holds one priority entry for a before/after route search and parcels it as four strings and an
 * int in a fixed order. Its creator reads them back in the same order and restores the enum from
 * its name. isPriority defaults to true when it is not given.
 */
package com.sysazo.local.sysazo.domainmodel.route.beforeafter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BeforeAfterPriorityParameter(
    val departureNodeId: String,
    val torveRaId: String,
    val linkId: String,
    val direction: TransportDirectionType,
    val isPriority: Boolean = true
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(departureNodeId)
        writeString(torveRaId)
        writeString(linkId)
        // Stored by constant name rather than ordinal, so reading depends on that name still
        // existing in TransportDirectionType.
        writeString(direction.name)
        writeInt(if (isPriority) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeforeAfterPriorityParameter> = BeforeAfterPriorityParameterCreator()
    }

    class BeforeAfterPriorityParameterCreator : Parcelable.Creator<BeforeAfterPriorityParameter> {
        override fun createFromParcel(parcel: Parcel): BeforeAfterPriorityParameter = parcel.run {
            // Reads run in the same order as writeToParcel; a null string makes the !! throw, and
            // valueOf throws IllegalArgumentException for an unknown direction name.
            BeforeAfterPriorityParameter(
                departureNodeId = readString()!!,
                torveRaId = readString()!!,
                linkId = readString()!!,
                direction = TransportDirectionType.valueOf(readString()!!),
                isPriority = readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BeforeAfterPriorityParameter?> = arrayOfNulls(size)
    }
}
