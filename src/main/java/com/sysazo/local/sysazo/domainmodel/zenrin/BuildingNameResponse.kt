/*
 * Holds a status string and a BuildingNameResult. The class can be serialized with
 * kotlinx.serialization and is also parcelled by hand. writeToParcel writes the status and then
 * lets the result write itself. CREATOR reads the two values back in that same order, so the two
 * methods must stay in step.
 */
package com.sysazo.local.sysazo.domainmodel.zenrin

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BuildingNameResponse(
    val status: String,
    val result: BuildingNameResult
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BuildingNameResponse> {
            override fun createFromParcel(parcel: Parcel) =
                BuildingNameResponse(
                    status = parcel.readString()!!,
                    result = BuildingNameResult.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<BuildingNameResponse?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(status)
        result.writeToParcel(dest, flags)
    }
}
