/*
 * Reads and writes ConnectionFailureInfo settings through a TimetableWidgetSource, running each
 * call on the injected dispatcher.
 */
package app.widget.repository

import app.connection.ConnectionFailureInfo
import app.timetable.repository.TimetableWidgetSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AppWidgetRepositoryImpl(
    private val dataSource: TimetableWidgetSource,
    private val scope: CoroutineDispatcher
) : LocalSettingsStore {
    override suspend fun loadSettings(): ConnectionFailureInfo = withContext(scope) {
        // The cast throws ClassCastException if the snapshot is not a ConnectionFailureInfo.
        dataSource.snapshot() as ConnectionFailureInfo
    }

    override suspend fun saveSettings(info: ConnectionFailureInfo) = withContext(scope) {
        dataSource.bindSource(info)
    }
}
