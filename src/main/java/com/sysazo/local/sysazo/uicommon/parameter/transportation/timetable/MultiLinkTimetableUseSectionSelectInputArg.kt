/*
 * Carries the inputs for a multi-link timetable section selection as an immutable value that can
 * travel in an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two methods must change
 * together. Enums travel as their names and are rebuilt with valueOf. The nullable direction is
 * preceded by a 0/1 flag, and the ZonedDateTime goes through Java serialization.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.node.BaseNode
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType

import org.threeten.bp.ZonedDateTime

/**
 * Stops code shrinking from removing or renaming this class, which the reflective CREATOR lookup
 * depends on.
 */
@Keep
data class MultiLinkTimetableUseSectionSelectInputArg(
    val receiverNavigationId: Int,
    val departureNode: BaseNode,
    val torveRa: BaseNode,
    val operationId: String,
    val linkIdList: List<String>,
    val sortType: TimetableSortType,
    val specifiedTime: ZonedDateTime,
    val direction: TransportDirectionType?,
    val international: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        with(out) {
            writeInt(receiverNavigationId)
            writeParcelable(departureNode, flag)
            writeParcelable(torveRa, flag)
            writeString(operationId)
            writeStringList(linkIdList)
            // Only the name is stored, so a parcel holding a name that no TimetableSortType
            // constant has makes valueOf throw IllegalArgumentException on read.
            writeString(sortType.name)
            writeSerializable(specifiedTime)
            // A null direction writes just 0, and a non-null one writes 1 followed by its name, so
            // the reader must check the flag before it reads any string.
            if (direction == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(direction.name)
            }
            // true is written as 1 and false as 0; the reader treats any nonzero value as true.
            writeInt(if (international) 1 else 0)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where the Parcelable machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MultiLinkTimetableUseSectionSelectInputArg> =
            object : Parcelable.Creator<MultiLinkTimetableUseSectionSelectInputArg> {
                override fun createFromParcel(parcel: Parcel): MultiLinkTimetableUseSectionSelectInputArg =
                    with(parcel) {
                        MultiLinkTimetableUseSectionSelectInputArg(
                            receiverNavigationId = readInt(),
                            departureNode = readParcelable(MultiLinkTimetableUseSectionSelectInputArg::class.java.classLoader)!!,
                            torveRa = readParcelable(MultiLinkTimetableUseSectionSelectInputArg::class.java.classLoader)!!,
                            operationId = readString()!!,
                            linkIdList = createStringArrayList()!!,
                            sortType = TimetableSortType.valueOf(readString()!!),
                            specifiedTime = readSerializable() as ZonedDateTime,
                            direction = if (readInt() == 0) null else TransportDirectionType.valueOf(readString()!!),
                            international = readInt() != 0,
                        )
                    }

                override fun newArray(size: Int): Array<MultiLinkTimetableUseSectionSelectInputArg?> =
                    arrayOfNulls(size)
            }
    }
}
