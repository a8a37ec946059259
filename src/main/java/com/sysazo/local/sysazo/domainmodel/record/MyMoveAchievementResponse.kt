/*
 * Carries an optional list of move achievements plus a shape update time and shape URL, and can
 * travel both as kotlinx-serialization data and as an Android Parcel. The writeToParcel method and
 * CREATOR must stay in step: presence flag, size, items, then the two strings, in that exact
 * order.
 */
package com.sysazo.local.sysazo.domainmodel.record

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MyMoveAchievementResponse(
    val achievements: List<MyMoveAchievementData>? = null,
    val shapeUpdateTime: String? = null,
    val shapeUrl: String? = null,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        val achievements = achievements
        // A leading 0/1 marks whether the list is present, followed by its size and items
        if (achievements == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(achievements.size)
            for (achievement in achievements) {
                // Items are written back to back with no separators, so
                // MyMoveAchievementData.CREATOR must read exactly what each item writes.
                achievement.writeToParcel(out, flags)
            }
        }
        out.writeString(shapeUpdateTime)
        out.writeString(shapeUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyMoveAchievementResponse> = object : Parcelable.Creator<MyMoveAchievementResponse> {
            override fun createFromParcel(parcel: Parcel): MyMoveAchievementResponse {
                // A 0 flag restores null, while a present empty list writes 1 then size 0 and
                // comes back as an empty list.
                val list = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<MyMoveAchievementData>(size).apply {
                        repeat(size) {
                            add(MyMoveAchievementData.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                // The two reads follow the write order, so shapeUpdateTime comes before shapeUrl.
                return MyMoveAchievementResponse(
                    list,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MyMoveAchievementResponse?> = arrayOfNulls(size)
        }
    }
}
