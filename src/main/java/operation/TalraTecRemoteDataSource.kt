package operation

import app.api.safeApiCallItems
import app.mypage2.TalraTecRepository
import com.sysazo.components.common.location.NTGeoLocation

class TalraTecRemoteDataSource(
    private val api: TalraTecApi,
) : TalraTecRepository {

    override suspend fun fetchTalraTecAreaList() = safeApiCallItems { api.fetchAreas() }

    override suspend fun fetchTalraTecLinkList(areaId: String) = safeApiCallItems { api.fetchLinks(areaId) }

    override suspend fun fetchTalraTecMyStation() =
        safeApiCallItems { api.fetchTalraTecMyStation() }

    /**
     * Looks up by node only. The link filter is null here and the node filter is null in the link
     * lookup, so each call fills exactly one of the two.
     */
    override suspend fun fetchTalraTecFromNodeId(nodeId: String) =
        safeApiCallItems { api.fetchTalraTec(linkIdList = null, nodeIdList = nodeId) }

    /**
     * Link ids are joined with dots, the same separator deleteMyStation uses. For example, ["a",
     * "b"] becomes "a.b".
     */
    override suspend fun fetchTalraTecFromLinkIdList(linkIdList: List<String>) =
        safeApiCallItems { api.fetchTalraTec(linkIdList = linkIdList.joinToString("."), nodeIdList = null) }

    override suspend fun fetchAroundTalraTec(
        location: NTGeoLocation,
    ) = safeApiCallItems {
        api.fetchAroundTalraTec(location.latitude, location.longitude, null)
    }
}
