/*
 * Wraps the bookmark and history repositories for timetable links, running writes on the injected
 * dispatcher and using the user's free or paid auth state to cap bookmarks. Bookmark lists pass
 * through a custom Flow and FlowCollector pair that trims them to three items for free users, and
 * then each trimmed list updates a Braze profile attribute. History reads and writes go straight
 * to HistoryRepository. overwriteLatestBookmark builds a new single-link item, saves it and
 * returns the repository's spot count.
 */
package app.usecase

import analytics2.AnalyticsTracker
import app.auth.repository.AuthDataRepository
import app.history.repository.HistoryRepository
import app.history.repository.SpotRepository
import app.route.TimetableLinkEntry
import app.route.TransitLinkItem
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.node.BaseNode
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime

class TimetableBookmarkHistoryUseCase(
    val bookmarkRepository: SpotRepository,
    private val historyRepository: HistoryRepository,
    private val authDataRepository: AuthDataRepository,
    private val analyticsEventRepository: AnalyticsTracker,
    val dispatcher: CoroutineDispatcher,
) {

    /**
     * A getter, so each access builds a new flow chain. The Braze attribute is set from the
     * already trimmed list and is true whenever at least one item remains.
     */
    val findAllBookmarkFlow: Flow<List<TransitLinkItem>>
        get() = bookmarkRepository.observeSpots()
            .toLimitedBookmarkFlow(this)
            .onEach {
                analyticsEventRepository.setBrazeUserProfile(
                    BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_REGISTERED_TIMETABLE_BOOKMARK,
                    it.isNotEmpty()
                )
            }

    /**
     * Free users always get false here, whatever is stored. Other users get true as soon as
     * hasSpots reports any saved spot.
     */
    suspend fun isFullBookmark(): Boolean {
        val auth = authDataRepository.loadAuth()
        val result = if (auth.isFree) {
            false
        } else {
            bookmarkRepository.hasSpots()
        }
        return result
    }

    /**
     * Uses the same limit of three as the collector's trim. A free user with 3 spots gets true and
     * one with 2 gets false. Paid users always get false.
     */
    suspend fun isFullBookmarkForFreeUser(): Boolean {
        val auth = authDataRepository.loadAuth()
        return if (auth.isFree) {
            bookmarkRepository.getSpots().size >= 3
        }else {
            false
        }
    }

    val findAllHistoryFlow: Flow<List<TimetableLinkEntry>>
        get() = historyRepository.observeHistory()

    suspend fun registerHistoryAndDeleteOld(entry: TimetableLinkEntry) {
        withContext(dispatcher) {
            historyRepository.addHistory(entry)
        }
    }

    suspend fun deleteAllHistory() {
        withContext(dispatcher) {
            historyRepository.clearHistory()
        }
    }

    suspend fun deleteHistories(histories: List<TimetableLinkEntry>) {
        withContext(dispatcher) {
            historyRepository.deleteHistory(histories)
        }
    }

    /**
     * Wraps the single id in a list so one removeSpots call serves both single and bulk deletes.
     */
    suspend fun deleteBookmark(transitLinkId: Int) {
        withContext(dispatcher) {
            bookmarkRepository.removeSpots(listOf(transitLinkId))
        }
    }

    suspend fun deleteBookmarks(bookmarkIds: List<Int>) {
        withContext(dispatcher) {
            bookmarkRepository.removeSpots(bookmarkIds)
        }
    }

    suspend fun insertAll(bookmarks: List<TransitLinkItem>) {
        withContext(dispatcher) {
            bookmarkRepository.saveSpots(bookmarks)
        }
    }

    /**
     * The count is read in the same dispatcher block after updateSpot returns, so the caller
     * receives the total once the new item has been written.
     */
    suspend fun overwriteLatestBookmark(
        node: BaseNode, timetableDetail: TimetableDetail, transit: TimetableFilter.Normal, destinationNode: BaseNode?, countryCode: CountryCode
    ): Int = withContext(dispatcher) {

        val now = LocalDateTime.now()
        // The key is fixed at 0 and isPinned at false, and one captured now value fills both
        // timestamp fields, so the two are equal.
        val item = TransitLinkItem.SingleLink(
            0, // key
            node.id,
            node.name,
            timetableDetail.ruby,
            timetableDetail.linkType,
            transit,
            destinationNode,
            countryCode,
            false, // isPinned
            now,
            now,
            timetableDetail.link.id,
            timetableDetail.link.name,
            timetableDetail.link.color,
            timetableDetail.direction.upDown,
            timetableDetail.direction.name,
        )

        bookmarkRepository.updateSpot(item)
        bookmarkRepository.getSpotCount()
    }

    /**
     * Takes the use case explicitly so the nested classes, which have no outer instance, can reach
     * authDataRepository.
     */
    private fun Flow<List<TransitLinkItem>>.toLimitedBookmarkFlow(
        useCase: TimetableBookmarkHistoryUseCase
    ) = LimitedBookmarkFlow(this, useCase)

    private class LimitedBookmarkFlow(
        private val upstream: Flow<List<TransitLinkItem>>,
        private val useCase: TimetableBookmarkHistoryUseCase,
    ): Flow<List<TransitLinkItem>> {

        override suspend fun collect(collector: FlowCollector<List<TransitLinkItem>>) {
            upstream.collect(LimitedBookmarkCollector(collector, useCase))
        }
    }

    /**
     * Generic over T only to fit FlowCollector. emit casts each value back to
     * List<TransitLinkItem>, so a value that is not a List fails at that cast.
     */
    private class LimitedBookmarkCollector<T>(
        private val downstream: FlowCollector<List<TransitLinkItem>>,
        private val useCase: TimetableBookmarkHistoryUseCase,
    ): FlowCollector<T> {

        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: T) {
            value as List<TransitLinkItem>
            // Auth is fetched again on every upstream emission, so a change in plan is applied
            // from the next emission onward.
            val auth = useCase.authDataRepository.fetchAuth()
            // Free users only get the first three bookmarks
            val result = if (auth.isFree) {
                // A list of 5 bookmarks becomes its first 3. Lists of 3 or fewer pass through
                // unchanged.
                value.take(3)
            } else {
                value
            }
            downstream.emit(result)
        }
    }

    companion object
}
