package api.route

import com.sysazo.local.sysazo.domainmodel.route.condition.FreePass
import com.sysazo.local.sysazo.infra.net.response.Items
import retrofit2.Response
import retrofit2.http.GET

/**
 * Free passes the route search can take into account; FreePassRemoteSource unwraps the items.
 */
interface FreePassApi {
    @GET("route/condition/free-pass")
    suspend fun getFreePasses(): Response<Items<FreePass>>
}
