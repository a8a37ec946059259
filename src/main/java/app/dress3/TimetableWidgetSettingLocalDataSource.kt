/*
 * Stores timetable widget settings in the local user database through its favoriteDao, and turns
 * rows back into TimetableWidgetSetting values for the TimetableRepository interface. Reads map
 * each entity with toTimetableSetting. Saves build a TimetableWidgetSettingEntity from the setting
 * plus the current local time. The other calls pass widget ids straight to the DAO.
 */
package app.dress3

import app.timetable.repository.TimetableRepository
import app.widget.timetable.TimetableWidgetSetting
import app.widget.timetable.WidgetColorType
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime

class TimetableWidgetSettingLocalDataSource(
    database: UserDataDatabase
) : TimetableRepository {

    private val dao = database.favoriteDao

    override suspend fun getAllTimetables(): List<TimetableWidgetSetting> {
        return dao.getAll().map { it.toTimetableSetting() }
    }

    override suspend fun getTimetablesByFilter(widgetType: WidgetColorType): List<TimetableWidgetSetting> {
        return dao.getByType(widgetType).map { it.toTimetableSetting() }
    }

    /**
     * Each save stamps the row with LocalDateTime.now() as its last column, so the stored time is
     * when this method ran, not a value taken from the setting.
     */
    override suspend fun saveTimetable(setting: TimetableWidgetSetting) {
        dao.insert(
            TimetableWidgetSettingEntity(
                setting.widgetId,
                setting.widgetType,
                setting.linkId,
                setting.linkName,
                setting.linkType,
                setting.linkColor,
                setting.nodeId,
                setting.nodeName,
                setting.directionName,
                setting.directionType,
                setting.nextFetchTime,
                LocalDateTime.now()
            )
        )
    }

    /**
     * Returns null when the DAO finds no row for the widget id.
     */
    override suspend fun getTimetableById(widgetId: Int): TimetableWidgetSetting? {
        return dao.getByWidgetId(widgetId)?.toTimetableSetting()
    }

    /**
     * Only moves the stored next fetch time for the widget; nothing is fetched or returned here.
     */
    override suspend fun fetchTimetableByDate(widgetId: Int, time: ZonedDateTime) {
        dao.updateNextFetchTime(widgetId, time)
    }

    override suspend fun deleteTimetables(widgetIds: List<Int>) {
        dao.deleteByWidgetIds(widgetIds)
    }
}

/**
 * The save timestamp is not passed on, so the domain value never carries it.
 */
private fun TimetableWidgetSettingEntity.toTimetableSetting() = TimetableWidgetSetting(
    widgetId,
    widgetType,
    nodeId,
    nodeName,
    linkId,
    linkName,
    linkType,
    linkColor,
    directionType,
    directionName,
    nextFetchTime
)
