/*
 * Holds the node, link, direction and optional day type for a timetable detail link selection,
 * packed into an Android Parcel. Fields are written and read in the same order. Enums go as names,
 * and the nullable dayType is preceded by a 0/1 presence flag.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType

@Keep
data class TimetableDetailLinkSelectInputArg(
    val nodeId: String,
    val linkId: String,
    val direction: TransportDirectionType,
    val dayType: TimetableDayType?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        with(out) {
            writeString(nodeId)
            writeString(linkId)
            writeString(direction.name)
            // With dayType null, only 0 is written, so a following string read would misalign the
            // parcel; the reader skips the name when the flag is 0.
            if (dayType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(dayType.name)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimetableDetailLinkSelectInputArg> =
            object : Parcelable.Creator<TimetableDetailLinkSelectInputArg> {
                override fun createFromParcel(parcel: Parcel): TimetableDetailLinkSelectInputArg = with(parcel) {
                    TimetableDetailLinkSelectInputArg(
                        nodeId = readString()!!,
                        linkId = readString()!!,
                        direction = TransportDirectionType.valueOf(readString()!!),
                        dayType = if (readInt() == 0) null else TimetableDayType.valueOf(readString()!!),
                    )
                }

                override fun newArray(size: Int): Array<TimetableDetailLinkSelectInputArg?> = arrayOfNulls(size)
            }
    }
}
