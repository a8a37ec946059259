/*
 * Reads, registers and deletes GaldeBex entries through GaldeBexApi for GaldeBexRepository. The
 * fetch uses safeApiCallItems to get a list result, while saving and deleting use safeApiCallBody
 * and yield CallResult<Unit>.
 */
package api.route

import app.api.safeApiCallBody
import app.api.safeApiCallItems
import app.core.ConstantMappers
import app.result.CallResult
import app.route.repository.GaldeBexRepository
import com.sysazo.local.sysazo.domainmodel.route.GaldeBexRegistrationParameter
import com.sysazo.local.sysazo.domainmodel.route.GaldeBexResponse
import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareSection
import com.sysazo.local.sysazo.domainmodel.route.commuter.GaldeBexGroup

class GaldeBexRemoteSource(
    private val api: GaldeBexApi,
) : GaldeBexRepository {

    override suspend fun fetchCommuterPasses(): CallResult<List<GaldeBexResponse>> {
        return safeApiCallItems {
            api.getGaldeBexList()
        }
    }

    /**
     * The areas list must not be empty, since first() and last() throw on an empty list. With a
     * single section, both ends of the name come from that one section, and id is passed through
     * as given, null included.
     */
    override suspend fun saveGaldeBex(
        id: String?,
        type: GaldeBexGroup,
        areas: List<CommuterFareSection>,
    ): CallResult<Unit> {
        return safeApiCallBody {
            api.registerGaldeBex(
                GaldeBexRegistrationParameter(
                    id,
                    ConstantMappers.concatThree(areas.first().departureNodeName, "〜", areas.last().torveRaName),
                    type,
                    areas
                )
            )
        }
    }

    override suspend fun deleteGaldeBex(id: String?): CallResult<Unit> {
        return safeApiCallBody {
            api.deleteGaldeBex(id)
        }
    }
}
