/*
 * Turns timetable widget broadcasts into direct redraws or WorkManager jobs. onUpdate runs on the
 * injected scope: if the migrator reports no migration is needed, it redraws each widget from its
 * current display data; otherwise it marks migration as in progress and enqueues one unique
 * migration job. onReceive maps click actions carrying a widget id to TimetableWidgetWorker
 * requests and logs them. onDeleted and onDisabled cancel auto-update work and enqueue a delete
 * worker. Subclasses supply widgetType, which picks the work to cancel; createIntent builds
 * intents aimed at the concrete provider for a type.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.PowerManager

import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sysazo.appwidget.timetable.PutPositionInput
import com.sysazo.appwidget.timetable.TimetableWidgetDeleteWorker
import com.sysazo.appwidget.timetable.TimetableWidgetWorker
import com.sysazo.appwidget.timetable.TimetableWidgetWorker.Companion.UpdateAction
import com.sysazo.appwidget.timetable.legacyapp.LegacyAppWidgetMigrationWorker
import com.sysazo.appwidget.timetable.ui.widget.TimetableWidget_4_1
import com.sysazo.appwidget.timetable.ui.widget.TimetableWidget_4_1_black
import com.sysazo.appwidget.timetable.ui.widget.TimetableWidget_4_2
import com.sysazo.appwidget.timetable.ui.widget.TimetableWidget_4_2_black

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import legacy.widget.migration.LegacyTimetableWidgetMigrator
import legacy.widget.migration.shouldMigrate

import timetable.widget.TimetableWidgetUseCase

import app.widget.timetable.WidgetColorType

import app.util2.ColorRouteUtils

import app.webview2.TimetableWidgetViews

/**
 * 時刻表 Widget の Broadcast を受け取るクラス.
 */
abstract class BaseTimetableWidgetProvider : WidgetReceiver() {

    /**
     * onUpdate launches the migration check and redraw on this scope, so onUpdate itself returns
     * without waiting for them.
     */
    @Inject
    lateinit var applicationMainScope: CoroutineScope

    @Inject
    lateinit var legacyAppWidgetMigrator: LegacyTimetableWidgetMigrator

    /**
     * Widget のタイプ
     */
    abstract val widgetType: WidgetColorType

    /**
     * Supplies the display data that onUpdate passes to TimetableWidgetViews for each widget id.
     */
    @Inject
    lateinit var useCase: TimetableWidgetUseCase

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // A null context stops here, after the superclass has already handled the update.
        context ?: return

        applicationMainScope.launch {
            // 既存 Widget の引き継ぎ
            val shouldMigrate = legacyAppWidgetMigrator.shouldMigrate()

            // On this path no migration work is enqueued; a null id array redraws nothing.
            if (!shouldMigrate) {
                // A widget whose display data is null is skipped by return@forEach, and the
                // remaining ids are still redrawn.
                appWidgetIds?.forEach { appWidgetId ->
                    val displayData = useCase.findCurrentDisplayData(
                        appWidgetId,
                        3
                    ) ?: return@forEach
                    TimetableWidgetViews.Companion.updateWidget(
                        context,
                        displayData, false, 0, 12
                    )
                }
                // This leaves only the coroutine, so the migration steps below run only when
                // shouldMigrate is true.
                return@launch
            }

            // 引き継ぎ中を設定
            legacyAppWidgetMigrator.setProgressIn()

            // 既存ウィジェットを引き継ぎ
            WorkManager.getInstance(context).enqueueUniqueWork(
                "timetable_widget_migration",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.Builder(LegacyAppWidgetMigrationWorker::class.java)
                    .build()
            )
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // A null intent or a missing extra both yield -1, so such a broadcast returns after
        // super.onReceive with no work and no log entry.
        val appWidgetId = intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1) ?: -1
        if (intent == null || appWidgetId == -1 || context == null) return
        // 列車時刻表ウィジェットの各アクションのハンドリング
        when (intent.action) {
            // 更新
            "action_click_update" -> {
                // 自動更新を停止させる
                TimetableWidgetWorker.cancelWork(context, appWidgetId, widgetType)
                // 更新処理
                val work = TimetableWidgetWorker.createWorkRequest(
                    appWidgetId,
                    widgetType,
                    UpdateAction.FORCE,
                    0L,
                    null
                )
                // Plain enqueue, so each tap adds a new forced update after the widget's
                // auto-update work has been cancelled.
                WorkManager.getInstance(context).enqueue(work)
            }
            // ひとつ前の乗車駅
            "action_click_disclosure_previous",
            // ひとつ後の乗車駅
            "action_click_disclosure_next" -> {
                // 押下された乗車駅の位置を取得
                val newPosition = intent.getIntExtra("extra_new_position", 0)

                // worker に位置を渡す
                val work = TimetableWidgetWorker.createWorkRequest(
                    appWidgetId,
                    widgetType,
                    UpdateAction.POSITION,
                    0L,
                    @Suppress("UNCHECKED_CAST") (PutPositionInput(newPosition) as Data.Builder.() -> Data.Builder)
                )
                // Both arrow actions share this branch; the target position comes from the extra,
                // and 0 is used when it is absent. Actions not listed above enqueue nothing and
                // reach only the log.
                WorkManager.getInstance(context).enqueue(work)
            }
        }
        // The battery field is true when the app is not exempt from battery optimization, and null
        // when PowerManager cannot be obtained.
        FirebaseCrashlytics.getInstance().log(
            "Widget action received: widgetId = $appWidgetId, " +
                    "action = ${intent.action}, " +
                    "isBatteryOptimizationEnabled = ${
                        ContextCompat.getSystemService(context, PowerManager::class.java)?.let {
                            !it.isIgnoringBatteryOptimizations(context.packageName)
                        }
                    }"
        )
    }

    /**
     * 消された際の処理
     *
     * @param context コンテキスト
     * @param appWidgetIds Widget ID
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // A null context or id array skips the cancellation and the delete worker together.
        context ?: return
        appWidgetIds ?: return
        // 自動更新を停止させる
        appWidgetIds.forEach { id ->
            TimetableWidgetWorker.cancelWork(context, id, widgetType)
        }
        // All deleted ids go to one delete worker as a single int array, not one request per id.
        val inputData = Data.Builder()
            .put("input_key_widget_id", appWidgetIds)
            .build()
        val work = OneTimeWorkRequest.Builder(TimetableWidgetDeleteWorker::class.java)
            .setInputData(inputData)
            .build()
        WorkManager.getInstance(context).enqueue(work)
    }

    /**
     * すべてのWidget がdisable の場合.
     *
     * @param context コンテキスト
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        context ?: return
        // 自動更新を停止させる
        val name = ColorRouteUtils.getColorName(widgetType)
        // The unique work name is built from the type's color name, so this cancels the
        // auto-update work for every widget of this type at once.
        WorkManager.getInstance(context)
            .cancelUniqueWork("timetable_widget_$name")
        // Unlike onDeleted, the delete worker here gets the widget type instead of ids.
        val inputData = Data.Builder()
            .put("input_key_widget_type", ColorRouteUtils.getColorName(widgetType))
            .build()
        val work = OneTimeWorkRequest.Builder(TimetableWidgetDeleteWorker::class.java)
            .setInputData(inputData)
            .build()
        WorkManager.getInstance(context).enqueue(work)
    }

    companion object {
        /**
         * Widget ID とアクションを設定した Intent を作成.
         *
         * @param context コンテキスト
         * @param appWidgetId WidgetId
         * @param widgetType WidgetType
         * @param action アクション
         * @return Intent
         */
        fun createIntent(
            context: Context,
            appWidgetId: Int,
            widgetType: WidgetColorType,
            action: String
        ): Intent {
            // The when is an expression over the enum, so adding a WidgetColorType value will not
            // compile until it is mapped to a provider class here.
            val clazz = when (widgetType) {
                WidgetColorType.WHITE_1 -> TimetableWidget_4_1::class.java
                WidgetColorType.WHITE_2 -> TimetableWidget_4_2::class.java
                WidgetColorType.BLACK_1 -> TimetableWidget_4_1_black::class.java
                WidgetColorType.BLACK_2 -> TimetableWidget_4_2_black::class.java
            }
            // An explicit component makes the broadcast go to the chosen provider, whose onReceive
            // reads the id extra and drops it when absent.
            val intent = Intent(context, clazz)
                .setAction(action)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            return intent
        }
    }
}
