/*
 * Carries the departure node, torveRa, a specified time, an optional direction and a section index
 * between screens as a Parcelable. A Parcel stores no field names, so createFromParcel must read
 * the fields in exactly the order writeToParcel writes them. The nullable direction is stored as a
 * presence flag followed by its enum name.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.node.BaseNode
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType

import org.threeten.bp.ZonedDateTime

@Keep
data class OriginalRouteSectionSelectInputArg(
    val departureNode: BaseNode,
    val torveRa: BaseNode,
    val specifiedTime: ZonedDateTime,
    val direction: TransportDirectionType?,
    val sectionIndex: Int,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(departureNode, flags)
        parcel.writeParcelable(torveRa, flags)
        // specifiedTime goes through Java serialization, and the reader casts the result back to
        // ZonedDateTime.
        parcel.writeSerializable(specifiedTime)
        // Example: a null direction writes only 0, and a set one writes 1 and then its name. The
        // reader checks the flag before reading a string, so sectionIndex is still read from the
        // right place.
        if (direction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(direction.name)
        }
        parcel.writeInt(sectionIndex)
    }

    companion object CREATOR : Parcelable.Creator<OriginalRouteSectionSelectInputArg> {
        override fun createFromParcel(parcel: Parcel) = OriginalRouteSectionSelectInputArg(
            departureNode = parcel.readParcelable(OriginalRouteSectionSelectInputArg::class.java.classLoader)!!,
            torveRa = parcel.readParcelable(OriginalRouteSectionSelectInputArg::class.java.classLoader)!!,
            specifiedTime = parcel.readSerializable() as ZonedDateTime,
            direction = if (parcel.readInt() == 0) {
                null
            } else {
                // valueOf throws IllegalArgumentException if the stored name matches no
                // TransportDirectionType constant.
                TransportDirectionType.valueOf(parcel.readString()!!)
            },
            sectionIndex = parcel.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<OriginalRouteSectionSelectInputArg?>(size)
    }
}
