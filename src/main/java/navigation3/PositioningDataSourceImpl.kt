/*
 * Adapts NavigationStateApi to LocationStateApi and serves positions from its location flow.
 * Construction starts collecting the progress, count, index and distance flows in the given scope.
 * Location reads check the fine-location permission first and then whether the api is active,
 * mapping each failure to its own FailureReason. getLastLocation reads the replay cache without
 * waiting, while fetchLocation suspends for a fresh GPS-backed fix.
 */
package navigation3

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.result.CallResult
import app.result.FailureException
import app.result.FailureException.FailureReason
import com.sysazo.components.common.location.NTGeoLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeoutOrNull
import guidance3.GuideSourceHolder
import java.util.concurrent.TimeUnit

class PositioningDataSourceImpl(
    private val context: Context,
    private val api: NavigationStateApi,
    private val coroutineScope: CoroutineScope,
) : LocationStateApi {

    private companion object {}

    init {
        // launchIn collects each flow in coroutineScope and drops its values, so their upstream
        // work keeps running until that scope is cancelled.
        api.progressFlow.launchIn(coroutineScope)
        api.countFlow.launchIn(coroutineScope)
        api.indexFlow.launchIn(coroutineScope)
        api.distanceFlow.launchIn(coroutineScope)
    }

    override fun stop() {
        if (!api.isArrived) {
            api.stop()
        }
    }

    override fun start() {
        if (api.isArrived) {
            api.start()
        }
    }

    override fun isReady(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    @SuppressLint("MissingPermission")
    override fun getLastLocation(): CallResult<NTGeoLocation> =
        if (isReady()) {
            // Reads the newest replayed value without suspending; an empty replay cache yields
            // Unspecified.
            api.locationFlow.replayCache.lastOrNull()?.let {
                when {
                    !isActive() -> CallResult.Failure(FailureException(FailureReason.Unavailable(2)))
                    else -> CallResult.Success(it.source.location)
                }
            } ?: CallResult.Failure(FailureException(FailureReason.Unspecified.INSTANCE))
        } else {
            CallResult.Failure(FailureException(FailureReason.Unavailable(1)))
        }

    @SuppressLint("MissingPermission")
    override suspend fun fetchLocation(): CallResult<NTGeoLocation> {
        // Permission is checked before activity, as in getLastLocation: a missing grant gives
        // Unavailable(1) even when inactive, and an inactive api gives Unavailable(2).
        return if (isReady()) {
            if (isActive()) {
                // Waits up to five seconds for a fix backed by real (non-estimated) GPS data
                withTimeoutOrNull(TimeUnit.SECONDS.toMillis(5)) {
                    // first suspends until a matching value arrives and then stops collecting; if
                    // none arrives within 5000 ms the timeout returns null and the result is
                    // Other.
                    api.locationFlow.first {
                        val gpsData = it.source.positioningData.orgGpsData
                        gpsData != null && !gpsData.isEstimated
                    }.source.location
                }?.let { callResult ->
                    CallResult.Success(callResult)
                } ?: CallResult.Failure(FailureException(FailureReason.Other.INSTANCE))
            } else {
                CallResult.Failure(
                    exception = FailureException(
                        FailureReason.Unavailable(2)
                    )
                )
            }
        } else {
            CallResult.Failure(exception = FailureException(FailureReason.Unavailable(1)))
        }
    }

    override fun getAvailabilityFlow(): Flow<Boolean> =
        api.routeFlow.map { it.isAvailable }

    override fun isActive(): Boolean =
        api.isActive

    override fun isPaused(): Boolean =
        api.isPaused

    override fun getStatusFlow(): Flow<GuideSourceHolder> =
        api.locationFlow

    /**
     * Any positive state value counts as updating; zero or below does not.
     */
    override fun isUpdating(): Boolean =
        api.stateFlow.value > 0
}
