/*
 * Carries the arguments for a multi-link timetable detail screen through a Parcel.
 * DetailInputCreator must read fields in exactly the order writeToParcel writes them. Nullable
 * direction and bookmarkKey are each prefixed with a presence flag. The timestamp uses Java
 * serialization, and the filter and link type go in as nested parcelables.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.node.RubyNode
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType

import org.threeten.bp.ZonedDateTime

@Keep
data class MultiLinkTimetableDetailInput(
    val departureNode: RubyNode,
    val torveRa: RubyNode,
    val linkIdList: List<String>,
    val from: String,
    val direction: TransportDirectionType? = null,
    val focusTime: ZonedDateTime? = null,
    val bookmarkKey: Int? = null,
    val filter: TimetableFilter.Join? = null,
    val linkType: TransportLinkType? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Field order here is the wire format, so reordering a write without the matching read in
     * createFromParcel misreads every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(departureNode, flags)
        dest.writeParcelable(torveRa, flags)
        dest.writeStringList(linkIdList)
        dest.writeString(from)
        // Writes 1 followed by the enum constant's name, or only 0 when null; a null direction
        // leaves a single 0, so the reader reads no string.
        direction?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeSerializable(focusTime)
        // Same flag scheme: a bookmarkKey of 7 becomes 1 then 7, and null becomes 0.
        bookmarkKey?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeParcelable(filter, flags)
        dest.writeParcelable(linkType, flags)
    }

    class DetailInputCreator : Parcelable.Creator<MultiLinkTimetableDetailInput> {
        override fun createFromParcel(source: Parcel): MultiLinkTimetableDetailInput {
            // The first four reads are asserted non-null, so a parcel missing any of them throws
            // rather than building a partial input; filter and linkType may come back null.
            return MultiLinkTimetableDetailInput(
                source.readParcelable(MultiLinkTimetableDetailInput::class.java.classLoader)!!,
                source.readParcelable(MultiLinkTimetableDetailInput::class.java.classLoader)!!,
                source.createStringArrayList()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else TransportDirectionType.valueOf(source.readString()!!),
                source.readSerializable() as ZonedDateTime?,
                if (source.readInt() == 0) null else source.readInt(),
                source.readParcelable(MultiLinkTimetableDetailInput::class.java.classLoader),
                source.readParcelable(MultiLinkTimetableDetailInput::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<MultiLinkTimetableDetailInput?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiLinkTimetableDetailInput> = DetailInputCreator()
    }
}
