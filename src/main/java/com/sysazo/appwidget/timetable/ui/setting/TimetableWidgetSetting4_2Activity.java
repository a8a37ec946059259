/*
 * Settings screen for the 4:2 widget; it fixes layout type 1 before the base class reads its
 * intent.
 */
package com.sysazo.appwidget.timetable.ui.setting;

import android.os.Bundle;

/**
 * 4:2ウィジェットの設定アクティビティ
 */
public class TimetableWidgetSetting4_2Activity extends TimetableWidgetSettingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        layoutType = 1;
        super.onCreate(savedInstanceState);
    }

}
