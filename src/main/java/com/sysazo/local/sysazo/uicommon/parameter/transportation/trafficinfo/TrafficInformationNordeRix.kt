/*
 * Flattens a list of HistoryInfo into a Parcel as a count followed by each item, and rebuilds the
 * list by reading that count and then exactly that many parcelables. The creator exposed as
 * CREATOR must read in the same order the writer uses.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core.EnumHelpers
import app.trafficinfo.HistoryInfo

@Keep
data class TrafficInformationNordeRix(
    val items: List<HistoryInfo>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrafficInformationNordeRix> =
            NordeRixCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the item count, then each item
        EnumHelpers.writeSizeAndIterate(items, out).forEachRemaining {
            // Each item is cast to Parcelable, so an item whose runtime class does not implement
            // it throws ClassCastException here.
            out.writeParcelable(it as Parcelable, flags)
        }
    }

    class NordeRixCreator : Parcelable.Creator<TrafficInformationNordeRix> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TrafficInformationNordeRix {
            // The count comes first; for two items the parcel holds 2, then two parcelables, each
            // preceded by its class name.
            val size = parcel.readInt()
            val list = ArrayList<HistoryInfo?>(size)
            repeat(size) {
                // readParcelable returns a nullable value, so the list is filled as nullable and
                // cast once at the end without checking the elements.
                list.add(parcel.readParcelable(TrafficInformationNordeRix::class.java.classLoader))
            }
            return TrafficInformationNordeRix(list as List<HistoryInfo>)
        }

        override fun newArray(size: Int) = arrayOfNulls<TrafficInformationNordeRix?>(size)
    }
}
