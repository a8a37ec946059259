/*
 * Models address search results as a sealed hierarchy with two forms, Prefecture and Address. They
 * share code, name, location, level list, country, division and end flag, and differ only in
 * carrying areaName or indexName. Both are kotlinx-serializable, with location handled by
 * GeoLocationSerializer, and both are Parcelable. Each writeToParcel emits fields in a fixed order
 * that its CREATOR reads back in the same order, handing the size-prefixed level list to the
 * file-level readLevels. The sealed base supplies the POI type, JSON type, country lookup and last
 * level to both forms.
 */
package com.sysazo.local.sysazo.domainmodel.poi.address

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType
import serializers.GeoLocationSerializer
import kotlinx.serialization.Serializable

@Keep
sealed class AddressListResponse : BasePoi {

    /**
     * Parcels store this as the enum constant's name and restore it with valueOf, which throws
     * IllegalArgumentException if no constant has that name.
     */
    abstract val country: CountryCode
    abstract val division: String?
    abstract val addressIsEnd: Boolean?
    abstract val addressLevel: List<AddressLevelInfo>

    @Keep
    @Serializable
    data class Prefecture(
        @get:JvmName("code") val code: String,
        @get:JvmName("name") val name: String,
        @Serializable(with = GeoLocationSerializer::class)
        @get:JvmName("location") val location: NTGeoLocation,
        override val addressLevel: List<AddressLevelInfo>,
        override val country: CountryCode,
        override val division: String? = null,
        val areaName: String,
        override val addressIsEnd: Boolean? = null
    ) : AddressListResponse(), Parcelable {
        // Concatenates every level's ruby with no separator, so levels with rubies "a" and "b"
        // give "ab". The value is computed once on first access. Because it is not a constructor
        // property, it is left out of equals, hashCode and copy, and it is rebuilt from
        // addressLevel.
        @get:JvmName("ruby") val ruby: String by lazy {
            addressLevel.joinToString("",
                transform = { it.ruby })
        }

        @get:JvmName("addressName") val addressName: String
            get() = name

        // BasePoi is a Java interface: its getters are implemented as functions, over the properties above.
        override fun getCode(): String = code
        override fun getName(): String = name
        override fun getLocation(): NTGeoLocation = location
        override fun getRuby(): String = ruby
        override fun getAddressName(): String = addressName

        // Field order here is the wire format and must match createFromParcel line for line.
        // Adding, removing or reordering a write without the matching read shifts every later
        // value.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(code)
                writeString(name)
                writeParcelable(location, flags)
                // The count goes first so readLevels knows how many entries follow. Each level
                // writes itself inline rather than through writeParcelable, so no class name is
                // stored and readLevels must call AddressLevelInfo.CREATOR directly.
                writeInt(addressLevel.size)
                addressLevel.forEach { it.writeToParcel(this, flags) }
                writeString(country.name)
                writeString(division)
                writeString(areaName)
                // presence flag, then the value
                val isEnd = addressIsEnd
                // Encodes the nullable Boolean as null → 0, true → 1 then 1, false → 1 then 0. The
                // reader consumes the second int only when the first is non-zero.
                if (isEnd == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (isEnd) 1 else 0)
                }
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Prefecture> = object : Parcelable.Creator<Prefecture> {
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    // Kotlin evaluates named arguments in the order they are written at the call
                    // site, so the order of these lines is the read order. The !! calls throw
                    // NullPointerException if a required string or the location was read back as
                    // null.
                    Prefecture(
                        code = readString()!!,
                        name = readString()!!,
                        location = readParcelable<NTGeoLocation>(Prefecture::class.java.classLoader)!!,
                        addressLevel = readLevels(this),
                        country = CountryCode.valueOf(readString()!!),
                        division = readString(),
                        areaName = readString()!!,
                        addressIsEnd = if (readInt() == 0) null else readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Prefecture?> = arrayOfNulls(size)
            }
        }
    }

    @Keep
    @Serializable
    data class Address(
        @get:JvmName("code") val code: String,
        @get:JvmName("name") val name: String,
        @Serializable(with = GeoLocationSerializer::class)
        @get:JvmName("location") val location: NTGeoLocation,
        override val addressLevel: List<AddressLevelInfo>,
        override val country: CountryCode,
        override val division: String? = null,
        val indexName: String,
        override val addressIsEnd: Boolean? = null
    ) : AddressListResponse(), Parcelable {
        @get:JvmName("ruby") val ruby: String by lazy {
            addressLevel.joinToString("", transform = { it.ruby })
        }

        @get:JvmName("addressName") val addressName: String
            get() = name

        // BasePoi is a Java interface: its getters are implemented as functions, over the properties above.
        override fun getCode(): String = code
        override fun getName(): String = name
        override fun getLocation(): NTGeoLocation = location
        override fun getRuby(): String = ruby
        override fun getAddressName(): String = addressName

        /**
         * Same layout as Prefecture.writeToParcel, with indexName in the slot that areaName
         * occupies there.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(code)
                writeString(name)
                writeParcelable(location, flags)
                writeInt(addressLevel.size)
                addressLevel.forEach { it.writeToParcel(this, flags) }
                writeString(country.name)
                writeString(division)
                writeString(indexName)
                // presence flag, then the value
                val isEnd = addressIsEnd
                if (isEnd == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (isEnd) 1 else 0)
                }
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    // Argument order mirrors Address.writeToParcel, for the same reason as in
                    // Prefecture's creator.
                    Address(
                        code = readString()!!,
                        name = readString()!!,
                        location = readParcelable<NTGeoLocation>(Address::class.java.classLoader)!!,
                        addressLevel = readLevels(this),
                        country = CountryCode.valueOf(readString()!!),
                        division = readString(),
                        indexName = readString()!!,
                        addressIsEnd = if (readInt() == 0) null else readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Both subtypes report the ADDRESS type and the BASE JSON type, whichever form they are.
     */
    override fun getType(): BasePoiType = BasePoiType.ADDRESS

    override fun getTypeForJson(): BasePoi.JsonType = BasePoi.JsonType.BASE

    /**
     * Never null here, because country is non-nullable in both subtypes.
     */
    override fun countryOrNull() = country

    /**
     * Throws NoSuchElementException when addressLevel is empty.
     */
    val lastLevelInfo get() = addressLevel.last()

}

// size-prefixed list of address levels, as written by writeToParcel
private fun readLevels(parcel: Parcel): List<AddressLevelInfo> {
    // This must read from the position just after location, which is where writeToParcel put the
    // count.
    val size = parcel.readInt()
    // Preallocates capacity for the count. A negative count makes the ArrayList constructor throw
    // IllegalArgumentException.
    val levels = ArrayList<AddressLevelInfo>(size)
    for (i in 0 until size) {
        levels.add(AddressLevelInfo.CREATOR.createFromParcel(parcel))
    }
    return levels
}
