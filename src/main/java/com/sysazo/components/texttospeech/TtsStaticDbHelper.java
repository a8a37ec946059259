/*
 * Keeps a prebuilt SQLite database, shipped in the app assets under a folder named by dbType,
 * copied into the app's database directory. prepareDatabase decides whether the existing copy can
 * stay. It deletes the copy when recreateDatabase is set, when the copy cannot be opened, or when
 * its stored user version differs from VERSION. It then copies the asset over the file through
 * copyDatabaseFromAssets and stamps VERSION on the result. Because the schema comes from the
 * asset, the framework's onCreate and onUpgrade hooks do no schema work.
 */
package com.sysazo.components.texttospeech;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.util3.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * tts static database 管理クラスです。
 */
public final class TtsStaticDbHelper extends SQLiteOpenHelper {

    /** タグ */
    public static final String TAG = TtsStaticDbHelper.class.getSimpleName();
    /** データベース名*/
    private static final String DATABASE_NAME = "ttsstatic.db";
    /** データベースバージョン */
    private static final int VERSION = 0x00050900;

    /** コンテキスト */
    public Context context;
    /** アセット内のデータベースファイルの親ディレクトリ名 */
    public String dbType;
    /** データベースファイルパス */
    public File databaseFile;
    /** データベースの再作成フラグ */
    public Boolean recreateDatabase;

    /**
     * Only records the arguments and resolves the framework database path for DATABASE_NAME, the
     * same file getReadableDatabase opens; nothing is opened or copied until prepareDatabase runs.
     */
    public TtsStaticDbHelper(Context context, String dbType, Boolean recreateDatabase) {
        super(context, DATABASE_NAME, null, VERSION);
        AppUtils.logDebug(TAG, "NTTtsStaticOpenHelper() called with: " + "context = [" + context + "], dbType = [" + dbType + "]");
        this.context = context;
        this.dbType = dbType;
        databaseFile = context.getDatabasePath(DATABASE_NAME);
        this.recreateDatabase = recreateDatabase;
    }

    public final void copyDatabaseFromAssets() throws IOException {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            // The asset path is dbType and the file name joined by a slash, so a dbType of "x"
            // reads x/ttsstatic.db.
            final String fileName = dbType + "/" + DATABASE_NAME;
            inputStream = context.getAssets().open(fileName);
            // FileOutputStream truncates an existing file, so no bytes from a longer earlier copy
            // remain.
            outputStream = new FileOutputStream(databaseFile);

            // Copies in 8 KiB chunks and writes only the count that read returned, so a short
            // final read adds only its own bytes.
            byte[] buffer = new byte[8 * 1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
        } finally {
            // Flush and close are guarded separately, so a failed flush still lets the file close.
            // These failures are only logged, while an error in open, read or write reaches the
            // caller.
            if (outputStream != null) {
                try {
                    outputStream.flush();
                } catch (IOException e) {
                    AppUtils.logWarningWithException(TAG, e);
                }
                try {
                    outputStream.close();
                } catch (IOException e) {
                    AppUtils.logWarningWithException(TAG, e);
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    AppUtils.logWarningWithException(TAG, e);
                }
            }
        }
    }

    public final void prepareDatabase() throws IOException {
        String databasePath = databaseFile.getAbsolutePath();
        boolean dbExists = true;
        // Unboxing the Boolean here means a null flag throws NullPointerException.
        if (recreateDatabase) {
            File oldDb = new File(databasePath);
            // A failed delete, as when no file exists yet, is only logged, because the copy below
            // overwrites the file anyway.
            if (!oldDb.delete()) {
                AppUtils.logWarning(TAG, "checkDataBaseExists: oldDb.delete() failed.");
            }
            dbExists = false;
        } else {
            SQLiteDatabase checkDb = null;
            try {
                // Read-only open used as a probe: a missing or unreadable file throws, leaves
                // checkDb null and falls through to copying.
                checkDb = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READONLY);
            } catch (SQLiteException e) {
                // 開けない場合はコピーし直す
            }
            if (checkDb != null) {
                int oldVersion = checkDb.getVersion();
                int newVersion = VERSION;
                // A matching user version keeps the existing copy, and the method does nothing
                // further.
                if (newVersion == oldVersion) {
                    checkDb.close();
                } else {
                    checkDb.close();
                    File oldDb = new File(databasePath);
                    if (!oldDb.delete()) {
                        AppUtils.logWarning(TAG, "checkDataBaseExists: oldDb.delete() failed.");
                    }
                    dbExists = false;
                }
            } else {
                dbExists = false;
            }
        }

        if (!dbExists) {
            // Opening through the helper first creates the file, running onCreate for a new one.
            // The handle is closed before the asset bytes overwrite the file.
            SQLiteDatabase db = getReadableDatabase();
            if (db.isOpen()) {
                db.close();
            }

            try {
                copyDatabaseFromAssets();
            } catch (IOException ioe) {
                // Rethrows with a fixed message and keeps the original exception as the cause.
                throw new IOException("Error copying static database", ioe);
            }

            String dbPath = databaseFile.getAbsolutePath();
            SQLiteDatabase dbCopied = null;
            try {
                // A copy that cannot be opened read-write is only logged, and its user version
                // stays as the asset had it.
                dbCopied = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
            } catch (SQLiteException e) {
                AppUtils.logWarningWithException(TAG, e);
            }

            if (dbCopied != null) {
                // Stamping VERSION lets the next prepareDatabase call without recreateDatabase
                // keep this copy.
                dbCopied.setVersion(VERSION);
                dbCopied.close();
            }
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        AppUtils.logDebug(TAG, "onCreate() called with: " + "db = [" + db + "]");
        // Deletes a file of the same name from the app files directory, not the database
        // directory, each time the helper creates a new database.
        String oldDbPath = context.getFilesDir().getPath();
        File oldDb = new File(oldDbPath + "/" + DATABASE_NAME);
        if(oldDb.exists()){
            if (!oldDb.delete()) {
                AppUtils.logWarning(TAG, "onCreate: oldDb.delete() failed.");
            }
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AppUtils.logDebug(TAG, "onUpgrade() called with: " + "db = [" + db + "], oldVersion = [" + oldVersion + "], newVersion = [" + newVersion + "]");
    }
}
