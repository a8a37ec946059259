/*
 * Implements MyStationRepository over BookmarkApi, with one API call per operation. List reads are
 * wrapped by safeApiCallItems, and writes by safeApiCallBody.
 */
package operation

import app.api.safeApiCallBody
import app.api.safeApiCallItems
import app.mypage2.MyStationRepository
import com.sysazo.local.sysazo.domainmodel.mypage.MyStation
import com.sysazo.local.sysazo.infra.net.response.Items

class MyStationRemoteDataSource(
    private val api: BookmarkApi,
) : MyStationRepository {

    override suspend fun fetchStations() = safeApiCallItems { api.fetchBookmarks() }

    override suspend fun saveStations(list: List<MyStation>) = safeApiCallBody {
        // The station list is wrapped in Items before it is sent.
        val items = Items(list)
        api.saveBookmarks(items)
    }

    override suspend fun updateStations(list: List<MyStation>) = safeApiCallBody {
        // Each station is sent as "nodeId-linkId", joined with dots.
        val idsParameter = list.map { "${it.nodeId}-${it.linkId}" }.joinToString(".")
        // For example, stations with node/link ids (1, 2) and (3, 4) become "1-2.3-4".
        api.deleteBookmarks(idsParameter)
    }
}
