/*
 * Serves address lookups by delegating to the app.repository AddressRepository data source. Only
 * getPrefectures switches to the injected dispatcher. The other two calls run in the caller's
 * context.
 */
package app.repository2

import app.repository.AddressRepository
import app.result.CallResult
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.address.AddressListResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * アドレス検索用のリポジトリ実装です。
 */
internal class AddressSearchRepositoryImpl(
    private val dataSource: AddressRepository,
    private val dispatcher: CoroutineDispatcher,
) : app.repository2.AddressRepository {

    override suspend fun getPrefectures(): CallResult<List<AddressListResponse.Prefecture>> {
        return withContext(dispatcher) {
            dataSource.getPrefectures()
        }
    }

    override suspend fun getAddresses(
        keyword: String,
        countryCode: CountryCode,
        prefectureName: String,
    ): CallResult<List<AddressListResponse.Address>> {
        // There is no withContext here, so the call runs on whatever dispatcher the caller uses.
        return dataSource.getAddresses(keyword, countryCode, prefectureName)
    }

    override suspend fun getPoiAddress(location: NTGeoLocation): CallResult<Poi.Address> {
        // The interface's getPoiAddress is served by the data source's getAddressFromLocation, and
        // its result is passed back unchanged.
        return dataSource.getAddressFromLocation(location)
    }
}
