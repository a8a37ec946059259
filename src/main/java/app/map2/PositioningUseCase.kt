package app.map2

import app.result.FailureException
import app.result.FailureException.FailureReason
import com.sysazo.components.common.location.NTGeoLocation
import kotlinx.coroutines.withContext
import navigation3.LastLocationOrSavedFetch
import navigation3.PositioningRepository

class PositioningUseCase(
    val repository: PositioningRepository
) {
    /**
     * Returns null when the positioning source holds no last location.
     */
    suspend fun fetchLastLocationOrNull(): NTGeoLocation? {
        return repository.positioningDataSource.lastLocation.getValueOrNull()
    }

    /**
     * Runs in repository.dispatcher's context instead of the caller's.
     */
    suspend fun fetchLocation(): NTGeoLocation? {
        return withContext(repository.dispatcher) { LastLocationOrSavedFetch(repository).fetch() }
    }

    /**
     * Both checks must pass; isServiceEnabled is skipped when not permitted.
     */
    fun isPositioningAvailable(): Boolean {
        return repository.positioningDataSource.isReady() && repository.positioningDataSource.isActive()
    }

    /**
     * Null when positioning can be used; otherwise the failure, with the codes of the data source:
     * Unavailable(1) without the location permission, Unavailable(2) when the source is inactive.
     */
    fun checkLocationAvailability(): Exception? {
        return when {
            !repository.positioningDataSource.isReady() -> FailureException(FailureReason.Unavailable(1))
            !repository.positioningDataSource.isActive() -> FailureException(FailureReason.Unavailable(2))
            else -> null
        }
    }

    suspend fun fetchCurrentLocation(highAccuracy: Boolean = true, forceRefresh: Boolean = false) =
        repository.fetchCurrentLocation(highAccuracy, forceRefresh)

    /**
     * Uses the defaults: high accuracy, with no forced refresh.
     */
    suspend fun fetchCurrentLocationOrNull(): NTGeoLocation? {
        return fetchCurrentLocation().getValueOrNull()
    }

    suspend fun fetchRepositoryLocation(): NTGeoLocation? {
        return repository.fetchCurrentLocationOrSaved()
    }
}
