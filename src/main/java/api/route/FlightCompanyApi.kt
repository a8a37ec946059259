package api.route

import com.sysazo.local.sysazo.domainmodel.route.condition.FlightCompany
import com.sysazo.local.sysazo.infra.net.response.Items
import retrofit2.Response
import retrofit2.http.GET

/**
 * Flight companies the route search can filter by; FlightCompanyRemoteSource unwraps the items.
 */
interface FlightCompanyApi {
    @GET("route/condition/flight-company")
    suspend fun getFlightCompanies(): Response<Items<FlightCompany>>
}
