/*
 * Holds a link's name and id, a node's name and id, a color and a TransportLinkType, and can be
 * both serialized with kotlinx.serialization and passed between Android components as a
 * Parcelable. The serializer for linkType is supplied explicitly. writeToParcel writes the six
 * properties in a fixed order, and MyStationCreator rebuilds the object by reading them back in
 * that same order, so the two must always be edited together.
 */
package com.sysazo.local.sysazo.domainmodel.mypage

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType
import kotlinx.serialization.Serializable
import serializers.TransportLinkTypeSerializer

@Keep
@Serializable
data class MyStation(
    val linkName: String,
    val linkId: String,
    val nodeName: String,
    val nodeId: String,
    val color: String = "",
    @Serializable(with = TransportLinkTypeSerializer::class)
    val linkType: TransportLinkType = TransportLinkType.Unknown,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The read order in createFromParcel must match this write order exactly; a mismatch shifts
     * every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(linkName)
        parcel.writeString(linkId)
        parcel.writeString(nodeName)
        parcel.writeString(nodeId)
        parcel.writeString(color)
        // linkType is written as a nested Parcelable, so TransportLinkType itself must implement
        // Parcelable.
        parcel.writeParcelable(linkType, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyStation> = MyStationCreator()
    }

    class MyStationCreator : Parcelable.Creator<MyStation> {
        /**
         * The String properties are non-null, so the `!!` checks fail only if the parcel was not
         * written by writeToParcel above.
         */
        override fun createFromParcel(parcel: Parcel): MyStation {
            return MyStation(
                linkName = parcel.readString()!!,
                linkId = parcel.readString()!!,
                nodeName = parcel.readString()!!,
                nodeId = parcel.readString()!!,
                color = parcel.readString()!!,
                linkType = parcel.readParcelable(
                    MyStation::class.java.classLoader
                )!!,
            )
        }

        override fun newArray(size: Int): Array<MyStation?> {
            return arrayOfNulls(size)
        }
    }
}
