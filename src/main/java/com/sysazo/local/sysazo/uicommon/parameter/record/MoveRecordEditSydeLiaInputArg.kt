/*
 * Wraps one nullable SydeLiaParameter in one of two Parcelable variants, Departure or Arrival, so
 * the variant type tells the receiver which case it got. Each variant writes its single field with
 * writeParcelable and its CREATOR reads it back with readParcelable, with no !!, so a null
 * parameter survives the round trip as null.
 */
package com.sysazo.local.sysazo.uicommon.parameter.record

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.transportation.parameter.SydeLiaOrBusLocationParameter

@Keep
sealed interface MoveRecordEditSydeLiaInputArg : Parcelable {

    /**
     * Nullable in both variants; neither writer nor reader checks it.
     */
    val parameter: SydeLiaOrBusLocationParameter.SydeLiaParameter?

    @Keep
    data class Departure(
        override val parameter: SydeLiaOrBusLocationParameter.SydeLiaParameter?
    ) : MoveRecordEditSydeLiaInputArg {

        override fun describeContents(): Int = 0

        // Only one value goes into the parcel, so CREATOR reads exactly one back.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(parameter, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Departure> = object : Parcelable.Creator<Departure> {
                override fun createFromParcel(parcel: Parcel): Departure {
                    // No !! here, so an empty slot rebuilds as Departure(null) rather than
                    // throwing.
                    return Departure(
                        parameter = parcel.readParcelable<SydeLiaOrBusLocationParameter.SydeLiaParameter>(Departure::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<Departure?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Keep
    data class Arrival(
        override val parameter: SydeLiaOrBusLocationParameter.SydeLiaParameter?
    ) : MoveRecordEditSydeLiaInputArg {

        override fun describeContents(): Int = 0

        /**
         * Same single-field layout as Departure.writeToParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(parameter, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Arrival> = object : Parcelable.Creator<Arrival> {
                override fun createFromParcel(parcel: Parcel): Arrival {
                    // A null parameter yields Arrival(null).
                    return Arrival(
                        parameter = parcel.readParcelable<SydeLiaOrBusLocationParameter.SydeLiaParameter>(Arrival::class.java.classLoader),
                    )
                }

                override fun newArray(size: Int): Array<Arrival?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
