/*
 * Wraps one NTGeoLocation so it can travel through a Parcel, which nests it as its own parcelable
 * and rebuilds it through the creator published as CREATOR.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.components.common.location.NTGeoLocation

@Keep
data class TrafficInformationMap(
    val coord: NTGeoLocation,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrafficInformationMap> = MapCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable records the class name before the object's data, so the read side must
        // supply a class loader that can resolve NTGeoLocation.
        out.writeParcelable(coord, flags)
    }

    class MapCreator : Parcelable.Creator<TrafficInformationMap> {
        /**
         * The !! relies on coord never being null when written, since a null write would read back
         * as null here.
         */
        override fun createFromParcel(parcel: Parcel) = TrafficInformationMap(
            parcel.readParcelable<NTGeoLocation>(TrafficInformationMap::class.java.classLoader)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<TrafficInformationMap?>(size)
    }
}
