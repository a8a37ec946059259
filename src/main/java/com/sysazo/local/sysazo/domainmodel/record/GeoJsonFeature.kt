/*
 * Models one GeoJSON feature whose geometry and properties are optional and which can be
 * serialized and parcelled. writeToParcel writes the type and then each optional part behind a
 * presence flag, and GeoJsonFeatureCreator reads the same sequence, which GeoJson's creator
 * depends on for its feature list.
 */
package com.sysazo.local.sysazo.domainmodel.record

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GeoJsonFeature(
    val type: String = "Feature",
    val geometry: Geometry? = null,
    val properties: GeoJsonProperties? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoJsonFeature> = GeoJsonFeatureCreator()
    }

    class GeoJsonFeatureCreator : Parcelable.Creator<GeoJsonFeature> {
        /**
         * Geometry and properties are rebuilt through parcelableCreator, which looks up each
         * class's CREATOR; a flag of 0 gives null, and any other value means a payload follows.
         */
        override fun createFromParcel(parcel: Parcel) =
            GeoJsonFeature(
                type = parcel.readString()!!,
                geometry = if (parcel.readInt() == 0) null else parcelableCreator<Geometry>().createFromParcel(parcel),
                properties = if (parcel.readInt() == 0) null else parcelableCreator<GeoJsonProperties>().createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<GeoJsonFeature?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(type)
            if (geometry == null) writeInt(0) else {
                writeInt(1)
                geometry.writeToParcel(this, flags)
            }
            if (properties == null) writeInt(0) else {
                writeInt(1)
                properties.writeToParcel(this, flags)
            }
        }
    }
}
