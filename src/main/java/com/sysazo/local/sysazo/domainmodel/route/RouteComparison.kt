/*
 * Holds one route option's comparison figures: route type, whether a result exists, two
 * timestamps, duration and fares. It is read from JSON through kotlinx.serialization and passed
 * between Android components as a Parcelable. A Parcel is read by position, so createFromParcel
 * must read each field in the same order that writeToParcel writes it.
 */
package com.sysazo.local.sysazo.domainmodel.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.unit.Fare
import com.sysazo.local.sysazo.domainmodel.unit.Minutes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime
import serializers.IsoZonedDateTimeSerializer

/**
 * In JSON, hasRouteResult uses the key "routeResultFlg", arrivalTime uses "fromTime" and
 * departureTime uses "toTime". Both timestamps go through IsoZonedDateTimeSerializer, and the
 * other properties use their own names.
 */
@Serializable
@Keep
data class RouteComparison(
    val routeType: RouteComparisonRouteType,
    @SerialName("routeResultFlg") val hasRouteResult: Boolean,
    @SerialName("fromTime") @Serializable(IsoZonedDateTimeSerializer::class) val arrivalTime: ZonedDateTime? = null,
    @SerialName("toTime") @Serializable(IsoZonedDateTimeSerializer::class) val departureTime: ZonedDateTime? = null,
    val timeMinute: Minutes,
    val highwayFare: Fare? = null,
    val totalFare: Fare,
    val gasFare: Fare? = null,
) : Parcelable {
    /**
     * Fields are written in the order of the constructor: the route type first, then the flag,
     * times, minutes and fares.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            routeType.writeToParcel(out, flags)
            // The Boolean is written as 1 or 0 and read back as true for any nonzero value.
            writeInt(if (hasRouteResult) 1 else 0)
            // writeSerializable accepts null, so an absent time reads back as null through the
            // nullable cast.
            writeSerializable(arrivalTime)
            writeSerializable(departureTime)
            writeInt(timeMinute.value)
            // Nullable fares are written as a presence flag followed by the value
            if (highwayFare == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(highwayFare.value)
            }
            // totalFare is never null, so it is written without a presence flag.
            writeFloat(totalFare.value)
            if (gasFare == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(gasFare.value)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteComparison> = object : Parcelable.Creator<RouteComparison> {
            // The reads follow the write order exactly, and the route type comes first.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                RouteComparison(
                    routeType = RouteComparisonRouteType.CREATOR.createFromParcel(this),
                    hasRouteResult = readInt() != 0,
                    arrivalTime = readSerializable() as ZonedDateTime?,
                    departureTime = readSerializable() as ZonedDateTime?,
                    timeMinute = Minutes.CREATOR.createFromParcel(this),
                    highwayFare = if (readInt() == 0) null else Fare.CREATOR.createFromParcel(this),
                    totalFare = Fare.CREATOR.createFromParcel(this),
                    gasFare = if (readInt() != 0) Fare.CREATOR.createFromParcel(this) else null,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<RouteComparison?>(size)
        }
    }
}
