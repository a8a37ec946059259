/*
 * Carries a name string and a code string through a Parcel, writing them in that order and reading
 * them back in the same order through the nested creator published as CREATOR.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TrafficInformationLocalSummary(
    val name: String,
    val code: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrafficInformationLocalSummary> =
            LocalSummaryCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(code)
    }

    class LocalSummaryCreator : Parcelable.Creator<TrafficInformationLocalSummary> {
        /**
         * Both properties are non-null, so the !! holds for any parcel produced by writeToParcel
         * and read from the same position.
         */
        override fun createFromParcel(parcel: Parcel) = TrafficInformationLocalSummary(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<TrafficInformationLocalSummary?>(size)
    }
}
