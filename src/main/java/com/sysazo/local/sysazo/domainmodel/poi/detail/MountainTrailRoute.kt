/*
 * Holds one mountain trail route's details, decoded from JSON through kotlinx.serialization with
 * nearby spots parsed by PoiSerializer, and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must agree on field order and on the presence flags
 * for the nullable difficulty and spot list. Changing one without the other shifts every later
 * read.
 */
package com.sysazo.local.sysazo.domainmodel.poi.detail

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.PoiSerializer

/**
 * The difficulty value is read from and written to JSON under the SerialName key, not under the
 * property name.
 */
@Keep
@Serializable
data class MountainTrailRoute(
    val name: String? = null,
    @SerialName("difficalty")
    val difficulty: Int? = null,
    val time: String? = null,
    val heightText: String? = null,
    val distanceText: String? = null,
    val toilet: String? = null,
    val parking: String? = null,
    val description: String? = null,
    val aroundSpots: List<@Serializable(with = PoiSerializer::class) Poi>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MountainTrailRoute> = object : Parcelable.Creator<MountainTrailRoute> {
            override fun newArray(size: Int): Array<MountainTrailRoute?> {
                return arrayOfNulls(size)
            }

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): MountainTrailRoute {
                // Each nullable Int or list is preceded by a flag: a difficulty of 3 arrives as 1
                // then 3, and null arrives as a single 0.
                return MountainTrailRoute(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        // Size followed by one parcelable per spot
                        val size = parcel.readInt()
                        val list = ArrayList<Poi?>(size)
                        repeat(size) {
                            list.add(parcel.readParcelable(MountainTrailRoute::class.java.classLoader))
                        }
                        // The cast only changes the static type, because element types are not
                        // checked at runtime.
                        list as List<Poi>
                    }
                )
            }
        }
    }

    /**
     * The write order here is the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        difficulty?.also {
            parcel.writeInt(1)
            parcel.writeInt(difficulty)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(time)
        parcel.writeString(heightText)
        parcel.writeString(distanceText)
        parcel.writeString(toilet)
        parcel.writeString(parking)
        parcel.writeString(description)
        // Two spots are written as 1, 2, then each spot parcelable in list order, and a null list
        // is written as a single 0.
        aroundSpots?.also {
            parcel.writeInt(1)
            parcel.writeInt(aroundSpots.size)
            for (spot in aroundSpots) {
                parcel.writeParcelable(spot, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
