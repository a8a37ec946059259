package api.route

import com.sysazo.local.sysazo.domainmodel.route.GaldeBexRegistrationParameter
import com.sysazo.local.sysazo.domainmodel.route.GaldeBexResponse
import com.sysazo.local.sysazo.infra.net.response.Items
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The user's registered commuter passes: list, register (or update, when the parameter has an id)
 * and delete by id.
 */
interface GaldeBexApi {
    @GET("userdata/commuterpass")
    suspend fun getGaldeBexList(): Response<Items<GaldeBexResponse>>

    @POST("userdata/commuterpass")
    suspend fun registerGaldeBex(@Body parameter: GaldeBexRegistrationParameter): Response<Unit>

    @DELETE("userdata/commuterpass")
    suspend fun deleteGaldeBex(@Query("id") id: String?): Response<Unit>
}
