/*
 * Bundles a selected transport section of an original route with its departure time, arrival time
 * and an integer index, so the selection can travel in a Parcel. `writeToParcel` and `CREATOR`
 * must handle the four values in the same order.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection

import org.threeten.bp.ZonedDateTime

@Keep
data class OriginalRouteSectionSelectResult(
    val departureTime: ZonedDateTime,
    val arrivalTime: ZonedDateTime,
    val transportSection: OriginalRouteSection.MoveSection.Transport,
    val sectionIndex: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(departureTime)
        out.writeSerializable(arrivalTime)
        // The section is written inline through its own `writeToParcel` with no class-name tag, so
        // the reader must call `Transport.CREATOR` directly. If Transport's write and read
        // disagree on how many values they use, `sectionIndex` is read from the wrong position.
        transportSection.writeToParcel(out, flags)
        out.writeInt(sectionIndex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OriginalRouteSectionSelectResult> =
            object : Parcelable.Creator<OriginalRouteSectionSelectResult> {
                override fun createFromParcel(parcel: Parcel) =
                    OriginalRouteSectionSelectResult(
                        departureTime = parcel.readSerializable() as ZonedDateTime,
                        arrivalTime = parcel.readSerializable() as ZonedDateTime,
                        transportSection = OriginalRouteSection.MoveSection.Transport.CREATOR.createFromParcel(
                            parcel
                        ),
                        sectionIndex = parcel.readInt()
                    )

                override fun newArray(size: Int) =
                    arrayOfNulls<OriginalRouteSectionSelectResult?>(size)
            }
    }
}
