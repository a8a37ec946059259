/*
 * Passes the inputs for a station selection step as either a Departure or an Arrival, each with a
 * location and an optional node id, and each parcelled by hand. Departure requires a location and
 * fixes the direction-list flag to false. Arrival allows a null location and carries the flag as a
 * stored value.
 */
package com.sysazo.local.sysazo.uicommon.parameter.record

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.components.common.location.NTGeoLocation

@Keep
sealed interface MoveRecordEditSelectStationInputArg : Parcelable {
    val location: NTGeoLocation?
    val nodeId: String?
    val shouldShowDirectionNodeList: Boolean

    @Keep
    data class Departure(
        override val location: NTGeoLocation,
        override val nodeId: String?,
    ) : MoveRecordEditSelectStationInputArg {
        /**
         * Not stored or parcelled, so every Departure reports false.
         */
        override val shouldShowDirectionNodeList: Boolean
            get() = false

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // No flag is written, so a Departure parcel holds only the location and then the node
            // id.
            dest.writeParcelable(location, flags)
            dest.writeString(nodeId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Departure> = object : Parcelable.Creator<Departure> {
                // The !! on the location read rejects a null location with a NullPointerException,
                // which matches the non-null constructor parameter.
                override fun createFromParcel(parcel: Parcel) = Departure(
                    location = parcel.readParcelable<NTGeoLocation>(Departure::class.java.classLoader)!!,
                    nodeId = parcel.readString(),
                )

                override fun newArray(size: Int): Array<Departure?> = arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class Arrival(
        override val location: NTGeoLocation?,
        override val nodeId: String?,
        override val shouldShowDirectionNodeList: Boolean,
    ) : MoveRecordEditSelectStationInputArg {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(location, flags)
            dest.writeString(nodeId)
            // The flag is stored as an int after the node id: 1 for true and 0 for false. Any
            // nonzero value reads back as true.
            dest.writeInt(if (shouldShowDirectionNodeList) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Arrival> = object : Parcelable.Creator<Arrival> {
                // Unlike Departure, a null location read here stays null, because the constructor
                // accepts it.
                override fun createFromParcel(parcel: Parcel) = Arrival(
                    location = parcel.readParcelable<NTGeoLocation>(Arrival::class.java.classLoader),
                    nodeId = parcel.readString(),
                    shouldShowDirectionNodeList = parcel.readInt() != 0,
                )

                override fun newArray(size: Int): Array<Arrival?> = arrayOfNulls(size)
            }
        }
    }
}
