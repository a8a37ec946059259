/*
 * Manages route bookmarks. Saving first runs a route search so that any point named 現在地 can be
 * renamed, then stores the bookmark through the data source's repository. It also exposes counts,
 * pinning, bulk deletion and an observed list. Every bookmark repository call runs on the data
 * source's dispatcher, through withContext or flowOn. The observed list is combined with the auth
 * state so that free members see at most 10 entries. Each emission updates a user-profile flag
 * that records whether any bookmark is shown.
 */
package app.usecase

import androidx.lifecycle.asFlow
import app.auth.repository.AuthDataRepository
import app.repository.route.GaldeBexDataSource
import app.util2.ColorRouteUtils
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import valdevan.ValdeVan
import valdevan.ValdeVanId
import routesearch.RouteSearchUseCase
import usecase.AnalyticsEventUseCase

class ValdeVanUseCase(
    val bookmarkRepository: GaldeBexDataSource,
    private val routeSearchRepository: RouteSearchUseCase,
    private val authDataRepository: AuthDataRepository,
    private val userProfileRepository: AnalyticsEventUseCase
) {

    /**
     * ルートを検索/保存をする
     * 現在地データをお気に入りにする場合、現在地の名称をルートから求めた名称に変更する
     */
    suspend fun searchRoute(parameter: RouteSearchBaseParameter.Normal, sortType: RouteOrder, position: Int): ValdeVanId {
        // The route is searched once, with 0 as the second argument. If the result is null, or no
        // name resolves from it, the parameter is kept unchanged.
        val result = routeSearchRepository.getRoute(RouteSearchParameter.Normal(parameter, sortType), 0)
        val routeName = result?.let {
            ColorRouteUtils.resolveCurrentLocationName(parameter, it)
        }

        // Departure, arrival and each via point are passed through replaceCurrentLocation, so only
        // 現在地 locations change. A null via list stays null.
        val updatedParameter = if (routeName != null) {
            parameter.copy(
                departure = parameter.departure.replaceCurrentLocation(routeName),
                arrival = parameter.arrival.replaceCurrentLocation(routeName),
                via = parameter.via?.map { point ->
                    point.replaceCurrentLocation(routeName)
                }
            )
        } else {
            parameter
        }

        val entity = RouteSearchParameter.Normal(updatedParameter, sortType)

        // The bookmark is written on the data source's dispatcher, and the new ValdeVanId is
        // returned.
        return withContext(bookmarkRepository.dispatcher) {
            bookmarkRepository.repository.findHistoryItem(entity, position)
        }
    }

    /**
     * ルートお気に入りを削除する
     */
    suspend fun insertBookmark(position: Int) {
        withContext(bookmarkRepository.dispatcher) {
            bookmarkRepository.repository.saveSearchHistory(
                listOf(ValdeVanId(position))
            )
        }
    }


    /**
     * Nothing is emitted until both the bookmark flow and the auth LiveData have produced a value.
     * After that, a change in either source recomputes the list.
     */
    fun findAllFlow(): Flow<List<ValdeVan>> {
        return bookmarkRepository
            .repository
            .observeSearchHistories()
            .flowOn(bookmarkRepository.dispatcher)
            .combine(
                authDataRepository
                    .authLiveData
                    .asFlow()
            ) { bookmark, membership ->
                if (membership.isFree()) {
                    // For example, 15 stored bookmarks give a free member the first 10 in the
                    // order the repository emits them, while other memberships get all 15. The
                    // profile flag below is computed from this trimmed list.
                    bookmark.take(10)
                } else {
                    bookmark
                }
            }
            // ルート検索ブックマークが登録されているかどうかのユーザープロパティ更新
            .onEach { bookmarkList ->
                userProfileRepository.setUserProfile(
                    key = BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_REGISTERED_ROUTE_BOOKMARK,
                    value = !bookmarkList.isEmpty()
                )
            }
    }

    /**
     * ルートお気に入りが満杯か判断する(プレミアム/無料共通)
     */
    suspend fun isFullBookmark(): Boolean {
        val count = withContext(bookmarkRepository.dispatcher) {
            bookmarkRepository.repository.countSearchHistories()
        }
        // This cap applies to every member. For example, 99 stored gives false and 100 gives true.
        return count >= 100
    }

    /**
     * ルートお気に入りが満杯かどうかを判断する(無料会員向け)
     */
    suspend fun isFullBookmarkForFreeUser(): Boolean {
        val count = withContext(bookmarkRepository.dispatcher) {
            bookmarkRepository.repository.countSearchHistories()
        }
        // Uses the same count as isFullBookmark but against 10, the same limit that findAllFlow
        // applies to free members.
        return count >= 10
    }

    /**
     * ルートお気に入りのピン留め状態を保存する(更新日時も今に変わる)
     */
    suspend fun switchPin(id: Int, isPinned: Boolean) {
        withContext(bookmarkRepository.dispatcher) {
            // The new timestamp comes from the device clock in the system default time zone at the
            // moment of the call.
            bookmarkRepository.repository.updateHistoryState(id, isPinned, LocalDateTime.now())
        }
    }

    /**
     * ルートお気に入りをすべて削除し、削除した件数を返す
     */
    suspend fun deleteAllBookmark(): Int = withContext(bookmarkRepository.dispatcher) {
        // All stored ids are gathered and passed to saveSearchHistory in a single call. For
        // example, 3 stored entries lead to one call with 3 ids and a return of 3. With none
        // stored, the call is skipped and 0 is returned.
        val ids = bookmarkRepository.repository.getSearchHistories().map { ValdeVanId(it.id) }
        if (ids.isNotEmpty()) bookmarkRepository.repository.saveSearchHistory(ids)
        ids.size
    }

    companion object {
        fun RouteSearchPoiParameter.replaceCurrentLocation(locationName: String): RouteSearchPoiParameter {
            // Only a Location whose name is exactly 現在地 is rebuilt, copying every field except the
            // name. Any other point comes back as the same instance.
            if (this is RouteSearchPoiParameter.Location && this.name == "現在地") {
                return RouteSearchPoiParameter.Location(
                    locationName,
                    this.latitude,
                    this.longitude,
                    this.stayTime,
                    this.advId,
                    this.openTime,
                    this.closeTime,
                    this.areaId,
                    this.buildingId,
                    this.floorId,
                    this.isZenrin
                )
            }
            return this
        }
    }
}
