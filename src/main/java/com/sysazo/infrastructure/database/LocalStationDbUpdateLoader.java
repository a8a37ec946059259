/*
 * Replaces the local station SQLite file with a newer download when the serial passed in is higher
 * than the one in the current database. execute reads the current serial off the main thread,
 * compares the two, and may start the FileDownloadTask. onComplete then validates the downloaded
 * file, moves it over the live database file, opens it with one query, and deletes any leftover
 * work file. Cancel and failure do nothing.
 */
package com.sysazo.infrastructure.database;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.infrastructure.database.dao.LocalStationDao;
import com.sysazo.infrastructure.database.helper.LocalStationDbHelper;
import com.sysazo.infrastructure.database.transaction.ReadableTransactionHandler;

import lib.network.file.download.FileDownloadTask;

import java.io.File;

/**
 * ローカル駅データベースの更新を行うクラス。
 */
public class LocalStationDbUpdateLoader implements FileDownloadTask.Callback {

    private Context mContext;

    private FileDownloadTask mLoader;

    private String mUrl;

    private String mSerial;

    public LocalStationDbUpdateLoader(@NonNull Context context, @NonNull String serial, @NonNull String url) {
        mContext = context;
        mUrl = url;
        mSerial = serial;
        // Downloads go to a separate work file, so the live database is only touched after checkDb
        // passes.
        mLoader = new FileDownloadTask(context, LocalStationDbHelper.getDbWorkFile(context), this);
    }

    /**
     * ダウンロードしたデータベースが有効なものかチェックを行う。
     *
     * @param file チェック対象のデータベースファイル
     * @return true:有効 / false:無効
     */
    private boolean checkDb(@NonNull File file) {
        // Opens the file read-write and runs one name lookup. Any SQLiteException, such as a file
        // that is not a database or a missing table, counts as invalid. Other exception types
        // propagate.
        SQLiteDatabase db = null;
        try {
            db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
            LocalStationDao dao = new LocalStationDao(db);
            dao.findByName("新宿");
        } catch (SQLiteException e) {
            return false;
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return true;
    }

    /**
     * 処理を実行する。
     */
    public void execute() {
        new AsyncTaskLoader<SQLiteDatabase>(mContext) {
            @Override
            public SQLiteDatabase loadInBackground() {
                return new LocalStationDbHelper(mContext).getReadableDatabase();
            }

            @Override
            public void deliverResult(SQLiteDatabase db) {
                super.deliverResult(db);

                // シリアルの最小長に合わせて比較する
                LocalStationDao dao = new LocalStationDao(db);
                String serial = dao.getSerial();
                // The database is closed as soon as the serial has been read; the comparison works
                // on the strings alone.
                db.close();
                // Only the prefix of the shorter length is compared. With mSerial "123456" and a
                // stored "1234", digit is 4 and 1234 equals 1234, so no download starts. A prefix
                // that is not numeric or is larger than int makes parseInt throw.
                int digit = Math.min(mSerial.length(), serial.length());
                int serialNumber = Integer.parseInt(mSerial.substring(0, digit));
                int currentSerialNumber = Integer.parseInt(serial.substring(0, digit));
                if (serialNumber > currentSerialNumber) {
                    // Only a strictly greater serial starts the download; an equal or lower one
                    // keeps the current file.
                    mLoader.execute(mUrl);
                }
            }
        }.forceLoad();
    }

    @Override
    public void onComplete(File file) {
        if (checkDb(file)) {
            // 今のDBと入れ替える
            File dbFile = LocalStationDbHelper.getDbFile(mContext);
            // If the first rename fails, the existing database file is deleted and the rename is
            // tried once more.
            boolean isRenamed = file.renameTo(dbFile);
            if (!isRenamed) {
                if (dbFile.exists()) {
                    dbFile.delete();
                }
                isRenamed = file.renameTo(dbFile);
            }

            // 入れ替えたDBを開いて検索を実行しておく
            try {
                // Opens the replaced file through the helper and runs one lookup. Any failure is
                // recorded to Crashlytics rather than thrown.
                ReadableTransactionHandler transactionHandler =
                        new ReadableTransactionHandler(new LocalStationDbHelper(mContext.getApplicationContext()));
                transactionHandler.execute(db -> {
                    LocalStationDao dao = new LocalStationDao(db);
                    return dao.findByName("新宿");
                });
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // Removes the work file when validation or both renames failed; after a successful rename
        // it no longer exists at this path.
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFailure() {

    }
}
