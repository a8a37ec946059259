/*
 * Combines several location sources: a positioning state API, a stored last location, a logging
 * control and a fused location source. One-shot fetches go through the fused source, store each
 * success and fall back to the stored value. A combined flow reports precise-location
 * availability, fed partly by two shared flows that callers emit into. While positioningFlow is
 * collected, positioning and its logging are stopped unless updating, and restarted when
 * collection ends.
 */
package navigation3

import app.result.CallResult
import app.settings2.LocationStore
import com.sysazo.components.common.location.NTGeoLocation
import guidance3.GuideSourceHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import location.LocationSource
import kotlinx.coroutines.CoroutineDispatcher

class PositioningRepository(
    internal val positioningDataSource: LocationStateApi,
    internal val positionDataSource: LocationStore,
    private val positioningLogDataSource: UuidControl,
    internal val fusedLocationDataSource: LocationSource,
    internal val dispatcher: CoroutineDispatcher,
) {
    /**
     * Both flows have no replay, so a value emitted while nothing collects the availability flow
     * is dropped.
     */
    internal val permissionEnableFlow = MutableSharedFlow<Boolean>()
    internal val settingEnableFlow = MutableSharedFlow<Boolean>()

    // Emits true only while positioning is running and a precise location is available.
    val preciseLocationAvailabilityFlow: Flow<Boolean> = combine(
        merge(positioningDataSource.availabilityFlow, settingEnableFlow,
            flow {
                // Seeds the first operand once at collection so combine can emit before the other
                // sources produce anything; a paused positioning counts as running.
                emit(positioningDataSource.isActive() || positioningDataSource.isPaused())
            }
        ),
        merge(
            permissionEnableFlow, flow {
                // Seeds the second operand with readiness at collection time; the lambda re-checks
                // isReady on every emission, so a true from permissionEnableFlow still yields
                // false while not ready.
                emit(positioningDataSource.isReady())
            })
    ) { locationServiceRunning, positioningActive ->
        positioningActive && positioningDataSource.isReady() && locationServiceRunning
    }

    suspend fun fetchCurrentLocation(byGps: Boolean = true, cancelOnError: Boolean = false): CallResult<NTGeoLocation> {
        // Only a successful result is written to the store; failures are returned unchanged and
        // leave the stored location as it was.
        return fusedLocationDataSource.requestLocation(byGps, cancelOnError).also { result ->
            if (result is CallResult.Success) {
                positionDataSource.setLastLocation(result.data)
            }
        }
    }

    suspend fun fetchCurrentLocationOrSaved(): NTGeoLocation? {
        // When the fresh request yields no value, the stored location is returned, and that may
        // itself be null.
        return fetchCurrentLocation(true, false).getValueOrNull()
            ?: positionDataSource.lastLocation
    }

    fun positioningFlow(): Flow<GuideSourceHolder?> {
        return positioningDataSource.statusFlow
            .onStart {
                // Positioning and logging are stopped only when not updating; the same check in
                // onCompletion decides whether they are restarted.
                if (!positioningDataSource.isUpdating()) {
                    positioningDataSource.stop()
                    positioningLogDataSource.stop()
                }
            }
            .catch {
                // A caught error is logged and ends the flow normally, so onCompletion still runs.
                timber.log.Timber.Forest.e(it)
            }
            .onCompletion {
                if (!positioningDataSource.isUpdating()) {
                    // Runs on normal end, after a caught error and on cancellation; a successful
                    // last position is saved before positioning and logging start again.
                    val lastLocation = positioningDataSource.lastLocation
                    if (lastLocation is CallResult.Success) {
                        positionDataSource.setLastLocation(lastLocation.data)
                    }
                    positioningDataSource.start()
                    positioningLogDataSource.start()
                }
            }
    }
}
