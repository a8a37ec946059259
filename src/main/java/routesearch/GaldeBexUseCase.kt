/*
 * Fetches the commuter pass list and, on success, records in a Braze user profile attribute
 * whether any pass is registered. Either way, the result is returned as it came from the
 * repository.
 */
package routesearch

import app.repository.route.GaldeBexRepository
import analytics2.AnalyticsTracker
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent
import com.sysazo.local.sysazo.domainmodel.route.GaldeBexResponse

class GaldeBexUseCase(
    val repository: GaldeBexRepository,
    private val analyticsEventRepository: AnalyticsTracker,
) {

    suspend fun fetchGaldeBexListOrFromCache(): CallResult<List<GaldeBexResponse>> {
        return repository.fetchCommuterPasses()
            .also { result ->
                if (result is CallResult.Success) {
                    // An empty list sets the attribute to false, so it follows the latest
                    // successful fetch.
                    analyticsEventRepository.setBrazeUserProfile(
                        BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_REGISTERED_COMMUTER_PASS,
                        result.data.isNotEmpty(),
                    )
                }
            }
    }
}
