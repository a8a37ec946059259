/*
 * Builds and refreshes the localstation.db SQLite database from a line-based SQL script read from
 * the app's assets. onCreate runs the script only when LocalStationDao reports that its table is
 * missing, while onUpgrade always runs it again; both throw SQLiteException when init returns
 * false. init first reads initdb.txt directly. Only when that fails with a FileNotFoundException
 * as its cause does it extract initdb.zip, read the extracted text file and then remove it. A
 * static lock is held for the whole of init, and getReadableDatabase takes and releases the same
 * lock first, so readers wait until a running build has finished.
 */
package com.sysazo.database.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.sysazo.common.file.AssetFileReader;
import com.sysazo.common.file.TempDbFileRemover;
import com.sysazo.database.dao.LocalStationDao;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.concurrent.locks.ReentrantLock;

public class LocalStationDbHelper extends SQLiteOpenHelper {

    private static final String LOCAL_STATION_DB_NAME = "localstation.db";
    private static final String LOCAL_STATION_WORK_DB_NAME = "localstation_wk.db";
    /**
     * Raising VERSION makes SQLiteOpenHelper call onUpgrade, which replays the entire script over
     * the existing data.
     */
    private static final int VERSION = 2;
    
    private static final String INIT_TEXT_FILE = "initdb.txt";
    private static final String INIT_ZIP_FILE = "initdb.zip";
    private static final String COMMA = ",";
    
    private final Context mContext;
    
    private static final String SEQUENCE_INSERT_START = "# SequentialInsertStart";
    private static final String SEQUENCE_INSERT_END = "# SequentialInsertEnd";
    /**
     * DB作成中のアクセスを待たせるためのロック。
     */
    private static final ReentrantLock sDbCreateLock = new ReentrantLock();
    
    
    public LocalStationDbHelper(Context context) {
        super(context, LOCAL_STATION_DB_NAME, null, VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (!new LocalStationDao(db).existTable()) {
            // DBテーブルの生成.
            if (!init(db)) {
                throw new SQLiteException("localstation.db init failed");
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // DBデータの更新.
        if (!init(db)) {
            throw new SQLiteException("localstation.db init failed");
        }
    }

    /**
     * DBの初期化を行う.
     * 
     * @param db DB.
     * @return 初期化の実行または初期化済み。
     */
    private boolean init(SQLiteDatabase db) {
        if (db == null) {
            return false;
        }
        boolean result = false;
        // The lock is static, so every helper instance in the process shares it; the finally block
        // releases it on every path out of the try.
        sDbCreateLock.lock();
        try {
            // テキストファイルからのSQL文でDB作成を試みる.
            InputStream is = null;
            try {
                is = AssetFileReader.openStream(mContext, INIT_TEXT_FILE);
                initDatabase(db, is);
                result = true;
            } catch (Exception e) {
                try {
                    // Any other failure, including a FileNotFoundException that has no cause, is
                    // rethrown here. The catch below takes it, so init returns false without
                    // trying the zip.
                    if (!isNotFound(e)) {
                        if (e instanceof RuntimeException) {
                            throw (RuntimeException) e;
                        }
                        throw new RuntimeException(e);
                    }
                    // ファイルが見つからなかった場合は、ZIPファイルを使用.
                    AssetFileReader.extractZip(mContext, INIT_ZIP_FILE, "ZIP_PASSWORD_PLACEHOLDER");
                    is = new FileInputStream(new File(AssetFileReader.getDirectory(mContext), INIT_TEXT_FILE));
                    initDatabase(db, is);
                    // The extracted script is removed only after a successful import; if
                    // initDatabase throws, the catch skips this line.
                    TempDbFileRemover.remove(mContext, INIT_TEXT_FILE);
                    result = true;
                } catch (Exception zipException) {
                    // いずれの方法でも作成できない場合はFalse.
                    result = false;
                }
            }
        } finally {
            sDbCreateLock.unlock();
        }
        return result;
    }
    
    /**
     * テキストファイルを元にデータベースを初期化.
     * @param db データベース
     * @param inputStream 初期化データ
     */
    private void initDatabase(SQLiteDatabase db, final InputStream inputStream) throws IOException {
        // テキストファイルの読み込み開始.
        final LineNumberReader reader = new LineNumberReader(
                new InputStreamReader(new BufferedInputStream(inputStream, 8192)));
        // Script format: each line outside a block is one SQL statement. "# SequentialInsertStart"
        // is followed by one INSERT line with ? placeholders, then comma-separated value rows
        // until "# SequentialInsertEnd".
        // Every line of the script runs in one transaction, so the bulk rows commit together.
        db.beginTransaction();
        try {
            String line = null;
            SQLiteStatement statement = null;
            boolean sql = true;
            while ((line = reader.readLine()) != null) {
                if (sql) {
                    if (SEQUENCE_INSERT_START.equals(line)) {
                        sql = false;

                        // The line right after the start marker is compiled as the INSERT and is
                        // not executed; every row that follows reuses that one compiled statement.
                        line = reader.readLine();
                        statement = db.compileStatement(line);
                        continue;
                    }
                    // An ordinary statement that fails with SQLiteException is skipped. For
                    // example, a CREATE for a table that already exists does not stop the rest of
                    // the script.
                    try {
                        db.execSQL(line);
                    } catch (SQLiteException ignoreException) {
                        // do nothing.
                    }
                } else {
                    if (SEQUENCE_INSERT_END.equals(line)) {
                        statement.close();
                        sql = true;
                        continue;
                    }
                    // Bindings are cleared for each row, so a shorter row leaves the remaining
                    // placeholders NULL instead of keeping the previous row's values.
                    statement.clearBindings();
                    // String.split drops trailing empty fields. The row "12,Tokyo," yields two
                    // values, binding ?1 and ?2 and leaving ?3 NULL, while "12,,x" yields three
                    // values with an empty ?2. A value cannot itself contain a comma.
                    final String[] params = line.split(COMMA);
                    final int len = params.length;
                    for (int i = 0; i < len; i++) {
                        statement.bindString(i + 1, params[i]);
                    }
                    try {
                        // A row that violates a constraint is skipped, and the next row still runs
                        // inside the same transaction.
                        statement.executeInsert();
                    } catch (SQLiteException ignoreException) {
                        // do nothing.
                    }
                }
            }
            // Reached only when reading finishes without an IOException; otherwise endTransaction
            // rolls back every statement and insert from this script.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            if (reader != null) {
                reader.close();
            }
        }
    }
    
    /**
     * FileNotFoundだったかどうかの判断。
     * @param e Exception
     * @return FileNotFoundだったかどうか。
     */
    private boolean isNotFound(Exception e) {
        // Looks only at the direct cause. It returns false for a null exception, for an exception
        // with no cause, and for a FileNotFoundException nested deeper.
        return (e != null && e.getCause() != null) ? (e.getCause() instanceof FileNotFoundException) : false;
    }
    
    /**
     * GET ローカル駅DBファイル.
     * @param context {@link Context}
     * @return DBファイル
     */
    public static final File getDbFile(Context context) {
        // Resolves the path of the app's localstation.db; the file need not exist yet.
        return new File(context.getDatabasePath(LOCAL_STATION_DB_NAME).getPath());
    }
    
    /**
     * GET ローカル駅DBファイル(一時)
     * @param context {@link Context}
     * @return DBファイル
     */
    public static final File getDbWorkFile(Context context) {
        // Same directory, with the separate name localstation_wk.db; nothing in this class opens
        // or writes that file.
        return new File(context.getDatabasePath(LOCAL_STATION_WORK_DB_NAME).getPath());
    }

    /**
     * ロック取得。
     * @see android.database.sqlite.SQLiteOpenHelper#getReadableDatabase()
     */
    @Override
    public SQLiteDatabase getReadableDatabase() {
        // Taking and then immediately releasing the lock blocks while another thread is inside
        // init, but the lock is not held during the open itself. Because the lock is reentrant, a
        // thread that already holds it passes straight through.
        sDbCreateLock.lock();
        sDbCreateLock.unlock();
        return super.getReadableDatabase();
    }
}
