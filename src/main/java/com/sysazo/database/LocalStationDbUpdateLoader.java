/*
 * Checks whether a newer local station database exists and downloads it: execute opens the current
 * database in the background, compares its serial with the one given to the constructor, and
 * starts the download only when the given serial is higher. The download goes to the helper's work
 * file, and onComplete renames it onto the database file so the next open uses the new data.
 */
package com.sysazo.database;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.database.dao.LocalStationDao;
import com.sysazo.database.helper.LocalStationDbHelper;
import com.sysazo.net.DownloadLoader;

import java.io.File;

/**
 * ネットワークからローカル駅のデータベースをダウンロードするクラスです。<br>
 *
 */
public class LocalStationDbUpdateLoader implements DownloadLoader.DownloadListener{

    /** コンテキスト */
    Context             mContext;
    /** ダウンロードURL */
    String              mUrl;
    /** ダウンロード対象のシリアル */
    String              mSerial;
    /** ダウンロード用ローダクラス */
    DownloadLoader      mLoader;

    public LocalStationDbUpdateLoader(Context context , String serial , String url) {
        mContext = context;
        mUrl = url;
        mSerial = serial;
        mLoader = new DownloadLoader(context,LocalStationDbHelper.getDbWorkFile(context), this);
    }

    /**
     * データベースのアップデート処理を開始します。<br>
     */
    public void execute() {
        new AsyncTaskLoader<SQLiteDatabase>(mContext) {
            @Override
            public SQLiteDatabase loadInBackground() {
                LocalStationDbHelper helper  = new LocalStationDbHelper(mContext);
                return helper.getReadableDatabase();
            }
            @Override
            public void deliverResult(SQLiteDatabase db) {
                super.deliverResult(db);
                String dbSerial = new LocalStationDao(db).getSerial();
                db.close();
                // Serials are compared on their common prefix as integers: given 12345 and local
                // 1233, both are cut to four digits, so 1234 beats 1233 and the download starts; a
                // non-digit prefix makes parseInt throw.
                int length = Math.min(mSerial.length(), dbSerial.length());
                int networkSerial = Integer.parseInt(mSerial.substring(0, length));
                int localSerial = Integer.parseInt(dbSerial.substring( 0, length));
                if (networkSerial > localSerial) {
                    mLoader.execute(mUrl);
                }
            }
        }.forceLoad();
    }

    @Override
    public void onComplete(File file) {
        // ファイル名を変更(これで次に開くときに新しいDBが使われる)
        file.renameTo(LocalStationDbHelper.getDbFile(mContext));
    }

    /**
     * Failure and cancel leave the current database file in place.
     */
    @Override
    public void onFailure() {
    }

    @Override
    public void onCancel() {
    }
}
