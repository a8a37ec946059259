/*
 * Gathers three timetable sources behind one widget repository: searches go to the search source,
 * widget settings to the settings source, and departure rows to the operation source. Each method
 * wraps its single delegate call in withContext on the injected dispatcher, so callers may use any
 * coroutine context and simply suspend until the work ends. Nothing is cached or shared here, so
 * every result comes straight from its source.
 */
package app.widget.repository

import app.timetable.repository.TimetableOperationRepository
import app.timetable.repository.TimetableRepository
import app.timetable.repository.TimetableWidgetRepository as TimetableWidgetSearchDataSource
import app.widget.timetable.TimetableWidgetSearchParameter
import app.widget.timetable.TimetableWidgetSetting
import app.widget.timetable.TimetableWidgetTimetable
import app.widget.timetable.WidgetColorType
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation
import com.sysazo.local.sysazo.domainmodel.widget.TimetableWidgetResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.ZonedDateTime

class TimetableWidgetRepositoryImpl(
    private val searchDataSource: TimetableWidgetSearchDataSource,
    private val settingDataSource: TimetableRepository,
    private val timetableDataSource: TimetableOperationRepository,
    private val scope: CoroutineDispatcher
) : TimetableWidgetRepository {
    /**
     * Only calls fetchTimetableByDate on the settings source with this id and time; no scheduling
     * happens in this class, and any value that call returns is dropped.
     */
    override suspend fun scheduleNextUpdate(id: Int, time: ZonedDateTime) {
        withContext(scope) { settingDataSource.fetchTimetableByDate(id, time) }
    }

    override suspend fun loadWidgetItems(): List<TimetableWidgetSetting> {
        return withContext(scope) { settingDataSource.getAllTimetables() }
    }

    override suspend fun fetchWidgetTimetable(parameter: TimetableWidgetSearchParameter): CallResult<TimetableWidgetResponse> {
        // No exception handling is added here; the CallResult comes back exactly as the search
        // source built it.
        return withContext(scope) { searchDataSource.fetchWidget(parameter) }
    }

    /**
     * Removes rows through the timetable source only; settings are removed separately by
     * deleteWidgetItems.
     */
    override suspend fun removeWidgets(listId: List<Int>) {
        withContext(scope) { timetableDataSource.deleteOperations(listId) }
    }

    override suspend fun findWidgetItems(type: WidgetColorType): List<TimetableWidgetSetting> {
        // Filtering by colour type is done entirely by the settings source.
        return withContext(scope) { settingDataSource.getTimetablesByFilter(type) }
    }

    override suspend fun saveWidgetItem(info: TimetableWidgetSetting) {
        withContext(scope) { settingDataSource.saveTimetable(info) }
    }

    override suspend fun getDepartures(widgetId: Int, date: ZonedDateTime, limit: Int): List<TimetableWidgetTimetable> {
        // The limit is passed on unchanged, so what a zero or negative limit does is up to
        // fetchOperations.
        return withContext(scope) { timetableDataSource.fetchOperations(widgetId, date, limit) }
    }

    override suspend fun saveDepartures(id: Int, list: List<TimetableOperation.Normal>) {
        // Rows are stored under the widget id, and the list type admits only
        // TimetableOperation.Normal entries.
        withContext(scope) { timetableDataSource.saveOperations(id, list) }
    }

    override suspend fun getWidgetItem(id: Int): TimetableWidgetSetting? {
        // The result is nullable, so callers must handle an id that the settings source does not
        // find.
        return withContext(scope) { settingDataSource.getTimetableById(id) }
    }

    /**
     * Only the settings source is touched here; stored timetables for these ids stay until
     * removeWidgets is also called.
     */
    override suspend fun deleteWidgetItems(idList: List<Int>) {
        withContext(scope) { settingDataSource.deleteTimetables(idList) }
    }
}
