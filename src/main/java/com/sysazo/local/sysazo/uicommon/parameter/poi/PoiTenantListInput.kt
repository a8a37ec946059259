/*
 * Sends a spot code and a country code through a Parcel as two strings, read back in the order
 * they were written.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.common.CountryCode

@Keep
data class PoiTenantListInput(
    val spotCode: String,
    val countryCode: CountryCode,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(spotCode)
        // The country code is written by name, so reading it back needs valueOf to accept that
        // same name. valueOf throws on a name it does not know.
        dest.writeString(countryCode.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoiTenantListInput> = object : Parcelable.Creator<PoiTenantListInput> {
            override fun createFromParcel(parcel: Parcel): PoiTenantListInput = PoiTenantListInput(
                spotCode = requireNotNull(parcel.readString()),
                countryCode = CountryCode.valueOf(requireNotNull(parcel.readString()))
            )

            override fun newArray(size: Int): Array<PoiTenantListInput?> = arrayOfNulls(size)
        }
    }
}
