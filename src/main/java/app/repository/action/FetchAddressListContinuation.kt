/*
 * Fetches the addresses that match a query, an optional prefecture code and an optional city on
 * the use case's dispatcher. GroupAddressByIndexName then groups them by index name, keeping
 * groups in first-seen order.
 */
package app.repository.action

import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.address.AddressListResponse
import kotlinx.coroutines.withContext

internal suspend fun AddressSearchUseCase.fetchAddressList(
    q: String,
    prefecture: CountryCode?,
    city: String?
): CallResult<Map<String, List<AddressListResponse.Address>>> {
    return withContext(dispatcher) {
        repository.getAddresses(q, prefecture, city).map(GroupAddressByIndexName)
    }
}

// Groups the addresses by index name
object GroupAddressByIndexName : (List<AddressListResponse.Address>) -> Map<String, List<AddressListResponse.Address>> {
    override fun invoke(list: List<AddressListResponse.Address>): Map<String, List<AddressListResponse.Address>> {
        val map = mutableMapOf<String, MutableList<AddressListResponse.Address>>()

        for (address in list) {
            // A null or empty indexName falls into the fixed fallback key. So an address whose
            // indexName is "" lands in the same group as one whose indexName is null.
            val indexName = address.indexName?.takeIf { it.isNotEmpty() } ?: "番地"
            map.getOrPut(indexName) { mutableListOf() }.add(address)
        }

        return map
    }
}
