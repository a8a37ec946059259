/*
 * Holds one achievement record: four identifying strings, two integer distances, a list of boarded
 * sections, optional first and last boarded dates and a discontinued flag. It can be serialized
 * with kotlinx.serialization, with the dates going through SafeZonedDateTimeSerializer, and it can
 * also be sent as an Android Parcel. writeToParcel and CREATOR.createFromParcel read and write the
 * fields by position, so both must keep exactly the same order. Sections are written inline by
 * each section's own writeToParcel and read back through that type's CREATOR.
 */
package com.sysazo.local.sysazo.domainmodel.record

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime
import serializers.SafeZonedDateTimeSerializer

@Serializable
@Keep
data class MyMoveAchievementData(
    val companyId: String,
    val linkId: String,
    val linkName: String,
    val linkColor: String,
    val totalDistance: Int,
    val boardedDistance: Int,
    val boardedSections: List<MyMoveAchievementSection>,
    @Serializable(with = SafeZonedDateTimeSerializer::class)
    val firstBoardedDate: ZonedDateTime? = null,
    @Serializable(with = SafeZonedDateTimeSerializer::class)
    val lastBoardedDate: ZonedDateTime? = null,
    val isDiscontinued: Boolean
) : Parcelable {

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(companyId)
        out.writeString(linkId)
        out.writeString(linkName)
        out.writeString(linkColor)
        out.writeInt(totalDistance)
        out.writeInt(boardedDistance)
        // Section count followed by each section's own parcel data
        out.writeInt(boardedSections.size)
        for (section in boardedSections) {
            section.writeToParcel(out, flags)
        }
        // Dates travel as Java-serialized objects; a null date is written as null and read back as
        // null, which the nullable casts below accept.
        out.writeSerializable(firstBoardedDate)
        out.writeSerializable(lastBoardedDate)
        // A Boolean is stored as an int, and reading treats any nonzero value as true.
        out.writeInt(if (isDiscontinued) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyMoveAchievementData> = object : Parcelable.Creator<MyMoveAchievementData> {
            override fun createFromParcel(parcel: Parcel): MyMoveAchievementData {
                // The non-null assertions throw if a string comes back null, which writeToParcel
                // does not produce because these fields are non-null.
                val companyId = parcel.readString()!!
                val linkId = parcel.readString()!!
                val linkName = parcel.readString()!!
                val linkColor = parcel.readString()!!
                val totalDistance = parcel.readInt()
                val boardedDistance = parcel.readInt()
                // Example: a count of 3 makes three section reads, which must consume exactly
                // those sections' bytes before the date reads start.
                val sectionCount = parcel.readInt()
                val boardedSections = ArrayList<MyMoveAchievementSection>(sectionCount)
                repeat(sectionCount) {
                    boardedSections.add(MyMoveAchievementSection.CREATOR.createFromParcel(parcel))
                }
                val firstBoardedDate = parcel.readSerializable() as ZonedDateTime?
                val lastBoardedDate = parcel.readSerializable() as ZonedDateTime?
                val isDiscontinued = parcel.readInt() != 0
                return MyMoveAchievementData(
                    companyId,
                    linkId,
                    linkName,
                    linkColor,
                    totalDistance,
                    boardedDistance,
                    boardedSections,
                    firstBoardedDate,
                    lastBoardedDate,
                    isDiscontinued
                )
            }

            override fun newArray(size: Int): Array<MyMoveAchievementData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
