/*
 * Maps RouteHistoryRepository calls onto RouteHistoryApi: one fetch returns the history list, and
 * the other calls send deletion or clearing requests that yield CallResult<Unit>. Domain values
 * are turned into strings before each request, as JSON, an API mode value or a type string.
 */
package api.route

import app.analytics.mapping.RouteSearchModeKt
import app.api.safeApiCallBody
import app.api.safeApiCallItems
import app.result.CallResult
import app.route.repository.RouteHistoryRepository
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryDeleteParameter
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryType
import kotlinx.serialization.encodeToString
import network.json.JsonFormat
import converter.toTypeString

class RouteHistoryRemoteSource(
    private val api: RouteHistoryApi
) : RouteHistoryRepository {

    override suspend fun fetchRouteHistories(): CallResult<List<RouteHistory>> {
        return safeApiCallItems {
            api.getRouteHistoryItems()
        }
    }

    override suspend fun clearRouteHistory(): CallResult<Unit> {
        return safeApiCallBody {
            // Clearing everything sends the fixed type "all" to the delete-by-type endpoint
            // instead of listing each entry.
            api.deleteRouteHistoryByType("all")
        }
    }

    override suspend fun deleteRouteHistories(histories: List<RouteHistoryDeleteParameter>): CallResult<Unit> {
        return safeApiCallBody {
            // The whole parameter list is serialized into one JSON string with the shared
            // JsonFormat.json settings, so an empty list still sends an encoded empty array.
            api.deleteRouteHistoryItems(
                JsonFormat.json.encodeToString(histories)
            )
        }
    }

    override suspend fun clearHistoryByMode(key: String, mode: RouteSearchMode): CallResult<Unit> {
        return safeApiCallBody {
            api.postRouteHistory(
                key = key,
                mode = RouteSearchModeKt.toApiValue(mode)
            )
        }
    }

    override suspend fun clearHistoryByType(key: String, type: RouteHistoryType): CallResult<Unit> {
        return safeApiCallBody {
            api.putRouteHistory(
                key = key,
                type = toTypeString(type)
            )
        }
    }
}
