/*
 * Packs a POI search type, a geolocation and a spot code into a Parcel and rebuilds them through
 * CREATOR.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.components.common.location.NTGeoLocation

@Keep
data class AroundGourmetListInputArg(
    val searchType: PoiSearchType,
    val location: NTGeoLocation,
    val spotCode: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in the order searchType, location, spotCode, and createFromParcel reads
     * them in that same order, so reordering one side means reordering the other.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(searchType, flags)
        out.writeParcelable(location, flags)
        out.writeString(spotCode)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable framework
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AroundGourmetListInputArg> = ArgCreator()
    }

    class ArgCreator : Parcelable.Creator<AroundGourmetListInputArg> {
        /**
         * Each !! throws if the parcel yields null for that field.
         */
        override fun createFromParcel(parcel: Parcel): AroundGourmetListInputArg =
            AroundGourmetListInputArg(
                parcel.readParcelable(AroundGourmetListInputArg::class.java.classLoader)!!,
                parcel.readParcelable(AroundGourmetListInputArg::class.java.classLoader)!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<AroundGourmetListInputArg?> =
            arrayOfNulls(size)
    }
}
