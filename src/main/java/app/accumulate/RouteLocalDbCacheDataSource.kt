/*
 * Caches route search results in a local database: a search parameter and its serialized route
 * list are inserted as one row, and the generated id comes back as a RouteDbCacheId. That id later
 * restores either the routes or the parameter on its own. Deletion takes a list of cache ids. Both
 * fetches catch any Throwable, log it and return a CallResult.Failure with a database error
 * instead of throwing, so callers must check the result type.
 */
package app.accumulate

import app.result.CallResult
import app.result.ResultError
import app.route.repository.RouteParameterRepository
import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase
import kotlinx.serialization.builtins.ListSerializer
import network.json.JsonFormat
import org.threeten.bp.LocalDateTime
import timber.log.Timber
import route.cache.RouteDbCacheId
import serializers.RouteSerializer

internal class RouteLocalDbCacheDataSource(
    database: UserDataDatabase
) : RouteParameterRepository {
    /**
     * Taken once at construction from the database's syncDao; every method here goes through this
     * one DAO.
     */
    private val dao: ValdeVanStore = database.syncDao

    /**
     * Only the route list is serialized and the response mochaRequestedUrl is not stored. The id returned by
     * insert becomes the RouteDbCacheId.
     */
    override suspend fun saveRouteResult(routeParameter: RouteSearchParameter.Normal, routeResult: RouteResponse.Normal): RouteDbCacheId =
            dao.insert(
                    RouteCacheEntity(
                            routeParameter.toRouteRequestEntity(),
                            JsonFormat.json.encodeToString(ListSerializer(RouteSerializer.INSTANCE), routeResult.routes),
                            LocalDateTime.now(),
                            LocalDateTime.now(),
                            0,
                    ),
            ).let(::RouteDbCacheId)

    /**
     * Unwraps each RouteDbCacheId to its raw value and removes the rows with those ids.
     */
    override suspend fun deleteRoutes(excludeIds: List<RouteDbCacheId>) {
        dao.deleteByIds(excludeIds.map { it.value })
    }

    /**
     * An exception from either the row lookup or the JSON decoding ends in the same logged
     * failure.
     */
    override suspend fun fetchRouteResponse(dbCacheId: Long): CallResult<RouteResponse.Normal> = try {
        val cacheEntity = dao.findById(dbCacheId)
        // Because the URL was never stored, a restored response always carries an empty
        // mochaRequestedUrl.
        CallResult.Success(JsonFormat.json.decodeFromString(ListSerializer(RouteSerializer.INSTANCE), cacheEntity.jsonRoute).let { routes ->
            RouteResponse.Normal(routes, mochaRequestedUrl = "")
        })
    } catch (t: Throwable) {
        Timber.Forest.e(t)
        CallResult.Failure(ResultError.DatabaseError("ルートの復元に失敗しました"))
    }

    /**
     * Reads the same row as fetchRouteResponse but rebuilds only the stored request, so the
     * parameter comes back without decoding the route JSON.
     */
    override suspend fun fetchRouteSearchParameter(dbCacheId: Long): CallResult<RouteSearchParameter.Normal> = try {
        val cacheEntity = dao.findById(dbCacheId)
        CallResult.Success(cacheEntity.request.toRouteSearchParameter())
    } catch (t: Throwable) {
        Timber.Forest.e(t)
        CallResult.Failure(ResultError.DatabaseError("ルートの復元に失敗しました"))
    }
}
