/*
 * Runs each data-source call on the injected dispatcher with withContext: getItem forwards a
 * progress value to showProgress, and getCount reads getResult.
 */
package app.baseinfo

import app.navigation4.ScreenCallbacks
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class AppBaseInfoRepositoryImpl(
    private val dataSource: ScreenCallbacks,
    private val scope: CoroutineDispatcher,
) : ItemRepository {

    override suspend fun getItem(progress: Int) = withContext(scope) {
        dataSource.showProgress(progress)
    }

    override suspend fun getCount(): Int {
        // The cast throws if getResult returns null or a non-Int value.
        return withContext(scope) { dataSource.getResult() as Int }
    }
}
