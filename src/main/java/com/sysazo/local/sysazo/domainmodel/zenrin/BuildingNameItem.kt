/*
 * Holds one building record decoded from snake_case JSON keys, passable between Android
 * components, and converts it to a Poi. Getters derive a FacilityType from the numeric code, a
 * location from the position list, and a display name; toPoi needs a usable position.
 */
package com.sysazo.local.sysazo.domainmodel.zenrin

import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import search.FacilityType

@Serializable
@Keep
@Parcelize
data class BuildingNameItem(
    val zid: String? = null,
    @SerialName("zid_attr") val zidAttr: String? = null,
    val id: String? = null,
    @SerialName("id_attr") val idAttr: String? = null,
    @SerialName("building_name") val buildingName: String? = null,
    var name: String? = null,
    @SerialName("post_code") val postCode: String? = null,
    @SerialName("address_code") val addressCode: String? = null,
    val address: String? = null,
    @SerialName("building_type") val _buildingType: Int? = null,
    val position: List<Double>? = null,
    @SerialName("tenant_floor") val tenantFloor: String? = null,
    var noname: String? = null
) : Parcelable {

    val buildingType: FacilityType?
        get() {
            // A null code becomes Int.MIN_VALUE, matching only a FacilityType with that code;
            // otherwise the result is null.
            val code = _buildingType ?: Int.MIN_VALUE
            return FacilityType.values().firstOrNull { it.code == code }
        }

    // position is stored as [longitude, latitude]
    val location: NTGeoLocation?
        get() {
            val p = position
            // Example: [139.7, 35.6] gives NTGeoLocation(35.6, 139.7); fewer than two entries
            // gives null.
            return if (p != null && p.size > 1) NTGeoLocation(p[1], p[0]) else null
        }

    val fixName: String?
        get() = name ?: buildingName ?: noname

    /**
     * Unlike fixName, this prefers buildingName over name. requireNotNull throws
     * IllegalArgumentException when position has fewer than two values.
     */
    fun toPoi(): Poi.Zenrin = Poi.Zenrin(
        /* name = */ buildingName ?: name ?: "建物",
        /* ruby = */ null,
        /* code = */ "",
        /* country = */ CountryCode.JAPAN,
        /* location = */ requireNotNull(location),
        /* addressName = */ address.orEmpty(),
        /* distance = */ null,
        /* currentLocationDistance = */ null,
        /* type = */ BasePoiType.ZENRIN,
        /* tenantName = */ name,
        /* tenantFloor = */ tenantFloor
    )
}
