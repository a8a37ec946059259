/*
 * Wraps the chosen tab type so it can pass through an Android Parcel. The single field is written
 * as its enum name and rebuilt with valueOf, so the name must still match a
 * TimetableBookmarkHistoryTabType constant when it is read.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TimetableBookmarkHistoryEditInputArg(
    val tabType: TimetableBookmarkHistoryTabType,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        with(out) {
            writeString(tabType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimetableBookmarkHistoryEditInputArg> =
            object : Parcelable.Creator<TimetableBookmarkHistoryEditInputArg> {
                override fun createFromParcel(parcel: Parcel): TimetableBookmarkHistoryEditInputArg = with(parcel) {
                    TimetableBookmarkHistoryEditInputArg(
                        tabType = TimetableBookmarkHistoryTabType.valueOf(readString()!!),
                    )
                }

                override fun newArray(size: Int): Array<TimetableBookmarkHistoryEditInputArg?> = arrayOfNulls(size)
            }
    }
}
