/*
 * Describes one section of a move achievement between a start and an end node, with distances,
 * first and last boarding dates, a boarding count and a discontinued flag. The data can move two
 * ways: through kotlinx serialization, where both dates use SafeZonedDateTimeSerializer, or
 * through an Android Parcel. For the Parcel, writeToParcel and the companion CREATOR are written
 * by hand and must stay in step.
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
data class MyMoveAchievementSection(
    val start: MyMoveAchievementNode,
    val end: MyMoveAchievementNode,
    val distanceFromOrigin: Int,
    val distance: Int,
    @Serializable(SafeZonedDateTimeSerializer::class)
    val firstBoardedDate: ZonedDateTime? = null,
    @Serializable(SafeZonedDateTimeSerializer::class)
    val lastBoardedDate: ZonedDateTime? = null,
    val boardedCount: Int,
    val isDiscontinued: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order, and createFromParcel reads them back one for one, so
     * adding, removing or reordering a field on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        start.writeToParcel(parcel, flags)
        end.writeToParcel(parcel, flags)
        parcel.writeInt(distanceFromOrigin)
        parcel.writeInt(distance)
        // A null date is written as null and read back as null, which is why createFromParcel
        // casts to the nullable ZonedDateTime?.
        parcel.writeSerializable(firstBoardedDate)
        parcel.writeSerializable(lastBoardedDate)
        parcel.writeInt(boardedCount)
        // The flag is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isDiscontinued) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyMoveAchievementSection> =
            object : Parcelable.Creator<MyMoveAchievementSection> {
                override fun createFromParcel(parcel: Parcel): MyMoveAchievementSection {
                    return MyMoveAchievementSection(
                        start = MyMoveAchievementNode.CREATOR.createFromParcel(parcel),
                        end = MyMoveAchievementNode.CREATOR.createFromParcel(parcel),
                        distanceFromOrigin = parcel.readInt(),
                        distance = parcel.readInt(),
                        firstBoardedDate = parcel.readSerializable() as ZonedDateTime?,
                        lastBoardedDate = parcel.readSerializable() as ZonedDateTime?,
                        boardedCount = parcel.readInt(),
                        isDiscontinued = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<MyMoveAchievementSection?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
