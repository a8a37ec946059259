/*
 * Carries the POI search type through a Parcel, defaulting to PoiSearchType.PoiSearch() when built
 * without one; the Creator reads back the single Parcelable that writeToParcel stores.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType

@Keep
data class SelvoNexAreaSelectInputArg(
    val searchType: PoiSearchType = PoiSearchType.PoiSearch()
) : Parcelable {
    class Creator : Parcelable.Creator<SelvoNexAreaSelectInputArg> {
        override fun createFromParcel(parcel: Parcel) = SelvoNexAreaSelectInputArg(
            parcel.readParcelable(SelvoNexAreaSelectInputArg::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<SelvoNexAreaSelectInputArg?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(searchType, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelvoNexAreaSelectInputArg> = Creator()
    }
}
