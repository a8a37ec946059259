/*
 * Wraps a single join filter so it can pass through a Parcel. The filter is written as a nested
 * parcelable and read back with this class's class loader.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter

@Keep
data class MultiLinkTimetableEditInputArg(
    val filter: TimetableFilter.Join
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(filter, flags)
    }

    class EditInputArgCreator : Parcelable.Creator<MultiLinkTimetableEditInputArg> {
        /**
         * The filter is required, so a null read from the parcel throws instead of producing an
         * argument without one.
         */
        override fun createFromParcel(source: Parcel): MultiLinkTimetableEditInputArg {
            return MultiLinkTimetableEditInputArg(
                source.readParcelable(MultiLinkTimetableEditInputArg::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<MultiLinkTimetableEditInputArg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiLinkTimetableEditInputArg> = EditInputArgCreator()
    }
}
