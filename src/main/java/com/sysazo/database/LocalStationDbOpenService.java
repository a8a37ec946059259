/*
 * Opens the local station database on an IntentService worker thread by handing a
 * LocalStationDbHelper to DatabaseOpener; the callback that receives the database sends the
 * complete_localstation_insert action through LocalBroadcastManager, which only reaches receivers
 * registered with that manager in the same process.
 */
package com.sysazo.database;

import android.app.IntentService;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.content.LocalBroadcastManager;

import com.sysazo.library.database.access.DatabaseOpener;
import com.sysazo.library.database.access.DatabaseTask.DatabaseTaskCallback;
import com.sysazo.database.helper.LocalStationDbHelper;

/**
 * ローカル駅のデータベースの展開を行うサービスクラスです。<br>
 * 展開が完了した際にブロードキャストを送信するため、
 * 引き続きローカル駅のデータベースを使用する場合は受け取る
 * ためのBroadcastReceiverの登録を行う必要があります。<br>
 *
 */
public class LocalStationDbOpenService extends IntentService {

    static final String TAG = LocalStationDbOpenService.class.getSimpleName();

    public LocalStationDbOpenService() {
        // The class name doubles as the worker thread's name.
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        LocalStationDbHelper dbHelper = new LocalStationDbHelper(this);
        new DatabaseOpener(dbHelper).open(new DatabaseTaskCallback<Object>() {
            @Override
            public Object invoke(SQLiteDatabase database) {
                // The application context keeps the broadcast manager tied to the process rather
                // than to this short-lived service.
                LocalBroadcastManager localBroadcastManager
                        = LocalBroadcastManager.getInstance(getApplicationContext());
                // データベースの処理が完了したので完了通知を送る
                Intent intent = new Intent("complete_localstation_insert");
                localBroadcastManager.sendBroadcast(intent);
                return null;
            }
        });
    }
}
