/*
 * Handles a guide data item on the wear side. It reads the item into a WearableGuideModel and
 * first tries to hand it to an open navigation screen through a local broadcast. Only when no
 * navigation screen is active, or the broadcast finds no receiver, does it post a full-screen wear
 * notification. That notification has a stop action, a guide display page, then map and compass
 * pages, all built from the same model.
 */
package com.sysazo.local.sysazo.wear.action.data;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.WearableExtender;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.shared.Constants;
import com.sysazo.local.sysazo.wear.intent.CompassModeIntent;
import com.sysazo.local.sysazo.wear.intent.DataBroadcastIntent;
import com.sysazo.local.sysazo.wear.intent.GuideModeIntent;
import com.sysazo.local.sysazo.wear.intent.MapModeIntent;
import com.sysazo.local.sysazo.wear.model.WearableGuideModel;
import com.sysazo.local.sysazo.wear.service.ActionService;
import com.sysazo.local.sysazo.wear.settings.SettingsManager;
import com.sysazo.local.sysazo.wear.util.Utils;

public class GuideEventAction implements IDataEventAction {

    private static final String TAG = GuideEventAction.class.getSimpleName();
    /**
     * Vibration pattern in milliseconds, read as delay, on, off, on, and so on, giving three short
     * pulses.
     */
    private static final long[] VIBRATE_PATTERN = {100, 100, 100, 100, 100, 100};

    private Context mContext;
    private GoogleApiClient mGoogleApiClient;
    private DataItem mDataItem;
    private boolean mIsNaviModeActive;
    /**
     * Created on first use inside showNotification and kept for later calls on the same instance.
     */
    private NotificationCompat.Builder mNotificationBuilder;

    /**
     * コンストラクタ
     *
     * @param context           コンテキスト
     * @param googleApiClient   {@link  GoogleApiClient}
     * @param item              {@link DataItem}
     * @param isNaviModePresent ナビゲーション画面の状態
     */
    public GuideEventAction(Context context, GoogleApiClient googleApiClient, DataItem item, boolean isNaviModePresent) {
        mContext = context;
        mGoogleApiClient = googleApiClient;
        mDataItem = item;
        mIsNaviModeActive = isNaviModePresent;
    }

    @Override
    public void execute() {
        showNotification();
    }

    private void showNotification() {
        DataMap dataMap = DataMapItem.fromDataItem(mDataItem).getDataMap();
        WearableGuideModel model = new WearableGuideModel(mGoogleApiClient, dataMap);

        // ブロードキャストし、それを各ナビゲーションモードのActivityで取得し処理をする。対応していない場合、Notificationに通知
        final DataBroadcastIntent broadcastIntent = DataBroadcastIntent.createFromData(model);
        // ナビゲーション画面が起動中かつLocalBroadcastが成功した場合は正常にナビゲーション画面に
        if (mIsNaviModeActive && LocalBroadcastManager.getInstance(mContext).sendBroadcast(broadcastIntent)) {
            return;
        }

        // 最初に表示されるナビゲーションの停止アクション
        final PendingIntent stopAction = ActionService.createStopNavigationPendingIntent(mContext);
        // Pendingにしたローカルインテントを実行する停止アクション
        final NotificationCompat.Action broadcastStopAction = new NotificationCompat.Action.Builder(
                R.drawable.wear_action_stop, mContext.getString(R.string.wear_action_stop_navigation), stopAction).build();
        // Extender for the main notification; it carries the stop action and the guide display,
        // and the map and compass pages are added to it below.
        final NotificationCompat.WearableExtender extender = new NotificationCompat.WearableExtender();
        // ガイド表示画面で停止だけ行う内容
        extender.setCustomSizePreset(NotificationCompat.WearableExtender.SIZE_FULL_SCREEN)
                .addAction(broadcastStopAction);

        // 最初のガイド画面
        final PendingIntent guideModePendingIntent = GuideModeIntent.createFromData(mContext, model)
                .toPendingIntent(mContext);
        // The guide page is set only when a PendingIntent was produced; otherwise the notification
        // shows no custom guide display.
        if (guideModePendingIntent != null) {
            extender.setDisplayIntent(guideModePendingIntent);
        }

        // 地図表示画面
        final PendingIntent mapModePendingIntent = MapModeIntent.createFromData(mContext, model)
                .toPendingIntent(mContext);
        final WearableExtender mapWearableExtender = new WearableExtender()
                .setCustomSizePreset(WearableExtender.SIZE_FULL_SCREEN)
                .setDisplayIntent(mapModePendingIntent);
        final Notification mapNotification = new NotificationCompat.Builder(mContext)
                .extend(mapWearableExtender)
                .build();
        // Pages appear in the order they are added: map after the main guide page, then compass.
        extender.addPage(mapNotification);

        // コンパス画面
        final PendingIntent compassModePendingIntent = CompassModeIntent
                .createFromData(mContext, model).toPendingIntent(mContext);
        final WearableExtender compassWearableExtender = new WearableExtender()
                .setCustomSizePreset(WearableExtender.SIZE_FULL_SCREEN)
                .setDisplayIntent(compassModePendingIntent);
        final Notification compassNotification = new NotificationCompat.Builder(mContext)
                .extend(compassWearableExtender)
                .build();
        extender.addPage(compassNotification);

        // The small icon is set only once, when the builder is first made.
        if (mNotificationBuilder == null) {
            mNotificationBuilder = new NotificationCompat.Builder(mContext);
            mNotificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        }
        // Content text is updated only for non-empty guide text, so a reused builder keeps its
        // previous text when none arrives.
        if (!TextUtils.isEmpty(model.guideText)) {
            // ガイド画面と同じ、誘導案内の次に出てくるアクションを表示する案内文言
            final String contentText = mContext.getString(R.string.guide_distance_peek,
                    Utils.displayMeter(model.gpDistance, false)) + model.guideText;
            mNotificationBuilder.setContentText(contentText);
        }

        // バイブレーションの設定を更新
        if (model.isVibrate && SettingsManager.isNavigationVibration(mContext)) {
            mNotificationBuilder.setVibrate(VIBRATE_PATTERN);
        } else {
            mNotificationBuilder.setVibrate(null);
        }

        mNotificationBuilder.extend(extender);
        final NotificationManager notificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // A fixed ID replaces the earlier guide notification rather than adding another one.
        notificationManager.notify(Constants.WEAR_NOTIFICATION_ID, mNotificationBuilder.build());
    }
}
