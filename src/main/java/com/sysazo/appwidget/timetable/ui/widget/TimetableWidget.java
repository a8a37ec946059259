/*
 * Routes broadcasts for the timetable home-screen widget. A boot, update-button or auto-update
 * action is forwarded to TimetableWidgetService by re-targeting the received intent. A left or
 * right button action instead redraws one widget directly, from a JSON timetable list and a
 * position carried in the intent's extras. Removing widget instances deletes their stored data,
 * and removing the last one saves the timetable widget flag as "0". updateWidgets saves a shared
 * position for each given ID before it queues a standard update request to the service.
 */
package com.sysazo.appwidget.timetable.ui.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sysazo.appwidget.timetable.service.TimetableWidgetService;
import com.sysazo.infrastructure.database.model.TimetableWidgetTimetableModel;

import app.common.data.TimetableWidgetDataStore;
import app.common.data.WidgetSettings;
import app.common.widget.timetable.view.TimetableWidgetAction;
import app.common.widget.timetable.view.TimetableWidgetViewUpdater;

import java.util.List;

public class TimetableWidget extends AppWidgetProvider {

    private static final String EXTRA_WIDGET_DATA_LIST = "extra_widget_data_list";
    private static final String EXTRA_WIDGET_CURRENT_POSITION = "extra_widget_curent_position";

    /**
     * Explicit intent aimed at this provider; the caller supplies the action, which onReceive uses
     * to pick a branch.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, TimetableWidget.class);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Called first so that the standard widget broadcasts still reach onDeleted and
        // onDisabled; the custom actions below are handled in addition to that.
        super.onReceive(context, intent);
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            // Action無し
            return;
        }
        String action = intent.getAction();
        // setClass changes the received intent in place and returns it, so the service gets the
        // original action and extras.
        if (TextUtils.equals(action, Intent.ACTION_BOOT_COMPLETED)
                || TextUtils.equals(action, TimetableWidgetAction.UPDATE_BTN_CLICK.getAction())
                || TextUtils.equals(action, TimetableWidgetAction.AUTO_UPDATE.getAction())) {
            // 起動時 or 更新ボタン押下
            TimetableWidgetService.enqueue(context,
                    intent.setClass(context, TimetableWidgetService.class));
        } else if (TextUtils.equals(action, TimetableWidgetAction.LEFT_BTN_CLICK.getAction())
                || TextUtils.equals(action, TimetableWidgetAction.RIGHT_BTN_CLICK.getAction())) {
            // 左ボタン/右ボタン
            TimetableWidgetAction widgetState = TimetableWidgetAction.fromAction(action);
            // Only the left and right button actions reach this point, so fromAction is only given
            // those two strings.
            handleWidgetData(context, intent, widgetState);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        TimetableWidgetDataStore.deleteWidgetData(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // onDisabled runs once the last instance of this widget is removed.
        WidgetSettings.saveTimetableWidgetFlag("0");
    }

    /**
     * 左ボタン/右ボタンが押下された場合のデータ処理.
     */
    private void handleWidgetData(Context context, Intent intent, TimetableWidgetAction widgetState) {
        String dataList = intent.getStringExtra(EXTRA_WIDGET_DATA_LIST);
        // -1 marks a missing widget ID and stops the redraw below.
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

        // 現在表示位置を設定.
        int currentPosition = intent.getIntExtra(EXTRA_WIDGET_CURRENT_POSITION, 0);
        // The position goes onto the action object before updateWidget gets it, and it defaults to
        // 0 when the extra is absent.
        widgetState.setCurrentPosition(currentPosition);

        // Widget更新.
        if (!TextUtils.isEmpty(dataList) && appWidgetId != -1) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds a
            // typed list; malformed JSON makes Gson throw.
            List<TimetableWidgetTimetableModel> timetableList = new Gson().fromJson(dataList,
                    new TypeToken<List<TimetableWidgetTimetableModel>>() {
                    }.getType());
            TimetableWidgetViewUpdater.updateWidget(context, appWidgetId, timetableList, widgetState);
        }
    }

    /**
     * Widgetデータ更新.
     *
     * @param context          コンテキスト.
     * @param appWidgetIds     AppWidget ID一覧.
     * @param currentPosition  現在表示位置
     */
    protected void updateWidgets(Context context, int[] appWidgetIds,
            int currentPosition) {

        // Every ID gets the same position; an empty array saves nothing, but the service request
        // is still queued.
        for (int appWidgetId : appWidgetIds) {
            // 現在位置の更新.
            TimetableWidgetDataStore.saveCurrentPosition(context, appWidgetId, currentPosition);
        }

        // Widget更新処理起動
        Intent intent = new Intent(context, TimetableWidgetService.class);
        // The standard update action asks the service to refresh the widgets.
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        TimetableWidgetService.enqueue(context, intent);
    }
}
