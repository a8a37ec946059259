package app.map2

import com.sysazo.components.common.location.NTGeoLocation
import kotlinx.coroutines.withContext
import navigation3.LastLocationOrSavedFetch
import navigation3.PositioningRepository

class PositioningUseCase(
    private val repository: PositioningRepository
) {
    /**
     * Returns null when the fused source holds no last location.
     */
    suspend fun fetchLastLocationOrNull(): NTGeoLocation? {
        return repository.fusedLocationDataSource.fetchLastLocation().value
    }

    /**
     * Runs in repository.locationStore's context instead of the caller's.
     */
    suspend fun fetchLocation(): NTGeoLocation {
        return withContext(repository.locationStore, LastLocationOrSavedFetch(repository))
    }

    /**
     * Both checks must pass; isServiceEnabled is skipped when not permitted.
     */
    fun isPositioningAvailable(): Boolean {
        return repository.positioningDataSource.isPermitted() && repository.positioningDataSource.isServiceEnabled()
    }

    suspend fun fetchCurrentLocation(highAccuracy: Boolean = true, forceRefresh: Boolean = false) =
        repository.fetchCurrentLocation(highAccuracy, forceRefresh)

    /**
     * Uses the defaults: high accuracy, with no forced refresh.
     */
    suspend fun fetchCurrentLocationOrNull(): NTGeoLocation? {
        return fetchCurrentLocation().value
    }

    suspend fun fetchRepositoryLocation(): NTGeoLocation {
        return repository.fetchCurrentLocationOrSaved()
    }
}
