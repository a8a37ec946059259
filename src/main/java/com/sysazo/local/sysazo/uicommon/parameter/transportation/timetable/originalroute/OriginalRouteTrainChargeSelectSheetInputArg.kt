/*
 * Packs a route's section list, the selected section index and an optional train charge selection
 * into a Parcel for a selection sheet. The list is written as a count followed by each element.
 * createFromParcel reads that count to know how many sections to read before it reads sectionIndex
 * and the selection, so both sides must keep this order.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainChargeSelection

@Keep
data class OriginalRouteTrainChargeSelectSheetInputArg(
    val originalRoute: List<OriginalRouteSection>,
    val sectionIndex: Int,
    val trainChargeSelection: OriginalRouteTrainChargeSelection?,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // List size first, then each section
        parcel.writeInt(originalRoute.size)
        for (section in originalRoute) {
            parcel.writeParcelable(section, flags)
        }
        parcel.writeInt(sectionIndex)
        // writeParcelable writes a null marker when trainChargeSelection is null, and
        // readParcelable then returns null, which is why this field is read without !!.
        parcel.writeParcelable(trainChargeSelection, flags)
    }

    companion object CREATOR : Parcelable.Creator<OriginalRouteTrainChargeSelectSheetInputArg> {
        override fun createFromParcel(parcel: Parcel) = OriginalRouteTrainChargeSelectSheetInputArg(
            originalRoute = parcel.readInt().let { size ->
                val list = ArrayList<OriginalRouteSection>(size)
                // Example: a two-section route writes 2 and then two sections, and reading 2
                // presizes the ArrayList and repeats twice. An empty route writes 0 and comes back
                // as an empty list.
                repeat(size) {
                    // !! throws if a stored element comes back null.
                    list.add(parcel.readParcelable(OriginalRouteTrainChargeSelectSheetInputArg::class.java.classLoader)!!)
                }
                list
            },
            sectionIndex = parcel.readInt(),
            trainChargeSelection = parcel.readParcelable(OriginalRouteTrainChargeSelectSheetInputArg::class.java.classLoader),
        )

        override fun newArray(size: Int) = arrayOfNulls<OriginalRouteTrainChargeSelectSheetInputArg?>(size)
    }
}
