package com.sysazo.appwidget.timetable.ui.widget

import app.widget.BaseTimetableWidgetProvider
import app.widget.timetable.WidgetColorType

/**
 * 4×2 白の時刻表 Widget. The setting screen for this size and colour is the one MainActivity picks
 * for [WidgetColorType.WHITE_2].
 */
class TimetableWidget_4_2 : BaseTimetableWidgetProvider() {
    override val widgetType: WidgetColorType = WidgetColorType.WHITE_2
}
