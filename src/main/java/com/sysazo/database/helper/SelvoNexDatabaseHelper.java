/*
 * Opens the railmapdb SQLite database, whose contents come from a complete database file copied
 * into place rather than from a schema made here. onCreate builds nothing. onUpgrade only stores
 * true under a preference key marking that an update is needed, and leaves the schema untouched.
 * copyDatabase overwrites the app's railmapdb file with a file of the same name from a given
 * directory.
 */
package com.sysazo.database.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sysazo.util.Preferences;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.nio.channels.FileChannel;

/**
 * 路線図DatabaseOpenHelper.
 */
public class SelvoNexDatabaseHelper extends SQLiteOpenHelper {

    /** DB名 */
    private static final String DB_NAME = "railmapdb";
    
    /** DBバージョン */
    private static final int DB_VERSION = 2;
    
    /** コンテキスト */
    private Context mContext = null;
    
    /** 新規作成時SQLファイル */
    private static final String CREATE_SQL_FILE = "selvonex.sql";
    
    
    public SelvoNexDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { 
        // アップデートフラグON.
        Preferences.setBoolean(mContext, "pref_local_selvonex_need_update_flag", true);
    }
    
    /**
     * Database初期化
     *  @param db Database
     *  @param inputStream Databaseファイル
     *  @throws IOException IO例外
     */
    private void upgradeDatabase(SQLiteDatabase db, final InputStream inputStream) throws IOException {
        
        // テキストファイルの読み込み開始.
        final LineNumberReader reader = new LineNumberReader(
                new InputStreamReader(new BufferedInputStream(inputStream, 8192)));
        String line = null;
        try {
            // トランザクション開始.
            db.beginTransaction();
            // Each line runs as one statement with no error handling, so the first failing line
            // stops the loop and its exception reaches the caller.
            while ((line = reader.readLine()) != null) {
                db.execSQL(line);
            }
            // 完了.
            db.setTransactionSuccessful();
            db.endTransaction();
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
    }

    /**
     * Databaseコピー
     *  @param path 取得先パス
     */
    public void copyDatabase(String path) throws IOException {

        // The source is the given directory plus a slash plus the database name: "dir" becomes
        // "dir/railmapdb".
        FileInputStream fis = new FileInputStream(path + "/" + DB_NAME);
        try {
            FileOutputStream fos = new FileOutputStream(mContext.getDatabasePath(DB_NAME));
            try {
                FileChannel fic = fis.getChannel();
                FileChannel foc = fos.getChannel();

                // Copies from offset 0 for the source's size in bytes, replacing the target's
                // contents. The nested finally blocks close the output before the input.
                fic.transferTo(0, fic.size(), foc);
            } finally {
                fos.close();
            }
        } finally {
            fis.close();
        }

    }
}
