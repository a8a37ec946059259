package app.accumulate

import app.result.CallResult
import app.result.ResultError
import app.route.repository.RouteParameterRepository
import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.threeten.bp.LocalDateTime
import route.cache.RouteDbCacheId
import serializers.RouteSerializer

internal class RouteLocalDbCacheDataSource(
    database: UserDataDatabase
) : RouteParameterRepository {
    private val dao: ValdeVanStore = database.syncDao

    /**
     * Only the route list is serialized and the response version is not stored. The id returned by
     * insert becomes the RouteDbCacheId.
     */
    override suspend fun addRoute(routeParameter: RouteSearchParameter.Normal, routeResult: RouteResponse.Normal): RouteDbCacheId =
            dao.insert(
                    RouteCacheEntity(
                            request = routeParameter.toRouteRequestEntity(),
                            jsonRoute = RouteSerializer.encodeToString(routeResult.routes),
                            createTime = LocalDateTime.now(),
                            updateTime = LocalDateTime.now(),
                            id = 0,
                    ),
            ).let(::RouteDbCacheId)

    override suspend fun deleteRoutes(excludeIds: List<RouteDbCacheId>) {
        dao.deleteByIds(excludeIds.map { it.value })
    }

    /**
     * Any Throwable from the lookup or from decoding is reported and turned into a DatabaseError,
     * so callers get a Failure rather than an exception.
     */
    override suspend fun fetchRouteResponse(dbCacheId: Long): CallResult<RouteResponse.Normal> = try {
        val cacheEntity = dao.findById(dbCacheId)
        // Because the version was never stored, a restored response always carries an empty
        // version.
        CallResult.Success(RouteSerializer.decodeFromString<List<Route>>(cacheEntity.jsonRoute).let { routes ->
            RouteResponse.Normal(routes, version = "")
        })
    } catch (t: Throwable) {
        o40.a_2.a.b(t)
        CallResult.Failure(ResultError.DatabaseError("ルートの復元に失敗しました"))
    }

    /**
     * Only the stored request is converted and jsonRoute is not decoded, so this can succeed where
     * fetchRouteResponse fails.
     */
    override suspend fun fetchRouteParameter(dbCacheId: Long): CallResult<RouteSearchParameter.Normal> = try {
        val cacheEntity = dao.findById(dbCacheId)
        CallResult.Success(cacheEntity.request.toRouteSearchParameter())
    } catch (t: Throwable) {
        o40.a_2.a.b(t)
        CallResult.Failure(ResultError.DatabaseError("ルートの復元に失敗しました"))
    }
}
