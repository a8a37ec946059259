/*
 * Holds one recorded movement: its type, start and end times and points, distance, geometry,
 * public transport details and two address names. It is decoded from JSON through
 * kotlinx.serialization, with custom serializers for the type, times and points. It also travels
 * between Android components as a Parcelable. writeToParcel and the parcel constructor must keep
 * the same field order, because each read consumes exactly what the matching write produced.
 */
package com.sysazo.local.sysazo.domainmodel.record

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.components.common.location.NTGeoLocation
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime
import serializers.MyMoveRecordDetailMoveTypeSerializer
import serializers.NTGeoLocationSerializer
import serializers.SafeZonedDateTimeSerializer

/**
 * Every field defaults to null, so a missing JSON key decodes as null. startAddressName and
 * goalAddressName have no SerialName, so their JSON keys are the property names themselves.
 */
@Keep
@Serializable
data class MyMoveRecordDetail(
    @SerialName("move_type")
    @Serializable(with = MyMoveRecordDetailMoveTypeSerializer::class)
    val moveType: MyMoveRecordDetailMoveType? = null,
    @SerialName("start_time")
    @Serializable(with = SafeZonedDateTimeSerializer::class)
    val startTime: ZonedDateTime? = null,
    @SerialName("end_time")
    @Serializable(with = SafeZonedDateTimeSerializer::class)
    val endTime: ZonedDateTime? = null,
    @SerialName("start_point")
    @Serializable(with = NTGeoLocationSerializer::class)
    val startPoint: NTGeoLocation? = null,
    @SerialName("end_point")
    @Serializable(with = NTGeoLocationSerializer::class)
    val endPoint: NTGeoLocation? = null,
    val distance: Int? = null,
    val geometry: Geometry? = null,
    @SerialName("pubtrans_property")
    val pubtransProperty: PublicTransportProperty? = null,
    val startAddressName: String? = null,
    val goalAddressName: String? = null

) : Parcelable{
    /**
     * A leading int of 0 marks a null value, and no payload follows it. For example, if moveType
     * was null, the constructor reads 0 and returns null without reading a string, so the next
     * read lands on startTime.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) MyMoveRecordDetailMoveType.valueOf(parcel.readString()!!) else null },
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readParcelable(MyMoveRecordDetail::class.java.classLoader),
        parcel.readParcelable(MyMoveRecordDetail::class.java.classLoader),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let { if (it != 0) parcelableCreator<Geometry>().createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) PublicTransportProperty.CREATOR.createFromParcel(parcel) else null },
        parcel.readString(),
        parcel.readString()
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The let block returns Unit, which is never null, so the elvis writeInt(0) runs only
            // when moveType is null. The enum is stored by name and restored with valueOf.
            moveType?.let {
                writeInt(1)
                writeString(it.name)
            } ?:
            writeInt(0)
            // writeSerializable accepts null directly, so these fields need no presence flag.
            writeSerializable(startTime)
            writeSerializable(endTime)
            writeParcelable(startPoint, flags)
            writeParcelable(endPoint, flags)
            // Writes 1 then the value when present, so a distance of 1200 becomes 1, 1200; when
            // absent, only 0 is written.
            distance?.let {
                writeInt(1)
                writeInt(it)
            } ?:
            writeInt(0)
            // The geometry is written inline by its own writeToParcel and read back through its
            // parcelize-generated creator.
            geometry?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)} ?:
            writeInt(0)
            pubtransProperty?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?:
            writeInt(0)
            writeString(startAddressName)
            writeString(goalAddressName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyMoveRecordDetail> {
            override fun createFromParcel(parcel: Parcel): MyMoveRecordDetail {
                return MyMoveRecordDetail(parcel)
            }

            override fun newArray(size: Int): Array<MyMoveRecordDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
