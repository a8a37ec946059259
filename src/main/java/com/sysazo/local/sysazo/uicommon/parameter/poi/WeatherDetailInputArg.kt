/*
 * Sends a weather detail request through a Parcel: a location choice and an optional spot name.
 * The location is a sealed interface with three variants. Two are singleton objects for the
 * default and the current location, and Specific wraps an NTGeoLocation. Each variant has its own
 * CREATOR, and writeParcelable stores the concrete class, so readParcelable finds the matching
 * CREATOR when the data is read back.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.components.common.location.NTGeoLocation

@Keep
data class WeatherDetailInputArg(val location: WeatherDetailLocation, val spotName: String? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable writes the variant's class name before its data. That is how
        // readParcelable knows which of the three CREATORs to call.
        dest.writeParcelable(location, flags)
        dest.writeString(spotName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherDetailInputArg> = object : Parcelable.Creator<WeatherDetailInputArg> {
            override fun createFromParcel(parcel: Parcel): WeatherDetailInputArg = WeatherDetailInputArg(
                location = checkNotNull(parcel.readParcelable(WeatherDetailInputArg::class.java.classLoader)),
                spotName = parcel.readString()
            )

            override fun newArray(size: Int): Array<WeatherDetailInputArg?> = arrayOfNulls(size)
        }
    }

    sealed interface WeatherDetailLocation : Parcelable {
        object DefaultLocation : WeatherDetailLocation {
            override fun describeContents(): Int = 0

            // Stateless object: only a marker int is written and read back.
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

            @JvmField
            val CREATOR: Parcelable.Creator<DefaultLocation> =
                object : Parcelable.Creator<DefaultLocation> {
                    override fun createFromParcel(parcel: Parcel): DefaultLocation {
                        // The marker is read and ignored only so the parcel position matches what
                        // was written. The same singleton is returned, so identity checks still
                        // work.
                        parcel.readInt()
                        return DefaultLocation
                    }

                    override fun newArray(size: Int): Array<DefaultLocation?> = arrayOfNulls(size)
                }
        }

        object CurrentLocation : WeatherDetailLocation {
            override fun describeContents(): Int = 0

            // Stateless object: only a marker int is written and read back.
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

            @JvmField
            val CREATOR: Parcelable.Creator<CurrentLocation> =
                object : Parcelable.Creator<CurrentLocation> {
                    override fun createFromParcel(parcel: Parcel): CurrentLocation {
                        // Reads the marker as at 130 and returns the singleton CurrentLocation.
                        parcel.readInt()
                        return CurrentLocation
                    }

                    override fun newArray(size: Int): Array<CurrentLocation?> = arrayOfNulls(size)
                }
        }

        data class Specific(val value: NTGeoLocation) : WeatherDetailLocation {
            override fun describeContents(): Int = 0
            /**
             * Writes the geo location as a nested parcelable, so its class name is stored as well.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(value, flags)

            companion object {
                // @JvmField inside the companion puts CREATOR on Specific as a static field, where
                // Parcelable lookup expects it.
                @JvmField
                val CREATOR: Parcelable.Creator<Specific> =
                    object : Parcelable.Creator<Specific> {
                        override fun createFromParcel(parcel: Parcel): Specific = Specific(
                            value = checkNotNull(parcel.readParcelable(Specific::class.java.classLoader))
                        )

                        override fun newArray(size: Int): Array<Specific?> = arrayOfNulls(size)
                    }
            }
        }
    }
}
