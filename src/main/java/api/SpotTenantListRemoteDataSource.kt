/*
 * Fetches the tenant response for a name and country from TenantApi. The country is required here
 * and is sent as its code. The whole body is returned through safeApiCallBody.
 */
package api

import app.api.safeApiCallBody
import app.repository.TenantRepository
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.detail.TenantResponse

class SpotTenantListRemoteDataSource(
    private val api: TenantApi,
) : TenantRepository {
    override suspend fun getTenant(name: String, countryCode: CountryCode): CallResult<TenantResponse> {
        return safeApiCallBody { api.getTenants(name, countryCode.code) }
    }
}
