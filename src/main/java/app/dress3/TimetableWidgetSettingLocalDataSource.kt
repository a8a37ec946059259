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

    override suspend fun findAllSettings(): List<TimetableWidgetSetting> {
        return dao.getAll().map { it.toTimetableSetting() }
    }

    override suspend fun findSettings(widgetType: WidgetColorType): List<TimetableWidgetSetting> {
        return dao.getByType(widgetType).map { it.toTimetableSetting() }
    }

    /**
     * registerTime is stamped with the current local time on every save. nextFetchTime is copied
     * from the setting as given.
     */
    override suspend fun saveTimetable(setting: TimetableWidgetSetting) {
        dao.insert(
            TimetableWidgetSettingEntity(
                widgetId = setting.widgetId,
                widgetType = setting.widgetType,
                linkId = setting.linkId,
                linkName = setting.linkName,
                linkType = setting.linkType,
                linkColor = setting.linkColor,
                nodeId = setting.nodeId,
                nodeName = setting.nodeName,
                directionName = setting.directionName,
                directionType = setting.directionType,
                nextFetchTime = setting.nextFetchTime,
                registerTime = LocalDateTime.now()
            )
        )
    }

    /**
     * Null when no row exists for widgetId.
     */
    override suspend fun findSetting(widgetId: Int): TimetableWidgetSetting? {
        return dao.getByWidgetId(widgetId)?.toTimetableSetting()
    }

    /**
     * Only stores time as the widget's next fetch time. No timetable is loaded here.
     */
    override suspend fun fetchTimetableByDate(widgetId: Int, time: ZonedDateTime) {
        dao.updateNextFetchTime(widgetId, time)
    }

    override suspend fun deleteTimetables(widgetIds: List<Int>) {
        dao.deleteByWidgetIds(widgetIds)
    }
}

/**
 * registerTime stays in the entity and is not passed to the setting.
 */
private fun TimetableWidgetSettingEntity.toTimetableSetting() = TimetableWidgetSetting(
    widgetId = widgetId,
    widgetType = widgetType,
    nodeId = nodeId,
    nodeName = nodeName,
    linkId = linkId,
    linkName = linkName,
    linkType = linkType,
    linkColor = linkColor,
    directionType = directionType,
    directionName = directionName,
    nextFetchTime = nextFetchTime
)
