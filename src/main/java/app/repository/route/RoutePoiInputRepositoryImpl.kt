/*
 * Saves route POI inputs under a key chosen by the caller and reads them back through
 * RoutePoiInputStore. Both calls run on the injected dispatcher.
 */
package app.repository.route

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs
import app.route.repository.RoutePoiInputStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RoutePoiInputRepositoryImpl(
    private val dataSource: RoutePoiInputStore,
    private val scope: CoroutineDispatcher
) : RoutePoiInputsRepository {
    override suspend fun saveRoutePoiInputs(inputs: RoutePoiInputs, key: String) {
        withContext(scope) {
            dataSource.savePoiInputs(inputs, key)
        }
    }

    /**
     * The read takes no key and may return null, which goes straight to the caller.
     */
    override suspend fun fetchRoutePoiInputs(): RoutePoiInputs? = withContext(scope) {
        dataSource.getPoiInputs() as RoutePoiInputs?
    }
}
