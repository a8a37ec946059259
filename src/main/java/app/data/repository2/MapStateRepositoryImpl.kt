/*
 * Saves and loads the follow mode through RouteSettings, switching to the injected dispatcher for
 * each call so callers may use either method from any coroutine context.
 */
package app.data.repository2

import app.map.constant.FollowMode
import app.settings2.RouteSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MapStateRepositoryImpl(
    private val dataSource: RouteSettings,
    private val dispatcher: CoroutineDispatcher
) : RouteRepository {

    override suspend fun saveFollowMode(mode: FollowMode) {
        withContext(dispatcher) {
            dataSource.setFollowMode(mode)
        }
    }

    override suspend fun loadFollowMode(): FollowMode = withContext(dispatcher) {
        // The cast throws if the stored value is not a FollowMode, null included.
        dataSource.currentFollowMode() as FollowMode
    }
}
