/*
 * Carries the identifiers for either a SydeLia lookup or a bus-location lookup as two Parcelable
 * data classes under one sealed interface. Callers can pass either one through a Parcel and branch
 * over both cases with `when`. Each variant flattens itself by hand: `writeToParcel` writes its
 * fields in a fixed order, and the companion `CREATOR` reads them back in that same order.
 * `SydeLiaParameter` allows a null departure time and optional extras, while
 * `BusLocationParameter` requires every field.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.parameter

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import org.threeten.bp.ZonedDateTime

@Keep
sealed interface SydeLiaOrBusLocationParameter : Parcelable {
    /**
     * Declared on the interface so code holding the sealed type can read `nodeId` and `trainId`
     * without first checking which variant it has.
     */
    val nodeId: String
    val trainId: String

    @Keep
    data class SydeLiaParameter(
        override val nodeId: String,
        override val trainId: String,
        val departureTime: ZonedDateTime?,
        val destinationId: String? = null,
        val trainName: String? = null,
        val trainType: String? = null,
        val gettingOffNodeId: String? = null
    ) : SydeLiaOrBusLocationParameter {

        /**
         * Zero means the parcel holds no flagged special objects such as file descriptors.
         */
        override fun describeContents() = 0

        /**
         * Values are written by position with no names, so this order must match the `CREATOR`
         * reads exactly. A null `departureTime` or optional string is written as a null marker and
         * reads back as null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(nodeId)
            out.writeString(trainId)
            out.writeSerializable(departureTime)
            out.writeString(destinationId)
            out.writeString(trainName)
            out.writeString(trainType)
            out.writeString(gettingOffNodeId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SydeLiaParameter> =
                object : Parcelable.Creator<SydeLiaParameter> {
                    // The `!!` on `nodeId` and `trainId` holds because they are only written from
                    // non-null properties. A reordered write would make these reads pick up the
                    // wrong value or throw.
                    override fun createFromParcel(parcel: Parcel) = SydeLiaParameter(
                        nodeId = parcel.readString()!!,
                        trainId = parcel.readString()!!,
                        departureTime = parcel.readSerializable() as ZonedDateTime?,
                        destinationId = parcel.readString(),
                        trainName = parcel.readString(),
                        trainType = parcel.readString(),
                        gettingOffNodeId = parcel.readString()
                    )

                    override fun newArray(size: Int) = arrayOfNulls<SydeLiaParameter?>(size)
                }
        }
    }

    @Keep
    data class BusLocationParameter(
        override val nodeId: String,
        override val trainId: String,
        val departureTime: ZonedDateTime,
        val railId: String,
        val companyId: String
    ) : SydeLiaOrBusLocationParameter {

        override fun describeContents() = 0

        /**
         * Same ordering rule as SydeLiaParameter: this write order and the CREATOR read order
         * must stay in step.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(nodeId)
            out.writeString(trainId)
            out.writeSerializable(departureTime)
            out.writeString(railId)
            out.writeString(companyId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BusLocationParameter> =
                object : Parcelable.Creator<BusLocationParameter> {
                    // Every read here uses `!!` or a non-null cast, so a mismatched parcel throws
                    // instead of building an object with missing fields.
                    override fun createFromParcel(parcel: Parcel) = BusLocationParameter(
                        nodeId = parcel.readString()!!,
                        trainId = parcel.readString()!!,
                        departureTime = parcel.readSerializable() as ZonedDateTime,
                        railId = parcel.readString()!!,
                        companyId = parcel.readString()!!,
                    )

                    override fun newArray(size: Int) = arrayOfNulls<BusLocationParameter?>(size)
                }
        }
    }
}
