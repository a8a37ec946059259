/*
 * Packs a route's sections, an optional memo list, an optional name and key, and the index of one
 * section into a Parcel so they can pass between Android components. writeToParcel and
 * CREATOR.createFromParcel are a matched pair: every field is written and read in the same
 * sequence. The memo list carries a presence flag, so a null list and an empty list stay distinct
 * after the round trip.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteKey
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteMemo
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection
import java.util.ArrayList

@Keep
data class OriginalRouteEditMemoInputArg(
    val originalRoute: List<OriginalRouteSection>,
    val originalRouteMemoList: List<OriginalRouteMemo>? = null,
    val originalRouteName: String? = null,
    val originalRouteKey: OriginalRouteKey? = null,
    val sectionIndex: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(originalRoute.size)
        for (section in originalRoute) {
            dest.writeParcelable(section, flags)
        }
        // A leading 0 marks a missing memo list, 1 a present one
        if (originalRouteMemoList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The memo count and memos are written only when the list is present, so an empty list
            // writes 1 then 0.
            dest.writeInt(originalRouteMemoList.size)
            for (memo in originalRouteMemoList) {
                dest.writeParcelable(memo, flags)
            }
        }
        dest.writeString(originalRouteName)
        dest.writeParcelable(originalRouteKey, flags)
        // sectionIndex is written exactly as given, with no check against the number of sections.
        dest.writeInt(sectionIndex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OriginalRouteEditMemoInputArg> = object :
            Parcelable.Creator<OriginalRouteEditMemoInputArg> {
            override fun createFromParcel(source: Parcel): OriginalRouteEditMemoInputArg {
                val size = source.readInt()
                val originalRoute = ArrayList<OriginalRouteSection?>(size)
                for (index in 0 until size) {
                    originalRoute.add(source.readParcelable(OriginalRouteEditMemoInputArg::class.java.classLoader))
                }
                // The element type is nullable because readParcelable returns a nullable value,
                // and the list is cast to the non-null element type below.
                val originalRouteMemoList: ArrayList<OriginalRouteMemo?>?
                if (source.readInt() == 0) {
                    originalRouteMemoList = null
                } else {
                    val memoSize = source.readInt()
                    originalRouteMemoList = ArrayList(memoSize)
                    for (index in 0 until memoSize) {
                        originalRouteMemoList.add(source.readParcelable(OriginalRouteEditMemoInputArg::class.java.classLoader))
                    }
                }
                // The name, key and index are read last, in argument order, which matches their
                // position after the memo block in writeToParcel.
                @Suppress("UNCHECKED_CAST")
                return OriginalRouteEditMemoInputArg(
                    originalRoute = originalRoute as List<OriginalRouteSection>,
                    originalRouteMemoList = originalRouteMemoList as List<OriginalRouteMemo>?,
                    originalRouteName = source.readString(),
                    originalRouteKey = source.readParcelable(OriginalRouteEditMemoInputArg::class.java.classLoader),
                    sectionIndex = source.readInt()
                )
            }

            override fun newArray(size: Int): Array<OriginalRouteEditMemoInputArg?> = arrayOfNulls(size)

        }
    }
}
