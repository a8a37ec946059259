/*
 * Wraps the AddressRepository calls that look up an address from a location and load the
 * prefecture list. Before the prefecture list reaches callers, a private function object regroups
 * it by area name. The dispatcher is kept for the fetchAddressList extension, which switches to
 * it.
 */
package app.repository.action

import app.repository2.AddressRepository
import app.result.CallResult
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.address.AddressListResponse
import kotlinx.coroutines.CoroutineDispatcher

class AddressSearchUseCase(
    val repository: AddressRepository,
    val dispatcher: CoroutineDispatcher,
) {
    /**
     * 地点から住所の取得
     */
    suspend fun fetchAddress(location: NTGeoLocation): CallResult<Poi.Address> {
        return repository.getPoiAddress(location)
    }

    /**
     * 住所検索
     * 住所リスト
     */
    suspend fun fetchPrefectureList(): CallResult<Map<String, List<AddressListResponse.Prefecture>>> {
        return repository.getPrefectures().map(GroupAddressByAreaName)
    }

    // Groups the addresses by area name
    private object GroupAddressByAreaName : (List<AddressListResponse.Prefecture>) -> Map<String, List<AddressListResponse.Prefecture>> {
        override fun invoke(list: List<AddressListResponse.Prefecture>): Map<String, List<AddressListResponse.Prefecture>> {
            val map = mutableMapOf<String, MutableList<AddressListResponse.Prefecture>>()

            for (address in list) {
                val areaName = address.areaName
                // mutableMapOf keeps insertion order, so groups come out in the order each area is
                // first seen, and each group keeps the input order. For example, areas [A, B, A]
                // give A with two entries, then B with one.
                map.getOrPut(areaName) { mutableListOf() }.add(address)
            }

            return map
        }
    }
}
