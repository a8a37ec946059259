/*
 * Caches upcoming departures for each widget in the local database and reads them back in widget
 * form. saveOperations turns a list of departures into entities and tags each one by whether it
 * opens or closes its business day, judged by comparing CommonUtils.getBusinessDate with its
 * neighbours. fetchOperations asks the searchDao for up to limit rows from a given time. It
 * rebuilds TimetableWidgetTimetable values, restoring the text colour from the lowercase name that
 * saving stored.
 */
package app.dress3

import app.map.layer.CommonUtils
import app.timetable.repository.TimetableOperationRepository
import app.widget.timetable.TimetableWidgetTimetable
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.RecommendedTextColorType
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime

class TimetableWidgetTimetableLocalDataSource(
    database: UserDataDatabase
) : TimetableOperationRepository {

    private val timetableDao = database.searchDao

    override suspend fun fetchOperations(
        widgetId: Int,
        time: ZonedDateTime,
        limit: Int
    ): List<TimetableWidgetTimetable> {
        // A stored train colour of exactly "#000000" becomes null. A text colour that matches no
        // lowercase RecommendedTextColorType name, including a null one, falls back to WHITE.
        return timetableDao.findUpcomingTimetable(widgetId, time, limit).map { item ->
            TimetableWidgetTimetable(
                item.departureTime,
                item.timetableTrainType,
                item.trainType,
                item.trainTypeColor?.takeUnless { it == "#000000" },
                RecommendedTextColorType.values()
                    .firstOrNull { it.name.lowercase() == item.trainTypeTextColor }
                    ?: RecommendedTextColorType.WHITE,
                item.destinationName,
                item.platform,
                item.congestionLevel
            )
        }
    }

    override suspend fun saveOperations(
        widgetId: Int,
        operations: List<TimetableOperation.Normal>
    ) {
        // One timestamp is taken for the whole batch, so every entity saved together shares the
        // same register time.
        val registerTime = LocalDateTime.now()
        // Example: departures on business dates D, D and D+1 give index 0 start only (1), index 1
        // end only (2), and index 2 both (3). A single departure is both (3). The checks on index
        // 0 and lastIndex come first, so the neighbour lookups stay in bounds.
        val entities = operations.mapIndexed { index, item ->
            val startBusiness = index == 0 || index > 0 && CommonUtils.getBusinessDate(operations[index - 1].departureTime)
                .isEqual(CommonUtils.getBusinessDate(item.departureTime)) == false
            val endBusiness = index == operations.lastIndex || index < operations.lastIndex && CommonUtils.getBusinessDate(item.departureTime)
                .isEqual(CommonUtils.getBusinessDate(operations[index + 1].departureTime)) == false
            // 3: first and last of the business day, 1: first only, 2: last only, 4: neither
            val timetableTrainType = when {
                startBusiness && endBusiness -> 3
                startBusiness -> 1
                endBusiness -> 2
                else -> 4
            }
            // Platform is stored as number followed by suffix with no separator, or null when
            // there is no platform info. The text colour is saved as its lowercase enum name,
            // which fetchOperations matches on.
            TimetableWidgetTimetableEntity(
                widgetId,
                item.departureTime,
                timetableTrainType,
                item.name,
                item.color,
                item.recommendedTextColor.name.lowercase(),
                item.destination?.name,
                item.platformInfo?.run { "$number$suffix" },
                item.congestionLevel,
                registerTime
            )
        }
        timetableDao.insertAll(entities)
    }

    override suspend fun deleteOperations(widgetIds: List<Int>) {
        timetableDao.deleteByWidgetIds(widgetIds)
    }
}
