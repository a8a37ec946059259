/*
 * Persists satellite tile images and a satellite spec JSON in SQLite so they survive as a cache.
 * The constructor opens one writable database. Tile rows in tile_image are keyed by x, y and zoom,
 * and the spec lives in its own spec table. Every public method is synchronized on the provider,
 * and once onDestroy has nulled the database, each method returns -1, null or 0 without touching
 * it. deleteAll clears both tables in one locked call.
 */
package com.sysazo.components.map3.options.access.loader.online.satellite.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.sysazo.components.map3.options.access.loader.online.satellite.value.NTMapSatelliteImage;
import com.sysazo.components.map3.options.access.loader.online.satellite.value.NTMapSatelliteSpec;
import com.sysazo.components.map3.type.MapTile;

/*** 衛星画像のキャッシュ持ち越しに必要なデータプロバイダー.<br>
 *
 */
public class NTSatelliteProvider {

    /** 稼働上のDBインスタンス. */
    private SQLiteDatabase mSQLiteDB;

    /**
     * コンストラクタ.
     *
     * @param context コンテキスト
     */
    public NTSatelliteProvider(Context context) {
        mSQLiteDB = new NTSatelliteDatabase(context).getWritableDatabase();
    }

    /**
     * 破棄処理.
     */
    public synchronized void onDestroy() {
        mSQLiteDB.close();
        // Nulling after close makes every later call take its closed-database return path instead
        // of using a closed handle.
        mSQLiteDB = null;
    }

    /**
     * キャッシュデータを追加.
     *
     * @param mapSatelliteImage レコードデータ
     * @return 追加行ID (-1: 失敗)
     */
    public synchronized long insert(NTMapSatelliteImage mapSatelliteImage) {
        if (mSQLiteDB == null) {
            return -1;
        }
        ContentValues val = new ContentValues();
        val.put("tile_image_x", mapSatelliteImage.getX());
        val.put("tile_image_y", mapSatelliteImage.getY());
        val.put("tile_image_zoom", mapSatelliteImage.getZoom());
        val.put("tile_image_image", mapSatelliteImage.getImage());
        // SQLiteDatabase.insert returns -1 on failure. No lookup runs first, so duplicates are
        // prevented only if the table schema forbids them.
        long insertedId = mSQLiteDB.insert("tile_image", null, val);
        return insertedId;
    }

    /**
     * タイルがキャッシュに存在するかを確認.
     *
     * @param tile タイル
     * @return レコードデータ (null: 失敗)
     */
    public synchronized NTMapSatelliteImage find(MapTile tile) {
        if (mSQLiteDB == null) {
            return null;
        }

        String query = "SELECT * FROM tile_image WHERE (tile_image_x=? and tile_image_y=? and tile_image_zoom=? )";
        // The coordinates are bound as string arguments so they don't have to be concatenated into
        // the SQL.
        String[] args = {"" + tile.getX(), "" + tile.getY(), "" + tile.getZoom()};

        NTMapSatelliteImage mapSatelliteImage = null;

        Cursor cursor = mSQLiteDB.rawQuery(query, args);
        try {
            int xColumn = cursor.getColumnIndex("tile_image_x");
            int yColumn = cursor.getColumnIndex("tile_image_y");
            int zoomColumn = cursor.getColumnIndex("tile_image_zoom");
            int imageColumn = cursor.getColumnIndex("tile_image_image");

            // Only the first matching row is read; when no row matches, the result stays null.
            if (cursor.moveToNext()) {
                mapSatelliteImage = new NTMapSatelliteImage(cursor.getInt(xColumn), cursor.getInt(yColumn),
                        cursor.getInt(zoomColumn), cursor.getBlob(imageColumn));
            }
        } catch (Throwable e) {
        } finally {
            cursor.close();
        }

        return mapSatelliteImage;
    }

    /**
     * キャッシュ数.
     *
     * @return キャッシュ数
     */
    public synchronized long size() {
        // Counts tile rows only; spec rows are not included.
        return mSQLiteDB == null ? 0 : DatabaseUtils.queryNumEntries(mSQLiteDB, "tile_image");
    }

    /**
     * 指定のキャッシュの削除.
     *
     * @return 影響行数
     */
    public synchronized int delete(MapTile tile) {
        return mSQLiteDB == null ? 0 : mSQLiteDB.delete("tile_image",
                "(tile_image_x=? and tile_image_y=? and tile_image_zoom=?);",
                new String[]{"" + tile.getX(), "" + tile.getY(), "" + tile.getZoom()});

    }

    /**
     * 古い順に指定数削除.
     *
     * @return 影響行数
     */
    public synchronized int delete(int limitCount) {
        // Removes the limitCount rows with the smallest _id, which are the earliest inserted when
        // ids grow with each insert; for example, 10 removes ids 1 through 10 out of 1 to 50.
        // Asking for more rows than exist removes all of them.
        return mSQLiteDB == null ? 0 : mSQLiteDB.delete("tile_image",
                "tile_image._id IN (SELECT _id FROM tile_image ORDER BY _id LIMIT ?);",
                new String[]{"" + limitCount});
    }

    /**
     * 全てのキャッシュを削除.
     *
     * @return 影響行数
     */
    public synchronized int delete() {
        return mSQLiteDB == null ? 0 : mSQLiteDB.delete("tile_image", null, null);
    }

    /**
     * 全てのキャッシュ(画像と仕様)を削除.
     */
    public synchronized void deleteAll() {
        // Both deletes run while this method holds the provider's monitor, so no other call can
        // slip in between them.
        delete();
        deleteSpec();
    }

    /**
     * 仕様キャッシュを保存.
     *
     * @param specJson 仕様JSON
     * @return 追加行ID (-1: 失敗)
     */
    public synchronized long insertSpec(String specJson) {
        if (mSQLiteDB == null) {
            return -1;
        }
        ContentValues val = new ContentValues();
        val.put("spec_json", specJson);
        // Adds a row without removing earlier spec rows; findSpec reads only the first row its
        // query returns.
        long insertedId = mSQLiteDB.insert("spec", null, val);
        return insertedId;
    }

    /**
     * 仕様キャッシュを取得.
     *
     * @return キャッシュ仕様 (null: 失敗)
     */
    public synchronized NTMapSatelliteSpec findSpec() {
        if (mSQLiteDB == null) {
            return null;
        }

        String query = "SELECT  * FROM spec";

        NTMapSatelliteSpec satelliteSpec = null;
        Cursor cursor = mSQLiteDB.rawQuery(query, null);

        int specJsonColum = cursor.getColumnIndex("spec_json");
        if (cursor.moveToNext()) {
            // Gson maps the stored JSON onto NTMapSatelliteSpec. An empty table leaves the result
            // null.
            satelliteSpec = new Gson().fromJson(cursor.getString(specJsonColum),
                    NTMapSatelliteSpec.class);
        }

        cursor.close();
        return satelliteSpec;
    }

    /**
     * 仕様キャッシュを削除.
     *
     * @return 影響行数
     */
    public synchronized int deleteSpec() {
        return mSQLiteDB == null ? 0 : mSQLiteDB.delete("spec", null, null);
    }

}
