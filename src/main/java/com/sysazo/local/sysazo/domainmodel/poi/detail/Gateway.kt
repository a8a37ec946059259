/*
 * Holds a gateway's geographic location, its name and optional nearby spot names, and can be
 * serialized with kotlinx or passed through Android Parcels. For kotlinx, the location goes
 * through GeoLocationSerializer. writeToParcel and CREATOR must use the same order: location,
 * name, aroundSpotNames.
 */
package com.sysazo.local.sysazo.domainmodel.poi.detail

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.components.common.location.NTGeoLocation
import kotlinx.serialization.Serializable
import serializers.GeoLocationSerializer

@Keep
@Serializable
data class Gateway(
    @Serializable(with = GeoLocationSerializer::class)
    val location: NTGeoLocation,
    val name: String,
    val aroundSpotNames: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The location is written as a nested Parcelable, so createFromParcel reads it back with
        // this class's class loader.
        out.writeParcelable(location, flags)
        out.writeString(name)
        out.writeString(aroundSpotNames)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gateway> = object : Parcelable.Creator<Gateway> {
            override fun createFromParcel(parcel: Parcel): Gateway {
                return Gateway(
                    parcel.readParcelable<NTGeoLocation>(Gateway::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Gateway?> {
                return arrayOfNulls(size)
            }
        }
    }
}
