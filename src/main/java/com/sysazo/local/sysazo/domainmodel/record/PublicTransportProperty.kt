/*
 * Holds one public-transport leg's line, stop and direction data, with JSON keys mapped to
 * snake_case names for kotlinx.serialization and the move field handled by MoveTypeSerializer. The
 * same values are also passed between Android components through a hand-written Parcelable.
 * writeToParcel and CREATOR must stay mirror images, field for field. displayName derives a label
 * from three optional name fields.
 */
package com.sysazo.local.sysazo.domainmodel.record

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.MoveTypeSerializer

@Serializable
@Keep
data class PublicTransportProperty(
    @SerialName("relline_id")
    val rellineId: String? = null,
    @SerialName("relline_name")
    val rellineName: String? = null,
    @SerialName("start_node_id")
    val startNodeId: String? = null,
    @SerialName("start_node_name")
    val startNodeName: String? = null,
    @SerialName("end_node_id")
    val endNodeId: String? = null,
    @SerialName("end_node_name")
    val endNodeName: String? = null,
    @SerialName("passing_node_ids")
    val passingNodeIds: List<String>? = null,
    @SerialName("line_color")
    val lineColor: String? = null,
    @SerialName("direction")
    val direction: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("self_name")
    val selfName: String? = null,
    @SerialName("move")
    @Serializable(with = MoveTypeSerializer::class)
    val move: MoveType? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublicTransportProperty> = object : Parcelable.Creator<PublicTransportProperty> {
            // Reads fields in exactly the order writeToParcel writes them, so reordering, adding
            // or removing a field in one method needs the same change in the other, or every later
            // value shifts.
            override fun createFromParcel(parcel: Parcel): PublicTransportProperty {
                // For move, a zero flag means null and no string follows; otherwise the next
                // string is the enum constant's name, restored with valueOf.
                return PublicTransportProperty(
                    rellineId = parcel.readString(),
                    rellineName = parcel.readString(),
                    startNodeId = parcel.readString(),
                    startNodeName = parcel.readString(),
                    endNodeId = parcel.readString(),
                    endNodeName = parcel.readString(),
                    passingNodeIds = parcel.createStringArrayList(),
                    lineColor = parcel.readString(),
                    direction = parcel.readString(),
                    name = parcel.readString(),
                    selfName = parcel.readString(),
                    move = parcel.readInt().takeIf { it != 0 }?.let { MoveType.valueOf(parcel.readString()!!) },
                )
            }

            override fun newArray(size: Int): Array<PublicTransportProperty?> {
                return arrayOfNulls(size)
            }
        }
    }

    // First non-empty of selfName, name and rellineName.
    val displayName get() = when {
        // Empty strings count as missing, so selfName "" with name "Loop" yields "Loop".
        !selfName.isNullOrEmpty() -> selfName
        !name.isNullOrEmpty() -> name
        !rellineName.isNullOrEmpty() -> rellineName
        else -> null
    }

    /**
     * Zero reports no special contents such as file descriptors in the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rellineId)
        out.writeString(rellineName)
        out.writeString(startNodeId)
        out.writeString(startNodeName)
        out.writeString(endNodeId)
        out.writeString(endNodeName)
        // Paired with createStringArrayList when the parcel is read back.
        out.writeStringList(passingNodeIds)
        out.writeString(lineColor)
        out.writeString(direction)
        out.writeString(name)
        out.writeString(selfName)
        // The int flag comes first so the reader knows whether a name string follows: null writes
        // only 0, while a value writes 1 and then its name.
        if (move == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(move.name)
        }
    }
}
