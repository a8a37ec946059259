/*
 * Parcels a join filter together with the links offered for selection. The filter is written
 * first, then the links, and LinkSelectInputArgCreator reads them back in that same order, using
 * the written count to know how many link records to consume.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink

@Keep
data class MultiLinkTimetableLinkSelectInputArg(
    val filter: TimetableFilter.Join,
    val availableLinks: List<TimetableLink>,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(filter, flags)
        // Count first, then each link as a parcelable
        dest.writeInt(availableLinks.size)
        for (link in availableLinks) {
            dest.writeParcelable(link, flags)
        }
    }

    class LinkSelectInputArgCreator : Parcelable.Creator<MultiLinkTimetableLinkSelectInputArg> {
        override fun createFromParcel(source: Parcel): MultiLinkTimetableLinkSelectInputArg {
            val filter: TimetableFilter.Join =
                source.readParcelable(MultiLinkTimetableLinkSelectInputArg::class.java.classLoader)!!
            // The count drives the loop. With 3 written, exactly three parcelables are read and
            // later data is left untouched; with 0 the list stays empty.
            val size = source.readInt()
            val links = ArrayList<TimetableLink>(size)
            var i = 0
            while (i != size) {
                // Each link is asserted non-null, so a null entry aborts the whole read.
                links.add(source.readParcelable(MultiLinkTimetableLinkSelectInputArg::class.java.classLoader)!!)
                i++
            }
            return MultiLinkTimetableLinkSelectInputArg(filter, links)
        }

        override fun newArray(size: Int): Array<MultiLinkTimetableLinkSelectInputArg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiLinkTimetableLinkSelectInputArg> = LinkSelectInputArgCreator()
    }
}
