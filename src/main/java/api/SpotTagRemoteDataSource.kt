/*
 * Implements the spot tag repository by asking the API for tags near an optional location and
 * returning them as a CallResult through safeApiCallItems.
 */
package api

import app.api.safeApiCallItems
import app.repository.SpotTagRepository
import app.result.CallResult
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag

internal class SpotTagRemoteDataSource(
    private val api: SpotTagApi,
) : SpotTagRepository {

    /**
     * A null location sends null for both coordinates.
     */
    override suspend fun getSpotTags(location: NTGeoLocation?): CallResult<List<SpotTag>> =
        safeApiCallItems { api.getSpotTags(location?.latitude, location?.longitude) }
}
