/*
 * Carries the inputs for editing a move record's station-selection pager as one of two Parcelable
 * variants, Departure or Arrival, so the data can travel through a Bundle or Intent. Both variants
 * hold the same four fields and parcel them identically, and each CREATOR rebuilds its own variant
 * by reading the fields back in write order. Because the interface is sealed, a when over it has
 * exactly these two cases, so the variant type itself tells callers which one they received.
 */
package com.sysazo.local.sysazo.uicommon.parameter.record

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.transportation.parameter.SydeLiaOrBusLocationParameter

@Keep
sealed interface MoveRecordEditSelectStationPagerInputArg : Parcelable {

    val location: NTGeoLocation
    /**
     * Unlike location, the two node ids and sydeLiaParameter are nullable and are written without
     * null checks.
     */
    val startNodeId: String?
    val endNodeId: String?
    val sydeLiaParameter: SydeLiaOrBusLocationParameter.SydeLiaParameter?

    @Keep
    data class Departure(
        override val location: NTGeoLocation,
        override val startNodeId: String?,
        override val endNodeId: String?,
        override val sydeLiaParameter: SydeLiaOrBusLocationParameter.SydeLiaParameter?
    ) : MoveRecordEditSelectStationPagerInputArg {

        // Returns 0 because neither variant carries a file descriptor.
        override fun describeContents(): Int = 0

        // The write order must match the read order in CREATOR: location, startNodeId, endNodeId,
        // then sydeLiaParameter.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(location, flags)
            dest.writeString(startNodeId)
            dest.writeString(endNodeId)
            dest.writeParcelable(sydeLiaParameter, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Departure> = object : Parcelable.Creator<Departure> {
                override fun createFromParcel(parcel: Parcel): Departure {
                    // location is read with !!, so a parcel holding a null location throws here.
                    // The node ids and sydeLiaParameter may come back null.
                    return Departure(
                        location = parcel.readParcelable<NTGeoLocation>(Departure::class.java.classLoader)!!,
                        startNodeId = parcel.readString(),
                        endNodeId = parcel.readString(),
                        sydeLiaParameter = parcel.readParcelable<SydeLiaOrBusLocationParameter.SydeLiaParameter>(Departure::class.java.classLoader),
                    )
                }

                // Slots start null and are filled when the platform reads an array of Departure.
                override fun newArray(size: Int): Array<Departure?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Mirrors Departure field for field and in parcel layout, so the two differ only in their
     * type.
     */
    @Keep
    data class Arrival(
        override val location: NTGeoLocation,
        override val startNodeId: String?,
        override val endNodeId: String?,
        override val sydeLiaParameter: SydeLiaOrBusLocationParameter.SydeLiaParameter?
    ) : MoveRecordEditSelectStationPagerInputArg {

        override fun describeContents(): Int = 0

        /**
         * Uses the same order as Departure: location, startNodeId, endNodeId, then
         * sydeLiaParameter, and this CREATOR reads them in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(location, flags)
            dest.writeString(startNodeId)
            dest.writeString(endNodeId)
            dest.writeParcelable(sydeLiaParameter, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Arrival> = object : Parcelable.Creator<Arrival> {
                override fun createFromParcel(parcel: Parcel): Arrival {
                    // As in Departure, a null location throws on !!, while the other three fields
                    // may come back null.
                    return Arrival(
                        location = parcel.readParcelable<NTGeoLocation>(Arrival::class.java.classLoader)!!,
                        startNodeId = parcel.readString(),
                        endNodeId = parcel.readString(),
                        sydeLiaParameter = parcel.readParcelable<SydeLiaOrBusLocationParameter.SydeLiaParameter>(Arrival::class.java.classLoader),
                    )
                }

                override fun newArray(size: Int): Array<Arrival?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
