/*
 * Opens the local station SQLite database and, when the file has no station table or its schema
 * version is older, replaces the file with a bundled copy. getReadableDatabase lets the framework
 * open the file first, and onCreate or onUpgrade run during that open and set
 * mIsNeedUpdateDatabase. If a replacement is needed, the handle is closed. initDatabase then
 * extracts the bundle and copies it over the database file under a process-wide lock, and the file
 * is opened again.
 */
package com.sysazo.infrastructure.database.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.sysazo.infrastructure.database.dao.LocalStationDao;

import common.util.file.helper.FileDeleter;
import common.util.file.helper.TempFileCleaner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.locks.ReentrantLock;

/**
 * ローカル駅情報のDBヘルパークラス
 */
public class LocalStationDbHelper extends SQLiteOpenHelper {
    private static final String LOCAL_STATION_DB_NAME = "localstation.db";
    private static final String LOCAL_STATION_WORK_DB_NAME = "localstation_wk.db";
    private static final String INIT_LOCAL_ZIP_FILE = "localdb.zip";
    private static final String INIT_LOCAL_DB_FILE = "localdb.db";
    private static final int VERSION = 6;
    private static final ReentrantLock sDbCreateLock = new ReentrantLock();

    private final Context mContext;
    /**
     * Set by onCreate and onUpgrade, which run inside super.getReadableDatabase(), so it is
     * read only after that call. Cleared once the bundled database has been copied in place and
     * reopened.
     */
    private boolean mIsNeedUpdateDatabase = false;

    public LocalStationDbHelper(Context context) {
        super(context, LOCAL_STATION_DB_NAME, null, VERSION);
        mContext = context;
    }

    /**
     * Target path for copyDatabase; it resolves the same database name the helper opens.
     */
    public static File getDbFile(Context context) {
        return new File(context.getDatabasePath(LOCAL_STATION_DB_NAME).getPath());
    }

    public static File getDbWorkFile(Context context) {
        return new File(context.getDatabasePath(LOCAL_STATION_WORK_DB_NAME).getPath());
    }

    /**
     * DBが未作成または更新が必要な場合は作成して取得する。
     */
    @Override
    public SQLiteDatabase getReadableDatabase() {
        // The first open may call onCreate or onUpgrade, so the flag is read only after this
        // returns; after a replacement the file is reopened and the flag is cleared.
        SQLiteDatabase database = super.getReadableDatabase();
        if (isNeedCreateDatabase(database)) {
            initDatabase();
            database = super.getReadableDatabase();
            mIsNeedUpdateDatabase = false;
        }
        return database;
    }

    private boolean isNeedCreateDatabase(@Nullable SQLiteDatabase database) {
        if (database == null) {
            return true;
        }
        if (isInitializedDatabase(database) && !mIsNeedUpdateDatabase) {
            return false;
        }
        // Closing here releases the handle before initDatabase overwrites the same file.
        database.close();
        return true;
    }

    private boolean isInitializedDatabase(SQLiteDatabase database) {
        return new LocalStationDao(database).existTable();
    }

    private void initDatabase() {
        // The lock is static, so extraction and copy are serialized across every helper instance
        // in the process.
        sDbCreateLock.lock();
        try {
            // 初期DBファイルを展開
            FileDeleter.extractZip(mContext, INIT_LOCAL_ZIP_FILE, "ZIP_PASSWORD");
            // 実際のDBの場所にコピー
            copyDatabase();
            // 展開した元ファイルを削除
            TempFileCleaner.cleanTempFile(mContext, INIT_LOCAL_DB_FILE);
        } catch (Exception e) {
            // Failures are only printed, so getReadableDatabase still reopens and returns whatever
            // file is then present.
            e.printStackTrace();
        } finally {
            sDbCreateLock.unlock();
        }
    }

    private void copyDatabase() throws IOException {
        // FileOutputStream truncates the existing database file, and try-with-resources closes
        // both streams even if the copy throws.
        try (InputStream is = new FileInputStream(new File(FileDeleter.getDir(mContext), INIT_LOCAL_DB_FILE));
             OutputStream os = new FileOutputStream(getDbFile(mContext))) {

            FileDeleter.copyStream(is, os);

            os.flush();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // When isInitializedDatabase reports false, the flag makes getReadableDatabase replace the
        // freshly created file.
        mIsNeedUpdateDatabase = !isInitializedDatabase(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        mIsNeedUpdateDatabase = true;
    }
}
