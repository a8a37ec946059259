/*
 * Sealed Parcelable input for fetching an address list. It has two cases: Address carries a parent
 * POI with optional country code, division code and parent address level, and Prefecture is a
 * data-free singleton. Each case writes and reads its own layout through its own CREATOR. The
 * Parcel holds no tag saying which case it is, so a reader must already know the concrete type.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi
import com.sysazo.local.sysazo.domainmodel.poi.address.AddressLevel

/**
 * 住所リスト取得の引数
 */
@Keep
sealed class AddressListInput : Parcelable {

    @Keep
    data class Address(
        val parentPoi: BasePoi,
        val countryCode: CountryCode? = null,
        val divisionCode: String? = null,
        val parentAddressLevel: AddressLevel? = null,
    ) : AddressListInput() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(parentPoi, flags)
            // Nullable enums are written as a flag then the name: a null countryCode writes only
            // 0, and a present one writes 1 followed by its name.
            if (countryCode == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(countryCode.name)
            }
            // writeString accepts null directly, so divisionCode needs no presence flag.
            parcel.writeString(divisionCode)
            if (parentAddressLevel == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(parentAddressLevel.name)
            }
        }

        companion object {
            @JvmField
            val CREATOR = AddressCreator()
        }

        class AddressCreator : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                // The arguments are evaluated left to right in the same order as the writes:
                // parcelable, country flag and name, string, level flag and name. The two flag
                // tests are phrased differently, but both treat 0 as null.
                return Address(
                    parcel.readParcelable(Address::class.java.classLoader)!!,
                    if (parcel.readInt() == 0) null else CountryCode.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    if (parcel.readInt() != 0) AddressLevel.valueOf(parcel.readString()!!) else null
                )
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    object Prefecture : AddressListInput() {
        @JvmField
        val CREATOR = PrefectureCreator()

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A single placeholder int is the whole payload.
            parcel.writeInt(1)
        }

        class PrefectureCreator : Parcelable.Creator<Prefecture> {
            override fun createFromParcel(parcel: Parcel): Prefecture {
                // The placeholder is read and discarded so the parcel position moves forward by
                // the same amount that was written.
                parcel.readInt()
                // Returning the singleton keeps identity comparisons working after a round trip.
                return Prefecture
            }

            override fun newArray(size: Int): Array<Prefecture?> {
                return arrayOfNulls(size)
            }
        }
    }
}
