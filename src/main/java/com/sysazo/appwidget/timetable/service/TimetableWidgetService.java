/*
 * Background work for the timetable home-screen widgets, where each queued intent is routed by its
 * action to a boot, redraw, setup, refresh-button or minute-tick path. Widget ids are reloaded
 * from WidgetStorage at the start of every intent into a field that these paths share. A fetch
 * builds a request from a widget's stored station, rail and direction and runs it as a
 * TimetableTask wrapped in an RxJava Single. On success the result is saved and the widget
 * redrawn; on failure the widget is redrawn from storage. Several paths end by arming an alarm at
 * the next minute boundary, which broadcasts the AUTO_UPDATE action to TimetableWidget.
 */
package com.sysazo.appwidget.timetable.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.gson.Gson;
import com.sysazo.appwidget.timetable.ui.widget.TimetableWidget;
import com.sysazo.appwidget.timetable.ui.widget.TimetableWidget_4_1;
import com.sysazo.appwidget.timetable.ui.widget.TimetableWidget_4_1_black;
import com.sysazo.appwidget.timetable.ui.widget.TimetableWidget_4_2;
import com.sysazo.appwidget.timetable.ui.widget.TimetableWidget_4_2_black;
import com.sysazo.domain.constant.JobId;
import com.sysazo.domain.model.TimetableResultModel;
import com.sysazo.infrastructure.database.model.TimetableWidgetSettingModel;
import com.sysazo.infrastructure.database.model.TimetableWidgetTimetableModel;
import com.sysazo.view.timetable.TimetableRequestParam;

import d.c.b.w.SubscriptionManager;
import d.j.a.WidgetStorage;
import d.j.b.a.a.WidgetAction;
import d.j.b.a.a.WidgetUpdater;
import d.j.f.d.TimeProvider;
import d.j.g.d.TimetableTask;
import d.j.g.d.e0.TimetableUrlBuilder;
import d.j.h.a.ApiCallback;
import d.j.h.a.ApiError;
import d.j.h.a.ApiException;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * ウィジェットを管理する{@link android.app.Service}
 */
public class TimetableWidgetService extends JobIntentService {

    /** ウィジェットのリスト */
    private List<Integer> widgetIds;

    /**
     * ウィジェット表示設定を行うために必要な{@link Intent}を生成する
     */
    public static Intent newSetWidgetIntent(Context context, int appWidgetId) {
        // The widget id travels as the standard AppWidgetManager extra, and handleIntent reads it
        // back with -1 as the fallback.
        return new Intent(context, TimetableWidgetService.class)
                .setAction(WidgetAction.SET_WIDGET.getAction())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
    }

    /**
     * enqueue処理を呼び出す
     */
    public static void enqueue(Context context, Intent intent) {
        // Every caller uses the same job id, so work from all widgets goes into one
        // JobIntentService queue and is handled one intent at a time.
        JobIntentService.enqueueWork(
                context,
                TimetableWidgetService.class,
                JobId.TIMETABLE_WIDGET.getId(),
                intent
        );
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Runs on JobIntentService's background thread, so the storage reads and widget redraws
        // below stay off the main thread.
        handleIntent(intent);
    }

    /**
     * 自動更新による処理を行う
     */
    private void onAutoUpdate() {
        // With no stored widgets the service stops and no further alarm is armed; otherwise the
        // next minute tick is scheduled before any widget is refreshed.
        if (widgetIds.isEmpty()) {
            stopSelf();
        } else {
            scheduleNextUpdate();
        }
        // Each widget either refetches, when its next search time has passed, or is redrawn from
        // its cached timetable; see refreshIfExpired.
        if (WidgetUpdater.hasActiveWidgets(this)) {
            for (int appWidgetId : widgetIds) {
                TimetableWidgetSettingModel setting = WidgetStorage.loadSetting(this, appWidgetId);
                List<TimetableWidgetTimetableModel> timetableModelList = WidgetStorage.loadTimetable(this, appWidgetId);
                refreshIfExpired(appWidgetId, setting, timetableModelList);
            }
        }
    }

    /**
     * ウィジェット表示設定処理を行う
     */
    private void onSetWidget(int appWidgetId, WidgetAction widgetAction) {
        // Draws from whatever timetable is already stored for this id, passes SET_WIDGET through
        // as the action, and then starts the minute cycle.
        final List<TimetableWidgetTimetableModel> timetableModelList = WidgetStorage.loadTimetable(this, appWidgetId);
        WidgetUpdater.updateWidget(this, appWidgetId, timetableModelList, widgetAction);
        scheduleNextUpdate();
    }

    /**
     * 更新ボタンをタップされた時の処理を行う
     */
    private void onUpdateButtonClick(TimetableWidgetSettingModel setting) {
        // Passing false leaves the rail colour, ruby and next search time in the setting unchanged
        // when the fetch succeeds.
        requestTimetable(setting, false);
        WidgetUpdater.notifyWidgetsChanged(this);
    }

    private void handleIntent(@NonNull Intent intent) {
        // Reloaded on every intent so that boot and auto-update work from the current set of
        // widgets rather than a list from earlier work.
        widgetIds = WidgetStorage.loadWidgetIds(this);
        String intentAction = intent.getAction();

        // Boot and APPWIDGET_UPDATE are matched on the raw action before any widget id is read,
        // because neither path acts on a single widget.
        if (TextUtils.equals(intentAction, Intent.ACTION_BOOT_COMPLETED)) {
            // 起動時の処理
            onBoot();
            return;
        }

        // Redraws every stored widget from cache without fetching, then rearms the minute alarm.
        if (TextUtils.equals(intentAction, AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            // ウィジェット更新要求の処理
            for (int appWidgetId : widgetIds) {
                final List<TimetableWidgetTimetableModel> timetableModelList = WidgetStorage.loadTimetable(this, appWidgetId);
                WidgetUpdater.updateWidget(this, appWidgetId, timetableModelList, WidgetAction.NORMAL_UPDATE);
            }
            scheduleNextUpdate();
            return;
        }

        // A missing extra yields -1, which is passed on to storage as is; any action other than
        // SET_WIDGET, UPDATE_BTN_CLICK or AUTO_UPDATE falls through and nothing is done.
        final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        final WidgetAction widgetAction = WidgetAction.fromAction(intent.getAction());

        if (widgetAction == WidgetAction.SET_WIDGET) {
            onSetWidget(appWidgetId, widgetAction);
        } else if (widgetAction == WidgetAction.UPDATE_BTN_CLICK) {
            final TimetableWidgetSettingModel setting = WidgetStorage.loadSetting(this, appWidgetId);
            onUpdateButtonClick(setting);
        } else if (widgetAction == WidgetAction.AUTO_UPDATE) {
            onAutoUpdate();
        }
    }

    /**
     * Redraws one widget from its stored timetable with no network call.
     */
    private void updateWidget(int appWidgetId) {
        List<TimetableWidgetTimetableModel> timetableModelList = WidgetStorage.loadTimetable(this, appWidgetId);
        WidgetUpdater.updateWidget(this, appWidgetId, timetableModelList, WidgetAction.NORMAL_UPDATE);
    }

    /**
     * 端末起動時の処理を行う。
     */
    private void onBoot() {
        // There are two cases: stored ids are present, or storage is empty and ids are recovered
        // from AppWidgetManager for each widget class.
        if (widgetIds != null && !widgetIds.isEmpty()) {
            boolean enableAutoUpdate = false;
            for (int appWidgetId : widgetIds) {
                final TimetableWidgetSettingModel setting = WidgetStorage.loadSetting(this, appWidgetId);
                // Only completed settings cause the alarm to be armed. An incomplete setting whose
                // convert flag is "true" and that has a station and rail gets a fetch with isBoot
                // true instead, which also stores its rail colour, ruby and next search time on
                // success.
                if (setting.isSettingCompleted()) {
                    updateWidget(appWidgetId);
                    enableAutoUpdate = true;
                } else {
                    if (TextUtils.equals("true", setting.getFlagConvert())
                            && !TextUtils.isEmpty(setting.getStationNodeId())
                            && !TextUtils.isEmpty(setting.getRailId())) {
                        // convert済みの設定なら時刻表を取得する
                        requestTimetable(setting, true);
                    }
                }
            }
            if (enableAutoUpdate) {
                // 次回の自動更新を予約する
                scheduleNextUpdate();
            }
        } else {
            // With storage empty, AppWidgetManager is asked for the placed instances of each of
            // the four provider classes so that their layout types can be written back.
            int[] widgetIds4_1 = AppWidgetManager.getInstance(this)
                    .getAppWidgetIds(new ComponentName(this, TimetableWidget_4_1.class));

            int[] widgetIds4_2 = AppWidgetManager.getInstance(this)
                    .getAppWidgetIds(new ComponentName(this, TimetableWidget_4_2.class));

            int[] widgetIds4_1_black = AppWidgetManager.getInstance(this)
                    .getAppWidgetIds(new ComponentName(this, TimetableWidget_4_1_black.class));

            int[] widgetIds4_2_black = AppWidgetManager.getInstance(this)
                    .getAppWidgetIds(new ComponentName(this, TimetableWidget_4_2_black.class));

            // Each provider class maps to a fixed layout type matching the one its settings
            // activity assigns; for example, TimetableWidget_4_2_black ids get 10. Widgets are
            // drawn with a null timetable, and no alarm is armed on this path.
            if (widgetIds4_1.length != 0 || widgetIds4_2.length != 0 || widgetIds4_1_black.length != 0 || widgetIds4_2_black.length != 0) {
                applyLayoutType(widgetIds4_1, 0);
                applyLayoutType(widgetIds4_2, 1);
                applyLayoutType(widgetIds4_1_black, 9);
                applyLayoutType(widgetIds4_2_black, 10);
            }
        }
    }

    /**
     * Saves the layout type for each id and then redraws that id with no timetable; a null array
     * is ignored.
     */
    private void applyLayoutType(int[] widgetIds, int layoutType) {
        if (widgetIds == null) {
            return;
        }

        for (int widgetId : widgetIds) {
            WidgetStorage.saveLayoutType(this, widgetId, layoutType);
            WidgetUpdater.updateWidget(this, widgetId, null, WidgetAction.NORMAL_UPDATE);
        }
    }

    /**
     * このメソッドにて時刻表を取得する
     */
    private Single<TimetableResultModel> createTimetableObservable(TimetableRequestParam requestParam, final TimetableWidgetSettingModel setting) {
        // Nothing runs until the Single is subscribed, and each subscription starts a new network
        // task.
        return Single.create(emitter -> {
            final int appWidgetId = setting.getWidgetId();
            final TimetableUrlBuilder urlBuilder = new TimetableUrlBuilder(requestParam);

            // The task's callbacks are the only source of success or error for this emitter; the
            // task is registered with the SubscriptionManager obtained for this service.
            TimetableTask myTask = fetchTimetable(urlBuilder.build().toString(), emitter);
            SubscriptionManager.from(this).add(myTask);

            // 通信中は「読み込み中」の表示に更新する
            final List<TimetableWidgetTimetableModel> timetableModelList = WidgetStorage.loadTimetable(this, appWidgetId);
            // The widget is drawn in the progress state with its cached rows while the request is
            // in flight.
            WidgetUpdater.updateWidget(this, appWidgetId, timetableModelList, WidgetAction.ON_PROGRESS);
        });
    }

    /**
     * 時刻表取得のメイン処理を行う
     *
     * @param setting ウィジェット設定情報
     * @param isBoot 起動時からのリクエストか
     */
    private void requestTimetable(final TimetableWidgetSettingModel setting, final boolean isBoot) {
        // A missing setting, station or rail sends control back through onBoot, which reloads and
        // re-evaluates all widgets instead of fetching this one.
        if (setting == null
                || TextUtils.isEmpty(setting.getStationNodeId())
                || TextUtils.isEmpty(setting.getRailId())) {
            onBoot();
            return;
        }

        TimetableRequestParam requestParam = new TimetableRequestParam();
        requestParam.stationNodeId = setting.getStationNodeId();
        requestParam.railId = setting.getRailId();
        // The base time is kept because, on boot, it becomes the setting's next search time once
        // the response arrives.
        requestParam.baseTime = TimeProvider.now();
        requestParam.upDown = setting.getUpDown();
        // Two days in minutes is 2 × 24 × 60 = 2880, sent as the string "2880".
        requestParam.timeRange = String.valueOf(TimeUnit.DAYS.toMinutes(2));

        // The subscription is not kept; results arrive through onTimetableLoaded or onFetchError,
        // and the error object itself is discarded.
        createTimetableObservable(requestParam, setting)
                .toFlowable()
                .subscribe(timetableResultModel -> {
                    onTimetableLoaded(timetableResultModel, setting, isBoot, requestParam.baseTime);
                }, _e -> {
                    onFetchError(setting);
                });
    }

    ////////////////////////////////////////////////////////////
    // 以下、ユーティリティメソッド

    /** １分をミリ秒で表す定数 */
    private static final long oneMinuteMillis = TimeUnit.MINUTES.toMillis(1);

    /**
     * 次の分の境目に自動更新を予約する
     */
    private void scheduleNextUpdate() {
        // Worked example with a 60000 ms period: at 119998 ms, now is 119999 and the remainder is
        // 59999, giving 120000. At 119999, now becomes 120000 with a remainder of 0, giving
        // 180000. The added millisecond pushes a call made 1 ms before a boundary on to the
        // following boundary, so the alarm is always at least 2 ms ahead.
        long now = System.currentTimeMillis() + 1;
        long nextUpdate = now + oneMinuteMillis - now % oneMinuteMillis;
        // Request code 0 and FLAG_UPDATE_CURRENT make every call produce the same PendingIntent,
        // so AlarmManager replaces the earlier alarm rather than adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                this,
                0,
                TimetableWidget.createIntent(this)
                        .setAction(WidgetAction.AUTO_UPDATE.getAction()),
                PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC wall-clock alarms do not wake a sleeping device, and set() is inexact on newer
        // Android versions, so delivery can come later than nextUpdate.
        alarmManager.set(AlarmManager.RTC, nextUpdate, pendingIntent);
    }

    private void onFetchError(final TimetableWidgetSettingModel setting) {
        final int appWidgetId = setting.getWidgetId();
        final List<TimetableWidgetTimetableModel> timetableModelList = WidgetStorage.loadTimetable(this, appWidgetId);
        // Redrawing from the stored timetable replaces the progress state set in
        // createTimetableObservable.
        WidgetUpdater.updateWidget(this, appWidgetId, timetableModelList, WidgetAction.NORMAL_UPDATE);

        WidgetUpdater.finishLoading(this);

        // The setting passed in is written back only when WidgetUpdater reports that a reset is
        // due.
        if (WidgetUpdater.shouldResetSetting(this)) {
            WidgetStorage.saveSetting(this, setting);
        }
    }

    /**
     * 通信成功したときの処理を行う
     *
     * @param response    通信結果
     * @param setting     ウィジェット設定情報
     * @param fromBootReceiver    起動時からのリクエストか
     * @param searchTime  検索に用いた基準時刻
     */
    private void onTimetableLoaded(TimetableResultModel response, TimetableWidgetSettingModel setting, boolean fromBootReceiver, String searchTime) {
        final int appWidgetId = setting.getWidgetId();
        // Rows are built for this widget id from the fresh response and replace the stored list
        // below.
        final List<TimetableWidgetTimetableModel> timetableModelList = WidgetUpdater.buildTimetableList(appWidgetId, response);

        // Only boot fetches update these fields; refresh-button and auto-update fetches keep the
        // stored values.
        if (fromBootReceiver) {
            // 路線カラー・駅名のルビ・次回検索時刻を更新する
            setting.setRailColor(response.items.link.color);
            setting.setStationNameRuby(response.rubyName);
            // searchTime is the request's base time string, and Long.parseLong throws if it is not
            // numeric.
            setting.setNextSearchTime(Long.parseLong(searchTime));
        }

        // Saving before the redraw means later cache-based redraws show these same rows.
        WidgetStorage.saveTimetable(this, setting, timetableModelList);
        WidgetUpdater.updateWidget(this, appWidgetId, timetableModelList, WidgetAction.NORMAL_UPDATE);
        WidgetUpdater.notifyWidgetsChanged(this);
    }

    /**
     * 次回検索時間を超えていた場合に時刻表を再取得し、そうでなければウィジェットを更新する。
     */
    private void refreshIfExpired(int appWidgetId, TimetableWidgetSettingModel setting, List<TimetableWidgetTimetableModel> timetableModels) {
        // Times are compared as longs parsed from TimeProvider.now(). A next search time of -1
        // means the widget never refetches and is only redrawn.
        long nextSearchTime = setting.getNextSearchTime();
        long currentTime = Long.parseLong(TimeProvider.now());
        if (nextSearchTime != -1 && nextSearchTime <= currentTime) {
            requestTimetable(setting, false);
            return;
        }
        WidgetUpdater.updateWidget(this, appWidgetId, timetableModels, WidgetAction.NORMAL_UPDATE);
    }

    /**
     * Bridges TimetableTask's listener callbacks to the Single's emitter.
     */
    private TimetableTask fetchTimetable(String getTimetableUrl, SingleEmitter<? super TimetableResultModel> emitter) {
        return TimetableTask.create(
                this,
                getTimetableUrl,
                new ApiCallback.Listener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A null body is reported as an error with no message rather than as a
                        // success with no model.
                        if (response == null) {
                            emitter.onError(new Throwable());
                        } else {
                            Gson gson = new Gson();
                            // Gson maps the JSON text onto TimetableResultModel field by field.
                            TimetableResultModel model = gson.fromJson(response.toString(), TimetableResultModel.class);
                            emitter.onSuccess(model);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        // API errors keep only their message.
                        emitter.onError(new Throwable(error.getMessage()));
                    }

                    @Override
                    public void onException(ApiException exception) {
                        emitter.onError(exception.getThrowable());
                    }

                    // Cancel and complete emit nothing, so a cancelled task leaves the Single
                    // without a result, and neither handler in requestTimetable runs.
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }
}
