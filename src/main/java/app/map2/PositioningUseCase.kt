package app.map2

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
