/*
 * Serves TalraTecRepository reads from TalraTecApi, with each call wrapped by safeApiCallItems.
 * Area counts, per-area link counts, bookmarked entries and entries filtered by node id, link ids
 * or location each map to one API call. fetchTalraTec takes a link-id string and a node id, and
 * null is passed for whichever one is unused.
 */
package operation

import app.api.safeApiCallItems
import app.mypage2.TalraTecRepository
import com.sysazo.components.common.location.NTGeoLocation

class TalraTecRemoteDataSource(
    private val api: TalraTecApi,
) : TalraTecRepository {

    override suspend fun fetchAreas() = safeApiCallItems { api.fetchAddressCounts() }

    override suspend fun fetchLinks(areaId: String) = safeApiCallItems { api.fetchLinkCounts(areaId) }

    override suspend fun fetchMultipleLinks() =
        safeApiCallItems { api.fetchBookmarkTalraTec() }

    override suspend fun fetchMultipleLinksByArea(nodeId: String) =
        safeApiCallItems { api.fetchTalraTec(null, nodeId) }

    /**
     * Link ids are joined with dots, the same separator MyStationRemoteDataSource.updateStations uses. For example, ["a",
     * "b"] becomes "a.b".
     */
    override suspend fun fetchMultipleLinksByIds(linkIdList: List<String>) =
        safeApiCallItems { api.fetchTalraTec(linkIdList.joinToString("."), null) }

    override suspend fun fetchMultipleLinksByLocation(
        location: NTGeoLocation,
    ) = safeApiCallItems {
        // Only the latitude and longitude come from the location, and the third argument is passed
        // as null.
        api.fetchNearbyTalraTec(location.latitude, location.longitude, null)
    }
}
