/*
 * Settings screen for the black 4:1 widget; it fixes layout type 9 before the base class reads its
 * intent.
 */
package com.sysazo.appwidget.timetable.ui.setting;

import android.os.Bundle;

/**
 * 4:1ウィジェット(黒)の設定アクティビティ
 */
public class TimetableWidgetSetting4_1_blackActivity extends TimetableWidgetSettingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        layoutType = 9;
        super.onCreate(savedInstanceState);
    }
}
