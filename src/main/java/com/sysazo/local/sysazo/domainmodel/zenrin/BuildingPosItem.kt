/*
 * Holds one building record that is decoded from JSON through the SerialName keys and can be
 * passed between Android components as a Parcel, with every field defaulting to null. Parcel
 * encoding is written by hand: writeToParcel and the private constructor must handle the fields in
 * the same order, because values are read back purely by position.
 */
package com.sysazo.local.sysazo.domainmodel.zenrin

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.components.common.location.NTGeoLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BuildingPosItem(
    @SerialName("post_code") val postCode: String? = null,
    @SerialName("building_name") val buildingName: String? = null,
    val address: String? = null,
    @SerialName("address_code") val addressCode: String? = null,
    @SerialName("parking_exist_flag") val parkingExistFlag: Int? = null,
    @SerialName("building_top_floor_num") val buildingTopFloorNum: Int? = null,
    @SerialName("building_bottom_floor_num") val buildingBottomFloorNum: Int? = null,
    @SerialName("room_count") val roomCount: Int? = null,
    val position: List<Double>? = null,
    val attribute: List<BuildingPosAttribute>? = null
) : Parcelable {
    /**
     * Returns null when position is null or has fewer than two entries, and ignores any entries
     * after the second; [139.7, 35.6] becomes NTGeoLocation(35.6, 139.7).
     */
    fun getLocation(): NTGeoLocation? {
        return position
            ?.takeIf { it.size > 1 }
            ?.let { positions -> NTGeoLocation(positions[1], positions[0]) }
    }

    /**
     * Each nullable Int or list is preceded by a flag: 0 means null and nothing more is read, and
     * any other value means the data follows; a list reads its size and then that many elements.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { MutableList(parcel.readInt()) { parcel.readDouble() } },
        parcel.readInt().takeIf { it != 0 }?.let { MutableList(parcel.readInt()) { BuildingPosAttribute.CREATOR.createFromParcel(parcel) } },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postCode)
        parcel.writeString(buildingName)
        parcel.writeString(address)
        parcel.writeString(addressCode)
        // A null value writes only the flag 0, so roomCount = null writes 0 and roomCount = 5
        // writes 1 then 5.
        parcel.writeInt(parkingExistFlag?.let { 1 } ?: 0)
        parkingExistFlag?.let { parcel.writeInt(it) }
        parcel.writeInt(buildingTopFloorNum?.let { 1 } ?: 0)
        buildingTopFloorNum?.let { parcel.writeInt(it) }
        parcel.writeInt(buildingBottomFloorNum?.let { 1 } ?: 0)
        buildingBottomFloorNum?.let { parcel.writeInt(it) }
        parcel.writeInt(roomCount?.let { 1 } ?: 0)
        roomCount?.let { parcel.writeInt(it) }
        // An empty list writes 1 then 0, which reads back as an empty list rather than null.
        parcel.writeInt(position?.let { 1 } ?: 0)
        position?.let { parcel.writeInt(it.size) }
        position?.forEach { parcel.writeDouble(it) }
        parcel.writeInt(attribute?.let { 1 } ?: 0)
        attribute?.let { parcel.writeInt(it.size) }
        // Attributes are written inline, so BuildingPosAttribute's CREATOR must read exactly what
        // its writeToParcel writes, or every later value is misread.
        attribute?.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BuildingPosItem> = object : Parcelable.Creator<BuildingPosItem> {
            override fun createFromParcel(parcel: Parcel) = BuildingPosItem(parcel)

            override fun newArray(size: Int) = arrayOfNulls<BuildingPosItem>(size)
        }
    }
}
