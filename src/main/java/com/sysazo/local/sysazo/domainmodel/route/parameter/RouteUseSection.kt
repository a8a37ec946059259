/*
 * Holds one section of a route with its departure time, operation, departure and torveRa nodes,
 * and optional display details. It can be serialized with kotlinx.serialization, where the
 * departure time goes through an ISO serializer, or passed as an Android Parcelable. writeToParcel
 * writes the fields in a fixed order, and RouteUseSectionCreator reads them back in that same
 * order. Any field added or reordered must change both sides.
 */
package com.sysazo.local.sysazo.domainmodel.route.parameter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime
import route3.TransferMethod
import serializers.IsoZonedDateTimeSerializer

@Keep
@Serializable
data class RouteUseSection(
    @Serializable(IsoZonedDateTimeSerializer::class) val departureTime: ZonedDateTime?,
    val operationId: String,
    val departureNodeId: String,
    val torveRaId: String,
    val departureNodeName: String,
    val torveRaName: String,
    val lineName: String? = null,
    val operationLongName: String? = null,
    val destinationName: String? = null,
    val transferMethod: TransferMethod? = null,
    val lineColorText: String? = null,
    val isShapeEnabled: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // departureTime may be null and is read back with readSerializable plus a cast.
        out.writeSerializable(departureTime)
        // These five strings are non-null in the constructor, so the creator reads them with !!.
        out.writeString(operationId)
        out.writeString(departureNodeId)
        out.writeString(torveRaId)
        out.writeString(departureNodeName)
        out.writeString(torveRaName)
        out.writeString(lineName)
        out.writeString(operationLongName)
        out.writeString(destinationName)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (transferMethod == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            transferMethod.writeToParcel(out, flags)
        }
        out.writeString(lineColorText)
        if (isShapeEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Gives three parcel shapes: true writes 1,1; false writes 1,0; null writes only 0.
            out.writeInt(if (isShapeEnabled) 1 else 0)
        }
    }

    class RouteUseSectionCreator : Parcelable.Creator<RouteUseSection> {

        /**
         * Each read must match the write sequence in writeToParcel, or later fields get misaligned
         * values.
         */
        override fun createFromParcel(source: Parcel): RouteUseSection = RouteUseSection(
            departureTime = source.readSerializable() as ZonedDateTime?,
            operationId = source.readString()!!,
            departureNodeId = source.readString()!!,
            torveRaId = source.readString()!!,
            departureNodeName = source.readString()!!,
            torveRaName = source.readString()!!,
            lineName = source.readString(),
            operationLongName = source.readString(),
            destinationName = source.readString(),
            transferMethod = if (source.readInt() == 0) null else TransferMethod.CREATOR.createFromParcel(source),
            lineColorText = source.readString(),
            isShapeEnabled = if (source.readInt() == 0) null else source.readInt() != 0
        )

        override fun newArray(size: Int): Array<RouteUseSection?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteUseSection> = RouteUseSectionCreator()
    }
}
