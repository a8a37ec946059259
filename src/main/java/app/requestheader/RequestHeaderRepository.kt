/*
 * Builds the map of header names to string values attached to requests, collecting device details,
 * identifiers, location, settings and car conditions from the injected sources.
 * getRequestHeaderMap switches to the injected dispatcher, fetches the location once, asks
 * findCarCustom for the car pair, and names every entry through the private Index enum and
 * headerName. Missing values become empty strings, so those headers are still sent but blank. The
 * account source's own headers are merged in last.
 */
package app.requestheader

import android.os.Build
import com.sysazo.local.sysazo.domainmodel.route.condition.CarCustom
import app.analytics.ScreenTrackingListener as AdjustDataSource
import app.schedule.api.ScheduleStore as FirebaseDataSource
import app.schedule.api.ScheduleRepository as UserAnalysisDataSource
import account.AccountRepository as AuthDataSource
import app.navigation4.ItemInfo as DeviceInfoDataSource
import app.dress2.DressHeaderStore as DressSettingDataSource
import location.LocationSource as FusedLocationDataSource
import app.route.repository.RouteTransportStore as RouteSearchConditionDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The constructor is internal, so instances are created from within this module; despite its name,
 * scope is a dispatcher that only decides which thread getRequestHeaderMap runs on.
 */
class RequestHeaderRepository internal constructor(
    private val uuidRepositoryDelegation: UuidRepository,
    private val deviceInfoDataSource: DeviceInfoDataSource,
    private val dressSettingDataSource: DressSettingDataSource,
    internal val firebaseDataSource: FirebaseDataSource,
    val analysisDataSource: UserAnalysisDataSource,
    private val authDataSource: AuthDataSource,
    private val fusedLocationDataSource: FusedLocationDataSource,
    private val adjustDataSource: AdjustDataSource,
    private val routeSearchConditionDataSource: RouteSearchConditionDataSource,
    private val scope: CoroutineDispatcher,
) {

    // Car settings are only sent when the login status allows it and both types are set.
    suspend fun findCarCustom(): CarCustom? {
        // Reads the flow's current value without suspending or waiting for an update; a null
        // status fails the check below just like a status below plus.
        val loginStatus = authDataSource.statusFlow.value
        return if (loginStatus?.isPlusOrAbove == true) {
            val searchCondition = routeSearchConditionDataSource.getSearchCondition()
            val regulationType = searchCondition.carCustom?.regulationType
            val tollType = searchCondition.carCustom?.tollType
            // If only one of the two types is set, the result is still null, so both car headers
            // go out empty rather than half-filled.
            if (regulationType != null && tollType != null) {
                CarCustom(regulationType, tollType)
            } else {
                null
            }
        } else {
            null
        }
    }

    suspend fun getRequestHeaderMap(): Map<String, String> = withContext(scope) {
        // The location is fetched once per call and shared by both coordinates; a failed or empty
        // result gives null, which turns latitude and longitude into empty strings.
        val fusedLocation = fusedLocationDataSource.fetchLocation().getValueOrNull()
        val carCustom = findCarCustom()
        // The map keeps the order of this list; each key here is distinct, so none of these
        // entries overwrites another.
        val pairs = listOf(
            headerName(Index.OS) to "android",
            headerName(Index.OS_VERSION) to Build.VERSION.RELEASE,
            headerName(Index.DEVICE_MODEL) to Build.MODEL,
            headerName(Index.UUID) to uuidRepositoryDelegation.fetchUuid(),
            headerName(Index.RELEASE_VERSION) to deviceInfoDataSource.name,
            headerName(Index.CARRIER) to deviceInfoDataSource.code,
            headerName(Index.LATITUDE) to fusedLocation?.latitude?.toString().orEmpty(),
            headerName(Index.LONGITUDE) to fusedLocation?.longitude?.toString().orEmpty(),
            headerName(Index.PRECISE_LOCATION) to if (fusedLocationDataSource.isAvailable) "on" else "off",
            headerName(Index.DRESS_SUPPORT_VERSION) to "7",
            headerName(Index.DRESS_ID) to (dressSettingDataSource.getDressId() as String?).orEmpty(),
            headerName(Index.NOTIFICATION_TOKEN) to firebaseDataSource.endTime as String,
            headerName(Index.INSTALL_DAY) to analysisDataSource.load() as String,
            headerName(Index.ADVERTISE_ID) to deviceInfoDataSource.description,
            headerName(Index.ADJUST_IDENTIFY) to adjustDataSource.pendingEvent as String,
            headerName(Index.ADJUST_ADGROUP) to adjustDataSource.currentScreenId as String,
            headerName(Index.TRACE_ID) to uuidRepositoryDelegation.fetchHashedUuid(),
            headerName(Index.CAR_REGULATION_TYPE) to carCustom?.regulationType?.code?.toString().orEmpty(),
            headerName(Index.CAR_TOLL_TYPE) to carCustom?.tollType?.code?.toString().orEmpty(),
        ).toMap()
        // Map plus lets the right side win on a shared key, so if the account headers also
        // contained "x-up-os", their value would replace "android".
        pairs + authDataSource.headers
    }

    /**
     * The order of these entries does not affect the map, whose order comes from the list in
     * getRequestHeaderMap.
     */
    private enum class Index {
        UUID,
        OS,
        RELEASE_VERSION,
        OS_VERSION,
        DEVICE_MODEL,
        CARRIER,
        LATITUDE,
        LONGITUDE,
        PRECISE_LOCATION,
        NOTIFICATION_TOKEN,
        INSTALL_DAY,
        DRESS_ID,
        DRESS_SUPPORT_VERSION,
        ADVERTISE_ID,
        ADJUST_IDENTIFY,
        ADJUST_ADGROUP,
        TRACE_ID,
        CAR_REGULATION_TYPE,
        CAR_TOLL_TYPE,
    }

    companion object {
        /**
         * The when has no else branch, so it must cover every Index entry; adding an entry without
         * a header name stops the build here.
         */
        private fun headerName(index: Index): String {
            return when (index) {
                Index.UUID -> "x-up-universally-uniqueid"
                Index.OS -> "x-up-os"
                Index.RELEASE_VERSION -> "x-up-devcap-releaseversion"
                Index.OS_VERSION -> "x-up-device-os"
                Index.DEVICE_MODEL -> "x-up-device-model"
                Index.CARRIER -> "x-up-devcap-carrier"
                Index.LATITUDE -> "x-up-latitude"
                Index.LONGITUDE -> "x-up-longitude"
                Index.PRECISE_LOCATION -> "x-up-precise-location"
                Index.NOTIFICATION_TOKEN -> "x-up-notification-token"
                Index.INSTALL_DAY -> "x-up-install-day"
                Index.DRESS_ID -> "x-up-dress-id"
                Index.DRESS_SUPPORT_VERSION -> "x-up-dress-support-version"
                Index.ADVERTISE_ID -> "x-ntj-user-advertise-id"
                Index.ADJUST_IDENTIFY -> "x-ntj-adjust-identify-id"
                Index.ADJUST_ADGROUP -> "x-ntj-adjust-adgroup"
                Index.TRACE_ID -> "x-totalnavi-trace-id"
                Index.CAR_REGULATION_TYPE -> "x-up-car-regulation-type"
                Index.CAR_TOLL_TYPE -> "x-up-car-toll-type"
            }
        }
    }
}
