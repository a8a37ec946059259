/*
 * Serves address lookups by forwarding each repository call to AddressApi and wrapping the outcome
 * in a CallResult through the shared safe-call helpers. List endpoints go through
 * safeApiCallItems, and the single reverse-geocoded address goes through safeApiCallItem.
 */
package api

import app.api.safeApiCallItem
import app.api.safeApiCallItems
import app.repository.AddressRepository
import app.result.CallResult
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.address.AddressListResponse

class AddressSearchRemoteDataSource(
    private val api: AddressApi,
) : AddressRepository {

    /**
     * Takes no input, so the prefecture list does not depend on any search term.
     */
    override suspend fun getPrefectures(): CallResult<List<AddressListResponse.Prefecture>> {
        return safeApiCallItems { api.getPrefectures() }
    }

    override suspend fun getAddresses(
        name: String,
        countryCode: CountryCode?,
        query: String,
    ): CallResult<List<AddressListResponse.Address>> {
        return safeApiCallItems {
            // A null country code reaches the API as null.
            api.getAddresses(
                name,
                countryCode?.code,
                query,
            )
        }
    }

    override suspend fun getAddressFromLocation(node: NTGeoLocation): CallResult<Poi.Address> {
        // Latitude goes before longitude.
        return safeApiCallItem { api.getAddressAtLocation(node.latitude, node.longitude) }
    }
}
