/*
 * Holds an id and a name, serializable with kotlinx.serialization and parcelable by writing both
 * strings in order. CREATOR reads them back in that same order.
 */
package com.sysazo.local.sysazo.domainmodel.record

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MyMoveAchievementNode(
    val id: String,
    val name: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyMoveAchievementNode> = object : Parcelable.Creator<MyMoveAchievementNode> {
            override fun createFromParcel(parcel: Parcel): MyMoveAchievementNode {
                // Arguments are evaluated left to right, so the first read yields the id and the
                // second the name, matching the write order. A null string throws here.
                return MyMoveAchievementNode(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MyMoveAchievementNode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
