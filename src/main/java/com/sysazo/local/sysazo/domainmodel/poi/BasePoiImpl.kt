/*
 * Carries a point of interest as a value that can be stored with kotlinx.serialization or passed
 * through an Android Parcel. Its fields are name, reading, address, code, optional location,
 * optional country and type, and location is serialized through NTGeoLocationSerializer. The
 * parcel holds no field names, so writeToParcel and CREATOR must stay field-for-field in the same
 * order. The country travels behind an int flag, and enums travel as their name strings.
 */
package com.sysazo.local.sysazo.domainmodel.poi

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import kotlinx.serialization.Serializable
import serializers.NTGeoLocationSerializer

@Keep
@Serializable
data class BasePoiImpl(
    @get:JvmName("name") val name: String,
    @get:JvmName("ruby") val ruby: String?,
    @get:JvmName("addressName") val addressName: String?,
    @get:JvmName("code") val code: String,
    @Serializable(with = NTGeoLocationSerializer::class)
    @get:JvmName("location") val location: NTGeoLocation?,
    val country: CountryCode? = null,
    @get:JvmName("type") val type: BasePoiType,
) : BasePoi, Parcelable {

    // Serialized, but not part of equality, copy or the parcel
    @get:JvmName("typeForJson") val typeForJson: BasePoi.JsonType = BasePoi.JsonType.BASE

    // BasePoi is a Java interface: its getters are implemented as functions, over the properties above.
    override fun getName(): String = name
    override fun getRuby(): String? = ruby
    override fun getAddressName(): String? = addressName
    override fun getCode(): String = code
    override fun getLocation(): NTGeoLocation? = location
    override fun getType(): BasePoiType = type
    override fun getTypeForJson(): BasePoi.JsonType = typeForJson

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(ruby)
        parcel.writeString(addressName)
        parcel.writeString(code)
        parcel.writeParcelable(location, flags)
        // A 0/1 marker comes before the country so the reader knows whether a name string follows.
        // For example, a null country writes only 0.
        if (country == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(country.name)
        }
        // The enum is written by name, so the reader's valueOf throws if a parcel holds a name
        // that is no longer a BasePoiType constant.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasePoiImpl> = object : Parcelable.Creator<BasePoiImpl> {
            override fun createFromParcel(parcel: Parcel): BasePoiImpl {
                // typeForJson is not read back. It comes from its default, BASE, on every rebuilt
                // instance.
                return BasePoiImpl(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readParcelable(BasePoiImpl::class.java.classLoader),
                    if (parcel.readInt() == 0) null else CountryCode.valueOf(parcel.readString()!!),
                    BasePoiType.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<BasePoiImpl?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns null when the POI was built, or parcelled, without a country.
     */
    override fun countryOrNull(): CountryCode? = country
}
