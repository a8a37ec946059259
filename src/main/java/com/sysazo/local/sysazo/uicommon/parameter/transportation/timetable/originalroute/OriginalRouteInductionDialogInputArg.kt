/*
 * Wraps a list of route sections as a Parcelable so the list can travel in a Bundle or Intent. The
 * list is written as a count followed by each section, and CREATOR reads the count back and then
 * that many sections, in the same order.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection
import java.util.ArrayList

@Keep
data class OriginalRouteInductionDialogInputArg(
    val originalRouteSections: List<OriginalRouteSection>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(originalRouteSections.size)
        for (section in originalRouteSections) {
            dest.writeParcelable(section, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OriginalRouteInductionDialogInputArg> = object :
            Parcelable.Creator<OriginalRouteInductionDialogInputArg> {
            override fun createFromParcel(source: Parcel): OriginalRouteInductionDialogInputArg {
                // An empty list writes only a count of 0, so the loop runs zero times and an empty
                // list is rebuilt.
                val size = source.readInt()
                val originalRouteSections = ArrayList<OriginalRouteSection?>(size)
                for (index in 0 until size) {
                    originalRouteSections.add(source.readParcelable(OriginalRouteInductionDialogInputArg::class.java.classLoader))
                }
                @Suppress("UNCHECKED_CAST")
                return OriginalRouteInductionDialogInputArg(
                    originalRouteSections = originalRouteSections as List<OriginalRouteSection>
                )
            }

            // Supports the Parcelable.Creator contract for typed arrays of this class, and every
            // slot starts as null.
            override fun newArray(size: Int): Array<OriginalRouteInductionDialogInputArg?> =
                arrayOfNulls(size)
        }
    }
}
