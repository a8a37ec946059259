/*
 * Holds optional map view settings, all nullable, and moves them as a Parcelable. The Parcel
 * constructor reads the values in exactly the order writeToParcel writes them, so the two must
 * change together. zoom and tilt are each preceded by an int flag, 0 for null and 1 for present,
 * because a float alone cannot carry null. floor is written through Java serialization rather than
 * parceling.
 */
package com.sysazo.local.sysazo.domainmodel.map

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.components.common.location.NTFloorData
import com.sysazo.components.common.location.NTGeoLocation

@Keep
data class MapDisplayParameter(
    val location: NTGeoLocation? = null,
    val floor: NTFloorData? = null,
    val zoom: Float? = null,
    val tilt: Float? = null,
    val changeMapOverlayLayerParameter: ChangeMapOverlayLayerParameter? = null,
    val from: String? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readParcelable<NTGeoLocation>(MapDisplayParameter::class.java.classLoader),
        parcel.readSerializable() as NTFloorData?,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readParcelable<ChangeMapOverlayLayerParameter>(MapDisplayParameter::class.java.classLoader),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null location or overlay parameter is written as a null marker, which readParcelable
        // returns as null.
        out.writeParcelable(location, flags)
        out.writeSerializable(floor)
        // For example, zoom = 15.5f writes 1 and then 15.5f, while a null zoom writes only 0.
        when (zoom) {
            null -> {
                out.writeInt(0)
            }
            else -> {
                out.writeInt(1)
                out.writeFloat(zoom)
            }
        }
        when (tilt) {
            null -> {
                out.writeInt(0)
            }
            else -> {
                out.writeInt(1)
                out.writeFloat(tilt)
            }
        }
        out.writeParcelable(changeMapOverlayLayerParameter, flags)
        out.writeString(from)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapDisplayParameter> {
        override fun createFromParcel(parcel: Parcel): MapDisplayParameter {
            return MapDisplayParameter(parcel)
        }

        override fun newArray(size: Int): Array<MapDisplayParameter?> {
            return arrayOfNulls(size)
        }
    }
}
