/*
 * Holds a building or tenant position record that kotlinx.serialization fills from snake_case
 * keys, and lets Android pass it between components through a hand-written Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order and the same flag
 * encoding for the two nullable Ints, or every later field is read from the wrong place.
 */
package com.sysazo.local.sysazo.domainmodel.zenrin

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BuildingPosAttribute(
    val name: String? = null,
    @SerialName("building_type")
    val buildingType: Int? = null,
    @SerialName("tenant_floor_type")
    val tenantFloorType: Int? = null,
    @SerialName("tenant_floor")
    val tenantFloor: String? = null,
    @SerialName("tenant_floor_num")
    val tenantFloorNum: String? = null,
    @SerialName("tenant_room_name")
    val tenantRoomName: String? = null,
) : Parcelable {
    /**
     * Prefixes the room name and a space when present, so room "201" and name "Tower" give "201
     * Tower", room null gives "Tower", and both null give an empty string.
     */
    val fixName: String get() = "${tenantRoomName?.let{"$it "}?:""}${name?:""}"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // A nullable Int has no direct parcel form, so a 0 flag marks null and a 1 flag is
        // followed by the value.
        if (buildingType == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(buildingType)
        }
        if (tenantFloorType == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(tenantFloorType)
        }
        out.writeString(tenantFloor)
        out.writeString(tenantFloorNum)
        out.writeString(tenantRoomName)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString() = "BuildingPosAttribute(" +
            "name=$name, " +
            "buildingType=$buildingType, " +
            "tenantFloorType=$tenantFloorType, " +
            "tenantFloor=$tenantFloor, " +
            "tenantFloorNum=$tenantFloorNum, " +
            "tenantRoomName=$tenantRoomName" +
            ")"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BuildingPosAttribute> {
            override fun createFromParcel(parcel: Parcel): BuildingPosAttribute {
                // Arguments follow the write order; each Int reads its flag first and reads the
                // value only when the flag is nonzero.
                return BuildingPosAttribute(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<BuildingPosAttribute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
