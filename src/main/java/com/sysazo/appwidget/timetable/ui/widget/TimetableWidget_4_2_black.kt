package com.sysazo.appwidget.timetable.ui.widget

import app.widget.BaseTimetableWidgetProvider
import app.widget.timetable.WidgetColorType

/**
 * 4×2 黒の時刻表 Widget. The setting screen for this size and colour is the one MainActivity picks
 * for [WidgetColorType.BLACK_2].
 */
class TimetableWidget_4_2_black : BaseTimetableWidgetProvider() {
    override val widgetType: WidgetColorType = WidgetColorType.BLACK_2
}
