/*
 * Asks the repository's fused source for a location and, on any non-success result, falls back to
 * the stored last location, which may be null.
 */
package navigation3

import app.result.CallResult
import com.sysazo.components.common.location.NTGeoLocation

internal class LastLocationOrSavedFetch constructor(
    private val repository: PositioningRepository,
) {
    suspend fun fetch(): NTGeoLocation? {
        return when (val location = repository.fusedLocationDataSource.fetchLocation()) {
            is CallResult.Success -> {
                location.data
            }

            else -> {
                repository.positionDataSource.lastLocation
            }
        }
    }
}
