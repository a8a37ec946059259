/*
 * Parcelable carrier for road traffic details: road type, optional road id, road name, optional
 * prefecture names, a RequestHeader held as searchTimeType, and optional area code and location.
 * The seven fields are written and read back in one fixed order. Nullable fields rely on Parcel's
 * own null markers, while roadType, roadName and searchTimeType are forced non-null when read.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.network.request.RequestHeader

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType

@Keep
data class TrafficInformationDetail(
    val roadType: RoadType,
    val roadId: String? = null,
    val roadName: String,
    val prefectureNames: List<String>? = null,
    val searchTimeType: RequestHeader,
    val areaCode: String? = null,
    val location: NTGeoLocation? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(roadType, flags)
        parcel.writeString(roadId)
        parcel.writeString(roadName)
        // A null list is written as a marker, so createStringArrayList returns null and
        // prefectureNames stays null rather than becoming empty. An empty list stays empty.
        parcel.writeStringList(prefectureNames)
        parcel.writeParcelable(searchTimeType, flags)
        parcel.writeString(areaCode)
        parcel.writeParcelable(location, flags)
    }

    companion object CREATOR : Parcelable.Creator<TrafficInformationDetail> {
        /**
         * Every argument is taken from the Parcel, so the constructor defaults play no part here
         * and a null roadId or areaCode read back stays null.
         */
        override fun createFromParcel(parcel: Parcel) = TrafficInformationDetail(
            roadType = parcel.readParcelable<RoadType>(TrafficInformationDetail::class.java.classLoader)!!,
            roadId = parcel.readString(),
            roadName = parcel.readString()!!,
            prefectureNames = parcel.createStringArrayList(),
            searchTimeType = parcel.readParcelable(TrafficInformationDetail::class.java.classLoader)!!,
            areaCode = parcel.readString(),
            location = parcel.readParcelable(TrafficInformationDetail::class.java.classLoader)
        )

        override fun newArray(size: Int) = arrayOfNulls<TrafficInformationDetail?>(size)
    }
}
