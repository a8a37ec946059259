/*
 * Configuration screen for a timetable widget. It resolves the widget's layout type and id, hosts
 * TimetableInputFragment, and on completion queues SET_WIDGET work and returns the id. Subclasses
 * fix the layout type before onCreate; otherwise the base class reads it from the extra set by
 * createIntent.
 */
package com.sysazo.appwidget.timetable.ui.setting;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.NonNull;

import com.sysazo.appwidget.timetable.service.TimetableWidgetService;
import com.sysazo.local.sysazo.R;

import d.j.n.c.d.BaseActivity;

/**
 * 時刻表ウィジェットの設定画面のActivityクラス
 * <p>
 * {@link TimetableInputFragment}を表示する。
 */
public class TimetableWidgetSettingActivity extends BaseActivity {

    /** ウィジェットのレイアウト種別 */
    protected int layoutType = -1;

    /** 設定対象のウィジェットID */
    private int appWidgetId;

    public static Intent createIntent(Context context, int layoutTypeForWidget, int appWidgetId) {
        return new Intent(context, TimetableWidgetSettingActivity.class)
                .putExtra("extra_layout_type", layoutTypeForWidget)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
    }

    private void initialize(@NonNull Intent intent) {
        Bundle extras = intent.getExtras();

        // -1 means no subclass has set a type, so only then is the extra consulted.
        if (layoutType == -1) {
            layoutType = extras != null ? extras.getInt("extra_layout_type", -1) : -1;
        }
        appWidgetId = extras != null ? extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID) : AppWidgetManager.INVALID_APPWIDGET_ID;

        // finish() only schedules the close, so execution continues and the fragment below is
        // still attached.
        if (layoutType == -1 || appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // 上手く起動できていない場合は終了させる
            finish();
        }

        TimetableInputFragment timeTableInputFragment = TimetableInputFragment.newInstance();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, timeTableInputFragment, "timetable_input_fragment")
                .commit();
    }

    /**
     * 時刻表ウィジェット設定完了時処理
     */
    public void completeSetting() {
        // ウィジェット表示設定処理
        TimetableWidgetService.enqueue(this, TimetableWidgetService.newSetWidgetIntent(this, appWidgetId));

        // 結果を設定
        Intent resultValue = new Intent();
        // Returning the widget id with RESULT_OK tells the widget host that configuration
        // succeeded, so the widget is kept.
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(RESULT_OK, resultValue);
        finish();
    }

    public int getLayoutType() {
        return layoutType;
    }

    public int getAppWidgetId() {
        return appWidgetId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_no_drawer);
        // The layout must be set first because the fragment is placed into its container view.
        initialize(getIntent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is shown.
        return false;
    }

}
