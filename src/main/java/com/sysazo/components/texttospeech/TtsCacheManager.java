/*
 * Wraps one SQLite database that holds cached synthesized speech, with helper objects for the
 * cache, speaker and meta tables, all built on that same database. findCache looks for a
 * tts_cache_t row that matches the engine and each synthesis setting of an NTTtsParameter. On a
 * hit it can refresh that row's timestamp. close shuts the shared database that all three helpers
 * were built on.
 */
package com.sysazo.components.texttospeech;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * TTS、音声情報をDBに保持。
 */
public final class TtsCacheManager {

    /**
     * TTS、音声 のキャッシュ管理
     */
    public TtsCacheTable cacheTable;

    /**
     * 音声 の話者データの管理
     */
    public TtsSpeakerInsertStatement speakerTable;
    public TtsMetaInsertStatement metaTable;

    public SQLiteDatabase database;

    /**
     * コンストラクタ。
     *
     * @param db SQLデータベース
     */
    public TtsCacheManager(final SQLiteDatabase db) {
        metaTable = new TtsMetaInsertStatement(db);
        speakerTable = new TtsSpeakerInsertStatement(db);
        cacheTable = new TtsCacheTable(db);
        database = db;
    }

    public void close() {
        if (database != null) {
            database.close();
        }
    }

    /**
     * 指定された合成パラメータからキャッシュを検索する。
     *
     * @param param    音声合成設定
     * @param engine   エンジンタイプ
     * @param contract true の場合、見つかったキャッシュのタイムスタンプを現在時刻に更新する
     * @return 見つかったキャッシュ、無い場合は null
     */
    public TtsCacheEntry findCache(final NTTtsParameter param, final String engine, final boolean contract) {
        // Every value is bound as a string. Latitude and longitude come from getLocationWGS in
        // millisecond units to match the stored integers. Advertiser and the cache-invalidation
        // flag are not part of the match, so parameters that differ only in those find the same
        // row.
        List<TtsCacheEntry> list = cacheTable
                .queryList("SELECT id,sys_ver,speaker_rev,data,codec"
                                + " FROM tts_cache_t"
                                + " WHERE engine = ?"
                                + " AND speaker = ?"
                                + " AND type = ?"
                                + " AND text = ?"
                                + " AND volume = ?"
                                + " AND speed = ?"
                                + " AND pitch = ?"
                                + " AND depth = ?"
                                + " AND latitude = ?"
                                + " AND longitude = ?",
                        engine,
                        String.valueOf(param.getSpeaker()),
                        String.valueOf(param.getType()),
                        param.getText(),
                        String.valueOf(param.getVolume()),
                        String.valueOf(param.getSpeed()),
                        String.valueOf(param.getPitch()),
                        String.valueOf(param.getDepth()),
                        String.valueOf(param.getLocationWGS().getLatitudeMillSec()),
                        String.valueOf(param.getLocationWGS().getLongitudeMillSec()));

        // An empty result means a cache miss, and the timestamp is left untouched.
        if (list.isEmpty()) {
            return null;
        }

        // If several rows match, only the first one returned is used. The entry carries only the
        // selected columns; its other fields keep their TtsCacheEntry defaults.
        TtsCacheEntry row = list.get(0);
        if (contract) {
            final ContentValues values = new ContentValues();
            // The current time is truncated to whole seconds and cast to int; for example 5,500 ms
            // becomes 5.
            int currentTimestamp = (int) TimeUnit.MILLISECONDS.toSeconds(new Date().getTime());
            values.put("timestamp", currentTimestamp);
            // The update targets the row by the id read above, so id must stay in the SELECT list.
            cacheTable.database.update("tts_cache_t", values, "id=" + row.id, null);
        }
        return row;
    }
}
