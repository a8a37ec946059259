/*
 * Builds a timetable widget setting from a saved setting parameter and a fetched response, stores
 * it together with the response's timetable, then returns display data for one index. The save and
 * the timetable replacement run concurrently in the caller's scope, and the read waits for both to
 * finish.
 */
package timetable.widget

import app.widget.timetable.TimetableWidgetDisplayData
import app.widget.timetable.TimetableWidgetSetting
import app.widget.timetable.WidgetColorType
import com.sysazo.local.sysazo.domainmodel.appwidget.timetable.TimetableWidgetSettingParameter
import com.sysazo.local.sysazo.domainmodel.widget.TimetableWidgetResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.threeten.bp.ZonedDateTime

class SetupAndGetDisplayData(
    private val appWidgetId: Int,
    private val widgetKind: WidgetColorType,
    private val settingParameter: TimetableWidgetSettingParameter,
    private val response: TimetableWidgetResponse,
    private val useCase: TimetableWidgetUseCase,
    private val displayIndex: Int
) {

    suspend fun setupAndGetDisplayData(scope: CoroutineScope): TimetableWidgetDisplayData {
        // Node, link id and name, and direction come from the setting parameter; only link type
        // and colour come from the response.
        val node = settingParameter.node
        val linkType = response.linkType
        val linkColor = response.link.color
        val directionType = settingParameter.direction
        val directionName = settingParameter.directionName
        // The final argument is the current time plus one day.
        val widgetSetting = TimetableWidgetSetting(
            appWidgetId,
            widgetKind,
            node.id,
            node.name,
            settingParameter.linkId,
            settingParameter.linkName,
            linkType,
            linkColor,
            directionType,
            directionName,
            ZonedDateTime.now().plusDays(1)
        )
        // Save the widget item and store its timetable in parallel, then read the display data.
        awaitAll(
            scope.async { useCase.timetableRepository.saveWidgetItem(widgetSetting) },
            scope.async { useCase.clearAndInsertTimetable(appWidgetId, response) }
        )
        // Reached only after both tasks succeed; awaitAll rethrows the first failure.
        return useCase.findDisplayData(widgetSetting, displayIndex)
    }

}
