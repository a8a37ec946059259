@file:JvmName("AddressResponseKt")

package addressext

import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.address.AddressListResponse

/**
 * The address an address list response stands for, as an address POI at its last (deepest)
 * level. Distances, prefecture and floor are not part of a list response and stay null.
 */
fun AddressListResponse.toPoi(): Poi.Address = Poi.Address(
    name, ruby, code, country, location, addressName,
    null, null, null,
    lastLevelInfo.level, addressIsEnd, null,
    BasePoiType.ADDRESS
)
