/*
 * Holds the arguments for a POI timetable screen and flattens them into a Parcel so they can be
 * passed around and rebuilt. writeToParcel writes the twelve fields in declaration order, and the
 * nested creator reads them back in exactly that order. Nullable lists and enums get a 0/1
 * presence flag first, and enums are stored as their constant names.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.node.BaseNode
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetailRailwayItem
import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusPlatforms
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType
import org.threeten.bp.ZonedDateTime

@Keep
data class PoiDetailTimetableInputArg(
    val node: BaseNode,
    val ruby: String?,
    val railwayItemList: List<PoiDetailRailwayItem>,
    val busPlatforms: List<BusPlatforms>?,
    val selectedBusPlatformLocation: NTGeoLocation?,
    val isMaintainedBusPlatforms: Boolean,
    val linkIdFromRouteDetail: String?,
    val linkColorFromRouteDetail: String?,
    val moveType: MoveType?,
    val directionType: TransportDirectionType?,
    val operationId: String?,
    val departureTime: ZonedDateTime?
) : Parcelable {

    class PoiDetailTimetableInputArgCreator : Parcelable.Creator<PoiDetailTimetableInputArg> {
        /**
         * Reads fields in the same order writeToParcel writes them, so any mismatch shifts every
         * later read. node is required, so a null read there throws.
         */
        override fun createFromParcel(parcel: Parcel) = PoiDetailTimetableInputArg(
            node = parcel.readParcelable(PoiDetailTimetableInputArg::class.java.classLoader)!!,
            ruby = parcel.readString(),
            railwayItemList = mutableListOf<PoiDetailRailwayItem>().apply {
                // Loops once per count written ahead of the items. For example, a stored 3 reads
                // three railway items, and a negative count gives an empty range and no reads.
                repeat((0 until parcel.readInt()).count()) {
                    add(parcel.readParcelable(PoiDetailTimetableInputArg::class.java.classLoader)!!)
                }
            },
            busPlatforms = if (parcel.readInt() == 0) null else mutableListOf<BusPlatforms>().apply {
                repeat((0 until parcel.readInt()).count()) {
                    add(parcel.readParcelable(PoiDetailTimetableInputArg::class.java.classLoader)!!)
                }
            },
            selectedBusPlatformLocation = parcel.readParcelable(PoiDetailTimetableInputArg::class.java.classLoader),
            isMaintainedBusPlatforms = parcel.readInt() != 0,
            linkIdFromRouteDetail = parcel.readString(),
            linkColorFromRouteDetail = parcel.readString(),
            moveType = if (parcel.readInt() == 0) null else MoveType.valueOf(parcel.readString()!!),
            directionType = if (parcel.readInt() == 0) null else TransportDirectionType.valueOf(parcel.readString()!!),
            operationId = parcel.readString(),
            departureTime = parcel.readSerializable() as ZonedDateTime?
        )

        override fun newArray(size: Int): Array<PoiDetailTimetableInputArg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoiDetailTimetableInputArg> = PoiDetailTimetableInputArgCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * This write order is the wire format, so adding or moving a field needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(node, flags)
        out.writeString(ruby)
        out.writeInt(railwayItemList.size)
        for (item in railwayItemList) {
            out.writeParcelable(item, flags)
        }
        // A null list writes only 0, while an empty list writes 1 and then size 0, so the two
        // cases stay distinct after reading.
        if (busPlatforms == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(busPlatforms.size)
            for (platforms in busPlatforms) {
                out.writeParcelable(platforms, flags)
            }
        }
        out.writeParcelable(selectedBusPlatformLocation, flags)
        // The boolean is stored as an int, 1 for true, and reads back as true for any nonzero
        // value.
        out.writeInt(if (isMaintainedBusPlatforms) 1 else 0)
        out.writeString(linkIdFromRouteDetail)
        out.writeString(linkColorFromRouteDetail)
        // Enums go as a presence flag plus the constant name rather than the ordinal, so
        // reordering constants is harmless but renaming them is not.
        if (moveType != null) {
            out.writeInt(1)
            out.writeString(moveType.name)
        } else {
            out.writeInt(0)
        }
        if (directionType != null) {
            out.writeInt(1)
            out.writeString(directionType.name)
        } else {
            out.writeInt(0)
        }
        out.writeString(operationId)
        out.writeSerializable(departureTime)
    }
}
