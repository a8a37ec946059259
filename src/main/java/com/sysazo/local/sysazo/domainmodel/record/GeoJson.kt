/*
 * Models a GeoJSON FeatureCollection that can be encoded to JSON text and passed between Android
 * components as a Parcelable. complementBbox returns a copy that has a bounding box worked out
 * from the features' coordinates. writeToParcel writes the fields in a fixed order, and
 * GeoJsonCreator reads them back in that same order, handing each feature to GeoJsonFeature's
 * creator.
 */
package com.sysazo.local.sysazo.domainmodel.record

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Keep
@Serializable
data class GeoJson(
    val type: String = "FeatureCollection",
    val features: List<GeoJsonFeature>,
    val bbox: List<Double>? = null
) : Parcelable {
    /**
     * Fills in a missing bbox as [min x, min y, max x, max y] over all feature coordinates.
     */
    fun complementBbox(): GeoJson {
        // Collects coordinate i from every position in the feature's geometry and skips positions
        // that are too short to have it; a feature with no geometry gives an empty list, on which
        // min() and max() throw NoSuchElementException.
        fun bboxFor(feature: GeoJsonFeature, i: Int): List<Double> =
            feature.geometry?.coordinates.orEmpty().mapNotNull { it.getOrNull(i) }
        // An existing bbox is kept unchanged; for example, positions [1, 5] and [3, 2] give [1, 2,
        // 3, 5], and an empty feature list makes minOf throw.
        return copy(
            bbox = bbox ?: listOf(
                features.minOf { bboxFor(it, 0).min() },
                features.minOf { bboxFor(it, 1).min() },
                features.maxOf { bboxFor(it, 0).max() },
                features.maxOf { bboxFor(it, 1).max() }
            )
        )
    }

    fun encodeToString(): String =
        appJson.encodeToString(this)

    companion object {
        private val appJson = Json(builderAction = GeoJsonJsonConfig)

        @JvmField
        val CREATOR: Parcelable.Creator<GeoJson> = GeoJsonCreator()
    }

    class GeoJsonCreator : Parcelable.Creator<GeoJson> {
        override fun createFromParcel(parcel: Parcel) =
            GeoJson(
                type = parcel.readString()!!,
                features = parcel.readInt().let { size ->
                    ArrayList<GeoJsonFeature>(size).apply {
                        repeat(size) { add(GeoJsonFeature.CREATOR.createFromParcel(parcel)) }
                    }
                },
                bbox = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<Double>(size).apply {
                        repeat(size) { add(parcel.readDouble()) }
                    }
                }
            )

        override fun newArray(size: Int): Array<GeoJson?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(type)
            writeInt(features.size)
            features.forEach { it.writeToParcel(this, flags) }
            // A 0/1 flag comes before the optional bbox, and the creator must read the flag, the
            // size and then the doubles in exactly this order.
            if (bbox == null) writeInt(0) else {
                writeInt(1)
                writeInt(bbox.size)
                bbox.forEach { writeDouble(it) }
            }
        }
    }
}
