/*
 * Fills in context for analytics events and forwards them to a lower-level tracker, with a
 * separate Braze tracker used for change detection. The POI, category and list log methods first
 * read the current location, taking null when it has no value, and then the UUID, and pass both
 * with the caller's arguments. Route-selected and TreasureData events add only the UUID.
 * Screen-name and Braze profile writes are skipped when the Braze tracker already reports the same
 * value. Two calls switch onto the injected dispatcher, and the rest run in the caller's context.
 */
package analytics2

import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent
import com.sysazo.local.sysazo.domainmodel.analytics.ContentsEvent
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.analytics.IAdjustToken
import com.sysazo.local.sysazo.domainmodel.analytics.ITreasureDataEvent
import com.sysazo.local.sysazo.domainmodel.analytics.RouteSelectedLogEvent
import com.sysazo.local.sysazo.domainmodel.category.Category
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType
import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import app.analytics.BrazeTracker
import app.requestheader.UuidRepository
import location.LocationSource

/**
 * The implemented AnalyticsTracker is the one in this package, while dataSource is the
 * app.analytics type of the same simple name. The dispatcher, despite its parameter name, is used
 * only by sendContentsEvent and setPushToken.
 */
class AnalyticsEventRepositoryImpl constructor(
    private val dataSource: app.analytics.AnalyticsTracker,
    private val uuidRepositoryDelegation: UuidRepository,
    private val fusedLocationDataSource: LocationSource,
    private val brazeDataSource: BrazeTracker,
    private val coroutineScope: CoroutineDispatcher,
) : AnalyticsTracker {
    override suspend fun sendPoiSearchLog(
        keyword: String?,
        poiGroups: List<Poi>,
        poiResultType: PoiResultType,
        hasL2Map: Boolean,
        countryCode: CountryCode,
        referrer: String?
    ) {
        // A location result without a value becomes a null coordinate, so the search is still
        // logged, just without position.
        val coordinate = fusedLocationDataSource.fetchLocation().getValueOrNull()
        val uuid = uuidRepositoryDelegation.fetchUuid()

        dataSource.logPoiSearch(
            keyword,
            poiGroups,
            poiResultType,
            hasL2Map,
            countryCode,
            referrer,
            coordinate,
            uuid,
        )
    }

    override suspend fun sendPoiSearchSelectedLog(
        screenName: String,
        selectedIndex: Int,
        selectedPoi: Poi,
        poiItems: List<Poi>?,
        poiResultType: PoiResultType,
        hasL2Map: Boolean,
        countryCode: CountryCode,
        referrer: String?,
    ) {

        val coordinate = fusedLocationDataSource.fetchLocation().getValueOrNull()
        val uuid = uuidRepositoryDelegation.fetchUuid()

        dataSource.logPoiDetail(
            screenName,
            selectedIndex,
            selectedPoi,
            poiItems,
            poiResultType,
            hasL2Map,
            countryCode,
            referrer,
            coordinate,
            uuid,
        )
    }

    override suspend fun sendCategorySelectedLog(
        screenName: String,
        selectedIndex: Int,
        selectedCategory: Category,
        categories: List<Category>,
        referrer: String?
    ) {
        val coordinate = fusedLocationDataSource.fetchLocation().getValueOrNull()
        val uuid = uuidRepositoryDelegation.fetchUuid()

        dataSource.logCategory(
            screenName,
            selectedIndex,
            selectedCategory,
            categories,
            referrer,
            coordinate,
            uuid,
        )
    }

    /**
     * Unlike the POI methods, this event gets the UUID only and no location.
     */
    override suspend fun sendTreasureDataEvent(event: ITreasureDataEvent) {
        val uuid = uuidRepositoryDelegation.fetchUuid()
        dataSource.logTreasureData(
            event,
            uuid
        )
    }

    override suspend fun sendScreenName(currentPrefecture: String) {
        // The stored state is read from the Braze tracker, and an equal value ends the call before
        // either tracker is written to.
        val storedPrefecture = brazeDataSource.getBrazeState()

        if (currentPrefecture == storedPrefecture) return

        // For example, with "Osaka" stored, a call with "Osaka" returns early, while "Kyoto" sets
        // the screen name and then the Braze token. If setScreenName throws, the token is not
        // written.
        dataSource.setScreenName(currentPrefecture)
        brazeDataSource.setBrazeToken(currentPrefecture)
    }

    override suspend fun sendRouteSelectedLog(
        event: RouteSelectedLogEvent,
        selectIndex: Int,
        routes: List<Route>,
        parameter: RouteSearchParameter.Normal,
        referrer: String?,
    ) {
        // There is no location here, and the UUID is passed before the referrer, unlike the POI
        // calls where the referrer comes first.
        val uuid = uuidRepositoryDelegation.fetchUuid()
        dataSource.logRouteSelected(
            event,
            selectIndex,
            routes,
            parameter,
            uuid,
            referrer,
        )
    }

    override suspend fun sendPoiListLog(
        screenName: String,
        poiItems: List<Poi>?,
        referrer: String?
    ) {
        val coordinate = fusedLocationDataSource.fetchLocation().getValueOrNull()
        val uuid = uuidRepositoryDelegation.fetchUuid()
        dataSource.logPoiList(
            screenName,
            poiItems,
            referrer,
            coordinate,
            uuid
        )
    }

    override suspend fun setBrazeUserProfile(
        key: BrazeEvent.UserProfileKey,
        value: Any?,
    ) {
        val storedValue = brazeDataSource.prepareBrazeEvent(key)
        // Values are compared as strings, so Int 3 against stored "3" is skipped. A null value
        // matches only a null stored value.
        if (value?.toString() == storedValue) return

        // dataSource gets the raw value, but the Braze tracker below gets its string form or null.
        dataSource.setBrazeUserProfile(
            key,
            value
        )
        brazeDataSource.trackBrazeEvent(
            key,
            value?.toString()
        )
    }

    override suspend fun sendPoiSelectedLog(
        screenName: String,
        poiIndex: Int,
        tappedPoi: Poi,
        poiGroups: List<Poi>,
        referrer: String?
    ) {
        val coordinate = fusedLocationDataSource.fetchLocation().getValueOrNull()
        val uuid = uuidRepositoryDelegation.fetchUuid()

        dataSource.logPoiSelect(
            screenName,
            poiIndex,
            tappedPoi,
            poiGroups,
            referrer,
            coordinate,
            uuid,
        )
    }

    override fun setUserProperty(key: FirebaseEvent.UserPropertyKey, value: String?) {
        dataSource.setUserProperty(key, value)
    }

    /**
     * This runs without suspending and adds no UUID or location. A null parameter is passed on as
     * is.
     */
    override fun sendRouteSearchEvent(
        parameter: RouteSearchParameter.Normal?,
        referrer: String?
    ) {
        dataSource.logRouteSearch(
            parameter,
            referrer,
        )
    }

    /**
     * This four-argument overload goes to logScreen, while the three-argument one below goes to
     * logEvent.
     */
    override fun logEvent(category: String?, action: String?, label: String?, value: String?) {
        dataSource.logScreen(category, action, label, value)
    }

    override suspend fun sendContentsEvent(event: ContentsEvent) {
        // The caller suspends until sendContentsEvent returns on the injected dispatcher.
        withContext(coroutineScope) {
            dataSource.sendContentsEvent(event)
        }
    }

    override fun logEvent(category: String?, action: String?, label: String?) {
        dataSource.logEvent(category, action, label)
    }

    override fun sendAdjustEvent(adjustToken: IAdjustToken) {
        dataSource.trackAdjust(adjustToken)
    }

    override fun sendFirebaseEvent(firebaseEvent: FirebaseEvent.Event) {
        dataSource.logFirebaseEvent(firebaseEvent)
    }

    override fun sendBrazeEvent(event: BrazeEvent.SimpleEvent, map: Map<String, String>?) {
        dataSource.logBrazeEvent(event, map)
    }

    override suspend fun setPushToken(label: String) {
        // The label is forwarded to logTap on the injected dispatcher, and the caller resumes once
        // it returns.
        withContext(coroutineScope) {
            dataSource.logTap(label)
        }
    }
}
