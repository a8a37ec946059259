package api.route

import com.sysazo.local.sysazo.domainmodel.route.condition.ShinkansenType
import com.sysazo.local.sysazo.infra.net.response.Items
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Shinkansen types; ids is the dot-joined id list ShinkansenRemoteSource builds, or null for all.
 */
interface ShinkansenTypeApi {
    @GET("route/condition/shinkansen-type")
    suspend fun getShinkansenTypes(@Query("ids") ids: String?): Response<Items<ShinkansenType>>
}
