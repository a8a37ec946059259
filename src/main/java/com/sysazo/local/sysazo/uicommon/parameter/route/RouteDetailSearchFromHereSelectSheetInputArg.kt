/*
 * Packs a route search request, a section index, a departure time and two display names into a
 * Parcelable value. writeToParcel writes the fields in declaration order, and the nested creator,
 * published through the static CREATOR field, reads them back in that order. The time goes through
 * Java serialization rather than a primitive write.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import org.threeten.bp.ZonedDateTime
import app.route.parameter.RouteSearchRequest

@Keep
data class RouteDetailSearchFromHereSelectSheetInputArg(
    val parameter: RouteSearchRequest,
    val startSectionIndex: Int,
    val departureTime: ZonedDateTime,
    val departureName: String,
    val arrivalName: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(parameter, flags)
        out.writeInt(startSectionIndex)
        // ZonedDateTime has no Parcel-specific writer, so it is stored as a Serializable, and
        // createFromParcel casts the result of readSerializable back to ZonedDateTime.
        out.writeSerializable(departureTime)
        out.writeString(departureName)
        out.writeString(arrivalName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteDetailSearchFromHereSelectSheetInputArg> =
            SelectSheetInputArgParcelCreator()
    }

    class SelectSheetInputArgParcelCreator : Parcelable.Creator<RouteDetailSearchFromHereSelectSheetInputArg> {
        override fun createFromParcel(parcel: Parcel): RouteDetailSearchFromHereSelectSheetInputArg =
            RouteDetailSearchFromHereSelectSheetInputArg(
                parcel.readParcelable(RouteDetailSearchFromHereSelectSheetInputArg::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readSerializable() as ZonedDateTime,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<RouteDetailSearchFromHereSelectSheetInputArg?> = arrayOfNulls(size)
    }
}
