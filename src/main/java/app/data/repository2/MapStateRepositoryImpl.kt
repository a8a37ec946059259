package app.data.repository2

import app.map.constant.FollowMode
import app.settings2.RouteSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MapStateRepositoryImpl(
    private val dataSource: RouteSettings,
    private val dispatcher: CoroutineDispatcher
) : RouteRepository {

    override suspend fun saveLastTrackingMode(mode: FollowMode) {
        // Both saving and loading go through the injected dispatcher, never the caller's context.
        withContext(dispatcher) {
            dataSource.routeOptions = mode
        }
    }

    override suspend fun loadLastTrackingMode(): FollowMode = withContext(dispatcher) {
        dataSource.routeOptions
    }
}
