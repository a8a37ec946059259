/*
 * Passes a route's sections, an optional name and key, and a saved flag as an Android Parcelable.
 * writeToParcel writes the fields in a fixed sequence, and CREATOR.createFromParcel reads them
 * back in that same sequence, so the two methods must always be changed together.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteKey
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection
import java.util.ArrayList

@Keep
data class OriginalRouteEditInputArg(
    val originalRoute: List<OriginalRouteSection>,
    val originalRouteName: String? = null,
    val originalRouteKey: OriginalRouteKey? = null,
    val isSavedRoute: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Sections are written as a size followed by each parcelable
        dest.writeInt(originalRoute.size)
        for (section in originalRoute) {
            dest.writeParcelable(section, flags)
        }
        dest.writeString(originalRouteName)
        dest.writeParcelable(originalRouteKey, flags)
        // The flag is stored as an int, 1 for true and 0 for false; createFromParcel treats any
        // nonzero value as true.
        dest.writeInt(if (isSavedRoute) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OriginalRouteEditInputArg> = object :
            Parcelable.Creator<OriginalRouteEditInputArg> {
            override fun createFromParcel(source: Parcel): OriginalRouteEditInputArg {
                // The count is written first, so the loop knows how many sections to read before
                // the name: a size of 3 reads exactly three parcelables, and a size of 0 gives an
                // empty list.
                val size = source.readInt()
                val originalRoute = ArrayList<OriginalRouteSection?>(size)
                for (index in 0 until size) {
                    originalRoute.add(source.readParcelable(OriginalRouteEditInputArg::class.java.classLoader))
                }
                // Kotlin evaluates named arguments in the order they are written, so the name, key
                // and flag are read in the order writeToParcel wrote them; reordering these lines
                // would misread the parcel.
                @Suppress("UNCHECKED_CAST")
                return OriginalRouteEditInputArg(
                    originalRoute = originalRoute as List<OriginalRouteSection>,
                    originalRouteName = source.readString(),
                    originalRouteKey = source.readParcelable(OriginalRouteEditInputArg::class.java.classLoader),
                    isSavedRoute = source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<OriginalRouteEditInputArg?> = arrayOfNulls(size)

        }
    }
}
