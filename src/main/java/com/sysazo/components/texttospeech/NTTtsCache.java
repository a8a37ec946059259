/*
 * Caches synthesized speech audio in several layers and answers lookups by searching them in a
 * fixed order: custom database, local database, bundled sound-effect assets, an in-memory LRU
 * heap, the writable dynamic SQLite cache, and finally the read-only static database chosen by
 * language. initialize() must run first, because it opens the static and dynamic handlers, loads
 * the stored system version, engine and speaker revisions, and sets the normal-state flag.
 * writeData() stores new audio in the heap and the dynamic database, and records newer version,
 * engine and speaker revisions so that later reads can treat older dynamic rows as stale.
 * terminate() closes every handler and clears the in-memory caches; language choices persist
 * through TtsPreferences.
 */
package com.sysazo.components.texttospeech;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.ColorRouteUtils;
import app.util3.AppUtils;
import app.database.QueryTemplate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Holds one open handler per database source, plus in-memory state that mirrors the dynamic
 * database's meta and speaker tables; methods other than initialize() expect that state to be
 * loaded.
 */
final class NTTtsCache {

    private static final String TAG = NTTtsCache.class.getSimpleName();

    /**
     * Shared result type: isExist() returns where data was found, and writeData() returns SUCCESS,
     * a validation failure or an old-version refusal; SAME_VERSION and NEWER_VERSION come only
     * from the internal version comparisons.
     */
    public enum CacheResult {
        SUCCESS,
        INVALID_PARAM,
        INVALID_STATUS,
        OLD_SPEAKER_REV,
        OLD_SYSTEM_VER,
        SAME_VERSION,
        NEWER_VERSION,
        DATA_NOT_EXIST,
        DATA_EXIST_CACHE,
        DATA_EXIST_CACHE_OLD,
        DATA_EXIST_HEAP,
        DATA_EXIST_STATIC,
        DATA_EXIST_CUSTOM,
        DATA_EXIST_LOCAL,
        DATA_EXIST_SE
    }

    private static final String TTS_STATIC_DB = "ttsstatic.db";
    private static final String DEFAULT_TTS_ENGINE = "ts";

    private static final int ASSET_STATIC_DB = 0;
    private static final int STORAGE_STATIC_DB = 1;

    /**
     * Number of entries kept by the heap LRU, counted per entry because no size function is given.
     */
    private static final int MAX_HEAP_CAPACITY = 50;
    /**
     * When a write leaves more rows than this in tts_cache_t, the oldest rows are pruned down
     * toward MAX_CACHE_REDUCE_CAPACITY.
     */
    private static final int MAX_DYNAMIC_CACHE_CAPACITY = 500;
    private static final int MAX_CACHE_REDUCE_CAPACITY = 300;

    /**
     * Maps exact utterance texts to asset file names; readSoundEffect() serves the mapped asset
     * instead of synthesized audio when the text matches and the speaker is 0.
     */
    private static final Map<String, String> sSoundEffects = new HashMap<String, String>() {
        {
            this.put("\u30dd\u30fc\u30f3", "0x8f000000.ogg");
            this.put("\u30d4\u30f3\u30dd\u30f3", "0x8f000001.ogg");
        }
    };

    private final Context mContext;
    private final Map<Integer, Integer> mSpeakers = new HashMap<>(); // Speakerリビジョン確認用
    private TtsPreferences mPreferences;

    private String mCacheDir;
    /**
     * System version the dynamic rows are compared against; it is -1 until initialize() reads it
     * from tts_meta_t and is raised by writeData() when a newer version arrives.
     */
    private int mSysVersion;
    /**
     * Engine name passed to every findCache lookup, so rows written under another engine are not
     * returned; it is reset to the default in initialize() and replaced from meta or by
     * writeData().
     */
    private String mEngine = DEFAULT_TTS_ENGINE;
    private TtsSynthesizer.TransportType2 mDbType;

    private TtsCacheManager mStaticHandler; // 静的コンテンツ用のCacheManager
    private TtsCacheManager mDynamicHandler; // 動的コンテンツ用のCacheManager
    private TtsCacheManager mCustomHandler;
    private TtsCacheManager mLocalHandler;
    /**
     * Keyed by the parameter's JSON string, so two requests hit the same entry only when every
     * serialized field, including location, matches.
     */
    private final LruCache<String, TtsCacheEntry> mLruCache = new LruCache<>(MAX_HEAP_CAPACITY);

    /**
     * True only after initialize() completes; terminate() and a failed dynamic write set it back
     * to false.
     */
    private boolean mIsDbNormal;
    /**
     * Asset bytes loaded by readSoundEffect(), keyed by asset file name and kept until
     * terminate().
     */
    private final Map<String, byte[]> mSoundEffectData = new HashMap<>();

    public NTTtsCache(Context context) {
        mContext = context;
        mPreferences = new TtsPreferences(context);
    }

    /**
     * Compares against the revision stored in mSpeakers; an unknown speaker yields -1, so e.g.
     * revision 0 for a new speaker gives NEWER_VERSION and writeData() then records it.
     */
    private CacheResult checkSpeakerRevision(int speaker, int revision) {
        int currentRev = getSpeakerRev(speaker);
        if (currentRev > revision) {
            return CacheResult.OLD_SPEAKER_REV;
        }
        if (currentRev < revision) {
            return CacheResult.NEWER_VERSION;
        }
        return CacheResult.SAME_VERSION;
    }

    /**
     * Same three-way comparison as the speaker check but against mSysVersion; e.g. with
     * mSysVersion 3, version 2 is OLD_SYSTEM_VER and 4 is NEWER_VERSION.
     */
    private CacheResult checkVersion(int version) {
        if (mSysVersion > version) {
            return CacheResult.OLD_SYSTEM_VER;
        }
        if (mSysVersion < version) {
            return CacheResult.NEWER_VERSION;
        }
        return CacheResult.SAME_VERSION;
    }

    /**
     * Opens a static database through TtsStaticDbHelper, which is asked to prepare the database
     * first; returns null on I/O or SQLite failure, and the helper is closed whenever no handler
     * was built.
     */
    private static TtsCacheManager createAssetTtsCacheHandler(Context context, String databaseDir, Boolean needRestore) {
        TtsCacheManager handler = null;
        TtsStaticDbHelper helper = new TtsStaticDbHelper(context, databaseDir, needRestore);
        try {
            helper.prepareDatabase();
            SQLiteDatabase db = helper.getReadableDatabase();
            if (db != null) {
                handler = new TtsCacheManager(db);
            }
        } catch (IOException | SQLiteException e) {
            AppUtils.logErrorWithException(TAG, e);
        }
        // Closing here releases the helper only on failure; on success the handler owns the
        // database and closes it through its own close().
        if (handler == null) {
            helper.close();
        }

        return handler;
    }

    /**
     * 測位位置を除いた入力パラメータを生成します
     *
     * @param param 入力情報
     * @return 入力パラメータ
     */
    private static NTTtsParameter createParamExcludeLocation(NTTtsParameter param) {
        // Copies every attribute except the location, which is passed as null, so the static,
        // custom and fallback local lookups match rows regardless of the positioning coordinates.
        NTTtsParameter paramExcludeLocation = new NTTtsParameter(param.getType(), param.getText(), null);
        paramExcludeLocation.setVolume(param.getVolume());
        paramExcludeLocation.setSpeed(param.getSpeed());
        paramExcludeLocation.setPitch(param.getPitch());
        paramExcludeLocation.setDepth(param.getDepth());
        paramExcludeLocation.setSpeaker(param.getSpeaker());

        return paramExcludeLocation;
    }

    /**
     * Opens the writable dynamic cache under the given directory; like the other factories it
     * returns null and closes the helper when opening fails.
     */
    private static TtsCacheManager createDynamicTtsCacheHandler(Context context, String databaseDir) {
        TtsCacheManager handler = null;
        // The whole input is group 0, so this always appends one slash, e.g. "/data/cache" becomes
        // "/data/cache/".
        String separatedDir = databaseDir.replaceFirst("(.*)(/?)$", "$0/");
        TtsDynamicOpenHelper helper = new TtsDynamicOpenHelper(context, separatedDir);
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            if (db != null) {
                handler = new TtsCacheManager(db);
            }
        } catch (SQLiteException e) {
            AppUtils.logErrorWithException(TAG, e);
        }
        if (handler == null) {
            helper.close();
        }

        return handler;
    }

    /**
     * Returns null without touching the helper when the path is empty or is not an existing
     * regular file, so callers can treat a missing optional database as simply absent.
     */
    private static TtsCacheManager createStorageTtsCacheHandler(Context context, String databaseDir, int version) {
        if (TextUtils.isEmpty(databaseDir)) {
            return null;
        }

        File databasePath = new File(databaseDir);
        // Requiring isFile() also rejects a directory at that path.
        if (!databasePath.exists() || !databasePath.isFile()) {
            return null;
        }

        TtsCacheManager handler = null;
        TtsDbOpenHelper helper = new TtsDbOpenHelper(context, databaseDir, version);
        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            if (db != null) {
                handler = new TtsCacheManager(db);
            }
        } catch (SQLiteException e) {
            AppUtils.logErrorWithException(TAG, e);
        }
        if (handler == null) {
            helper.close();
        }

        return handler;
    }

    /**
     * データベースファイルとその関連ファイルを削除します。
     *
     * @param context 親コンテキスト
     * @param name    データベース名
     * @return いずれかのファイルを削除した場合はtrue
     */
    @SuppressWarnings("SameParameterValue")
    private static boolean deleteDatabase(Context context, final String name) {
        // The result ORs every delete, so it is true when at least one of the files was removed
        // and false when none existed or none could be deleted.
        boolean isSuccess = false;
        File databasePath = context.getDatabasePath(name);
        // A null path is treated as nothing to delete, reported as true.
        if (databasePath == null) {
            return true;
        }
        //noinspection ResultOfMethodCallIgnored
        isSuccess |= databasePath.delete();
        //noinspection ResultOfMethodCallIgnored
        isSuccess |= new File(databasePath.getPath() + "-journal").delete();
        //noinspection ResultOfMethodCallIgnored
        isSuccess |= new File(databasePath.getPath() + "-shm").delete();
        //noinspection ResultOfMethodCallIgnored
        isSuccess |= new File(databasePath.getPath() + "-wal").delete();
        File databaseParent = databasePath.getParentFile();
        if (databaseParent != null) {
            // Also removes files whose names start with the database name followed by "-mj", as
            // found in the same directory.
            String prefix = databasePath.getName() + "-mj";
            File[] files = databaseParent.listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    return file.getName().startsWith(prefix);
                }
            });
            if (files != null) {
                for (File journal : files) {
                    //noinspection ResultOfMethodCallIgnored
                    isSuccess |= journal.delete();
                }
            }
        }

        return isSuccess;
    }

    private byte[] getHeap(NTTtsParameter param) {
        // The JSON form of the parameter is the heap key; an empty key is treated as a miss
        // instead of looking it up.
        String heapKey = param.toJsonString();
        TtsCacheEntry entry = TextUtils.isEmpty(heapKey) ? null : mLruCache.get(heapKey);

        byte[] data = null;
        if (entry != null) {
            data = entry.data;
        }
        return data;
    }

    /**
     * Builds cacheDir/tts/<language code>/<transport label>, e.g. "/c" with code "ja" and label
     * "x" gives "/c/tts/ja/x"; the static file sits inside as ttsstatic.db.
     */
    public static String getStaticDatabaseDir(String cacheDir, TtsSynthesizer.TransportType2 dbType, @NonNull TtsLanguage lang) {
        StringBuilder builder = new StringBuilder();
        builder.append(cacheDir).append("/tts/");
        builder.append(lang.code).append("/").append(dbType.label);

        return builder.toString();
    }

    /**
     * Returns -1 for speakers with no stored revision, which makes any non-negative revision
     * compare as newer.
     */
    private int getSpeakerRev(int speaker) {
        Integer rev = mSpeakers.get(speaker);
        if (rev == null) {
            return -1;
        }

        return rev;
    }

    /**
     * Uses the downloaded storage copy only when a default language was recorded and differs from
     * the requested one; a null language or no recorded default keeps the bundled asset database.
     */
    private int getStaticDbType(TtsLanguage language) {
        if (language == null) {
            return ASSET_STATIC_DB;
        }
        String defLang = mPreferences.preferences.getString("default_language", null);
        TtsLanguage defaultLang = TtsLanguage.fromCode(defLang);
        if (defaultLang != null && defaultLang != language) {
            return STORAGE_STATIC_DB;
        }

        return ASSET_STATIC_DB;
    }

    /**
     * Lookup errors are logged and reported as absent, so a broken custom database never stops the
     * search from moving on to the next layer.
     */
    private boolean isExistCustom(NTTtsParameter param) {
        if (mCustomHandler == null) {
            AppUtils.logVerbose(TAG, "isExistCustom: no handler");
            return false;
        }
        try {
            // カスタム用TTSデータベースから取得
            // 測位位置の経緯度は考慮しない
            TtsCacheEntry cacheData = mCustomHandler.findCache(createParamExcludeLocation(param), mEngine, false);
            if (cacheData != null) {
                return true;
            }
        } catch (Exception e) {
            AppUtils.logWarningWithException(TAG, e);
        }
        AppUtils.logVerbose(TAG, "isExistCustom: no cache");
        return false;
    }

    /**
     * Unlike the other existence checks this also reports staleness: a row counts as old when the
     * in-memory speaker revision or system version is higher than the one stored with it.
     */
    private CacheResult isExistDynamic(NTTtsParameter param, boolean checkVersion) {
        if (mDynamicHandler == null) {
            AppUtils.logVerbose(TAG, "isExistDynamic: no handler");
            return CacheResult.DATA_NOT_EXIST;
        }

        // 動的コンテンツ用のキャッシュデータベースから取得
        // 測位位置の経緯度は考慮する
        TtsCacheEntry cacheData = mDynamicHandler.findCache(param, mEngine, false);
        if (cacheData == null) {
            AppUtils.logVerbose(TAG, "isExistDynamic: no cache");
            return CacheResult.DATA_NOT_EXIST;
        }

        // データのバージョン情報が最新かを判定し、古い場合はバージョン考慮時のみ古いデータとして返す
        int speaker = param.getSpeaker();
        int speakerRev = getSpeakerRev(speaker);
        // e.g. mSysVersion 5 and a row written with sysVer 4 is old; with checkVersion false it is
        // still reported as plain DATA_EXIST_CACHE.
        if (speakerRev > cacheData.speakerRev || mSysVersion > cacheData.sysVer) {
            AppUtils.logVerbose(TAG, "isExistDynamic: old data considerVersion = [" + checkVersion + "]");
            return checkVersion ? CacheResult.DATA_EXIST_CACHE_OLD : CacheResult.DATA_EXIST_CACHE;
        }

        return CacheResult.DATA_EXIST_CACHE;
    }

    /**
     * True only for a non-empty key that currently maps to an entry; get() also counts as a use
     * for LRU ordering.
     */
    private boolean isExistHeap(NTTtsParameter param) {
        String heapKey = param.toJsonString();
        return !(TextUtils.isEmpty(heapKey) || mLruCache.get(heapKey) == null);
    }

    /**
     * Tries the exact parameter first, then the same parameter with location removed, so
     * location-specific rows take priority over generic ones.
     */
    private boolean isExistLocal(NTTtsParameter param) {
        if (mLocalHandler == null) {
            AppUtils.logVerbose(TAG, "isExistLocal: no handler");
            return false;
        }
        try {
            TtsCacheEntry cacheData = mLocalHandler.findCache(param, mEngine, false);
            if (cacheData == null) {
                // パラメータに測位位置が含まれている場合はこの位置に特化したデータは必要ないので
                // もう一度、測位位置を無視したデータで検索する
                AppUtils.logVerbose(TAG, "isExistLocal: no default param cache and getting exclude location param cache");
                cacheData = mLocalHandler.findCache(createParamExcludeLocation(param), mEngine, false);
            }
            if (cacheData != null) {
                return true;
            }
        } catch (Exception e) {
            AppUtils.logWarningWithException(TAG, e);
        }
        AppUtils.logVerbose(TAG, "isExistLocal: no cache");
        return false;
    }

    private boolean isExistStatic(NTTtsParameter param) {
        if (mStaticHandler == null) {
            AppUtils.logVerbose(TAG, "isExistStatic: no handler");
            return false;
        }
        // 静的コンテンツ用のキャッシュデータベースから取得
        // 測位位置の経緯度は考慮しない
        TtsCacheEntry cacheData = mStaticHandler.findCache(createParamExcludeLocation(param), mEngine, false);
        if (cacheData == null) {
            AppUtils.logVerbose(TAG, "isExistStatic: no cache");
            return false;
        }

        return true;
    }

    /**
     * Stores a new entry holding only the data bytes; empty keys are skipped, so such parameters
     * are never cached in memory.
     */
    private void putHeap(NTTtsParameter param, byte[] data) {
        String heapKey = param.toJsonString();
        if (TextUtils.isEmpty(heapKey)) {
            return;
        }
        TtsCacheEntry entry = new TtsCacheEntry();
        entry.data = data;
        mLruCache.put(heapKey, entry);
    }

    private byte[] readCustomData(NTTtsParameter param) {
        if (mCustomHandler == null) {
            AppUtils.logVerbose(TAG, "readCustomData: no handler");
            return null;
        }
        try {
            // カスタム用TTSデータベースから取得
            // 測位位置の経緯度は考慮しない
            TtsCacheEntry cacheData = mCustomHandler.findCache(createParamExcludeLocation(param), mEngine, false);
            if (cacheData != null) {
                return cacheData.data;
            }
        } catch (Exception e) {
            AppUtils.logWarningWithException(TAG, e);
        }
        AppUtils.logVerbose(TAG, "readCustomData: no cache");
        return null;
    }

    /**
     * With checkVersion true, a stale row yields null so readData() falls through to the static
     * database; with false the stale bytes are returned as they are.
     */
    private byte[] readDynamicData(NTTtsParameter param, boolean checkVersion) {
        if (mDynamicHandler == null) {
            AppUtils.logVerbose(TAG, "readDynamicData: no handler");
            return null;
        }

        // 動的コンテンツ用のキャッシュデータベースから取得
        // 測位位置の経緯度は考慮する
        TtsCacheEntry cacheData = mDynamicHandler.findCache(param, mEngine, true);
        if (cacheData == null) {
            AppUtils.logVerbose(TAG, "readDynamicData: no cache");
            return null;
        }

        // データが存在し、バージョン情報が最新かの有無を判定し、古い場合はエラーとする
        int speaker = param.getSpeaker();
        int speakerRev = getSpeakerRev(speaker);
        if (checkVersion && (speakerRev > cacheData.speakerRev || mSysVersion > cacheData.sysVer)) {
            AppUtils.logVerbose(TAG, "readDynamicData: old data");
            return null;
        }

        return cacheData.data;
    }

    private byte[] readLocalData(NTTtsParameter param) {
        if (mLocalHandler == null) {
            AppUtils.logVerbose(TAG, "readLocalData: no handler");
            return null;
        }
        try {
            TtsCacheEntry cacheData = mLocalHandler.findCache(param, mEngine, false);
            if (cacheData == null) {
                // パラメータに測位位置が含まれている場合はこの位置に特化したデータは必要ないので
                // もう一度、測位位置を無視したデータで検索する
                AppUtils.logVerbose(TAG, "isExistLocal: no default param cache and getting exclude location param cache");
                cacheData = mLocalHandler.findCache(createParamExcludeLocation(param), mEngine, false);
            }
            if (cacheData != null) {
                return cacheData.data;
            }
        } catch (Exception e) {
            AppUtils.logWarningWithException(TAG, e);
        }
        AppUtils.logVerbose(TAG, "readLocalData: no cache");
        return null;
    }

    /**
     * Sound effects apply only to speaker 0 and to texts present in sSoundEffects; any other
     * request returns null without touching the assets.
     */
    private byte[] readSoundEffect(NTTtsParameter param) {
        int speaker = param.getSpeaker();
        if (speaker != 0) {
            return null;
        }
        String text = retrieveSoundEffectFileName(param);
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        // The asset is read at most once while it succeeds; a failed or empty read stores nothing,
        // so the next call tries again.
        if (!mSoundEffectData.containsKey(text)) {
            InputStream stream = null;
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            try {
                stream = mContext.getAssets().open(text);
                int size;
                byte[] buffer = new byte[1024];
                while ((size = stream.read(buffer)) != -1) {
                    outStream.write(buffer, 0, size);
                }
                // Empty output is not cached, so an empty asset is reported as missing by
                // readSoundEffect and isExistSoundEffect.
                if (outStream.size() > 0) {
                    mSoundEffectData.put(text, outStream.toByteArray());
                }
            } catch (IOException e) {
                AppUtils.logErrorWithException(TAG, e);
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        AppUtils.logWarningWithException(TAG, e);
                    }
                }
            }
        }

        return mSoundEffectData.get(text);
    }

    private byte[] readStaticData(NTTtsParameter param) {
        if (mStaticHandler == null) {
            AppUtils.logVerbose(TAG, "readStaticData: no handler");
            return null;
        }
        // 静的コンテンツ用のキャッシュデータベースから取得
        // 測位位置の経緯度は考慮しない
        TtsCacheEntry cacheData = mStaticHandler.findCache(createParamExcludeLocation(param), mEngine, false);
        if (cacheData == null) {
            AppUtils.logVerbose(TAG, "readStaticData: no cache");
            return null;
        }

        return cacheData.data;
    }

    /**
     * Deletes the dynamic rows that match every key column, including latitude and longitude in
     * the units returned by getLatitudeMillSec and getLongitudeMillSec, so a row written for
     * another position stays in place.
     */
    private boolean removeDynamicData(NTTtsParameter param) {
        if (mDynamicHandler == null) {
            AppUtils.logVerbose(TAG, "readDynamicData: no handler");
            return false;
        }
        // 動的コンテンツ用のキャッシュデータベースから削除
        // 測位位置の経緯度は考慮する
        QueryTemplate cacheTable = mDynamicHandler.cacheTable;
        String[] args = {String.valueOf(param.getSpeaker()), String.valueOf(param.getType()), param.getText(),
                String.valueOf(param.getVolume()), String.valueOf(param.getSpeed()),
                String.valueOf(param.getPitch()), String.valueOf(param.getDepth()),
                String.valueOf(param.getLocationWGS().getLatitudeMillSec()),
                String.valueOf(param.getLocationWGS().getLongitudeMillSec())};
        // execSQL returns no row count, so the count is read separately below.
        cacheTable.database.execSQL("DELETE FROM tts_cache_t WHERE speaker = ? AND type = ? AND text = ? AND volume = ? AND speed = ? AND pitch = ? AND depth = ? AND latitude = ? AND longitude = ?",
                args);
        // 直前の削除件数を取得する
        SQLiteStatement statement = cacheTable.database.compileStatement("select changes() as cnt");
        int count;
        try {
            count = (int) statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
        return count > 0;
    }

    /**
     * True only when an entry for the key was present and has been removed.
     */
    private boolean removeHeap(NTTtsParameter param) {
        String heapKey = param.toJsonString();
        return !(TextUtils.isEmpty(heapKey) || mLruCache.remove(heapKey) == null);
    }

    /**
     * 効果音のファイル名を返します。
     * 効果音でない場合はnullを返します。
     *
     * @param param 入力パラメータ
     * @return 効果音のファイル名
     */
    @Nullable
    private static String retrieveSoundEffectFileName(NTTtsParameter param) {
        // Requires an exact text match against a key; e.g. any extra character in the text means
        // no sound effect is used.
        String text = null;
        for (String key : sSoundEffects.keySet()) {
            if (TextUtils.equals(key, param.getText())) {
                text = sSoundEffects.get(key);
                break;
            }
        }
        return text;
    }

    // ===== Public　Method ===== //

    /**
     * キャッシュで保持する静的データベースを変更します
     *
     * @param language 言語
     * @return 変更の成否
     */
    public boolean changeStaticDataBase(TtsLanguage language) {
        // Requires both static and dynamic handlers with all three tables, so calling it before
        // initialize() returns false.
        if (!isInitialized()) {
            return false;
        }
        TtsLanguage lastLanguage = mPreferences.getLastLanguage();
        // Asking for the already active language succeeds without reopening anything; this check
        // runs before the null check, so a null request also succeeds when no last language is
        // stored.
        if (lastLanguage == language) {
            return true;
        }
        if (language == null) {
            return false;
        }

        TtsCacheManager handler;
        if (getStaticDbType(language) == STORAGE_STATIC_DB) {
            String path = getStaticDatabaseDir(mCacheDir, mDbType, language) + '/' + TTS_STATIC_DB;
            handler = createStorageTtsCacheHandler(mContext, path, ColorRouteUtils.getDefaultVersion(language));
        } else {
            String databaseDir = language.code + '/' + mDbType.label;
            handler = createAssetTtsCacheHandler(mContext, databaseDir, Boolean.FALSE);
        }

        if (handler == null) {
            return false;
        }
        // The old handler is closed only after the new one opened, so a failed switch leaves the
        // previous static database in use.
        mStaticHandler.close();
        mStaticHandler = handler;
        if (language != null) {
            mPreferences.preferences.edit().putString("last_language", language.code).apply();
        }
        return true;
    }

    /**
     * Empties the dynamic cache, speaker and meta tables and the heap LRU; the sound-effect assets
     * and the custom, local and static databases are left as they are.
     */
    public void clearCache() {
        if (mDynamicHandler != null) {
            if (mDynamicHandler.metaTable != null) {
                // The meta row with id 1 is rewritten right after the delete because initialize()
                // and writeData() read and update that row.
                mDynamicHandler.metaTable.database.delete("tts_meta_t", null, null);
                ContentValues values = new ContentValues();
                values.put("id", 1);
                values.put("version", mSysVersion);
                values.put("engine", mEngine);
                mDynamicHandler.metaTable.database.insert("tts_meta_t", null, values);
            }
            if (mDynamicHandler.speakerTable != null) {
                mDynamicHandler.speakerTable.database.delete("tts_speaker_t", null, null);
            }
            if (mDynamicHandler.cacheTable != null) {
                mDynamicHandler.cacheTable.database.delete("tts_cache_t", null, null);
            }
        }
        // Table rows are removed, and the meta row is written again from the values in memory.
        // mSysVersion, mEngine and mSpeakers in memory keep their values.
        clearHeap();
    }

    /**
     * カスタムデータベースをクリアします。
     */
    public void clearCustomDatabase() {
        if (mCustomHandler != null) {
            mCustomHandler.close();
        }
        mCustomHandler = null;
    }

    /**
     * 静的データベースのデフォルトの言語を取得します
     *
     * @return 言語
     */
    public TtsLanguage getDefaultLanguage() {
        String defaultLanguage = mPreferences.preferences.getString("default_language", null);
        return TtsLanguage.fromCode(defaultLanguage);
    }

    /**
     * Resets in-memory state, opens the static database (storage copy if chosen, otherwise the
     * bundled asset), the optional local database and the required dynamic cache, then loads
     * version, engine and speaker revisions from the dynamic meta and speaker tables.
     */
    public boolean initialize(TtsLanguage language, TtsSynthesizer.TransportType2 dbType, String cacheDir, String localDBPath) {
        AppUtils.logDebug(TAG, "initialize() called with dbType = [" + dbType + "], cacheDir = [" + cacheDir + "], localDBPath = [" + localDBPath + "]");
        mSysVersion = -1;
        mEngine = DEFAULT_TTS_ENGINE;
        mSpeakers.clear();
        mDbType = dbType;
        mCacheDir = cacheDir;

        TtsLanguage lastLanguage = mPreferences.getLastLanguage();

        // The choice is made from the last used language, not from the language argument; the
        // argument only names the asset fallback.
        int staticDbType = getStaticDbType(lastLanguage);
        if (staticDbType == STORAGE_STATIC_DB) {
            String path = getStaticDatabaseDir(mCacheDir, mDbType, lastLanguage) + '/' + TTS_STATIC_DB;
            mStaticHandler = createStorageTtsCacheHandler(mContext, path, ColorRouteUtils.getDefaultVersion(lastLanguage));
        }
        // A storage database that is missing or fails to open falls back to the asset database,
        // which then counts as the asset type for the default-language step below.
        if (mStaticHandler == null) {
            String databaseDir = language.code + '/' + mDbType.label;
            // Restoration is requested when the argument differs from the last recorded language;
            // language must not be null here since its code builds the asset path.
            mStaticHandler = createAssetTtsCacheHandler(mContext, databaseDir, language != lastLanguage);
            staticDbType = ASSET_STATIC_DB;
        }

        // Without a static database the cache cannot work, so this throws an Error instead of
        // returning false.
        if (mStaticHandler == null) {
            throw new Error("Unable to create database");
        }
        // The language stored in the opened static database becomes the last language, which later
        // drives getStaticDbType and changeStaticDataBase.
        TtsLanguage ttsLanguage = TtsLanguage.fromCode((String) mStaticHandler.metaTable.queryValue(
                "SELECT language FROM tts_meta_t WHERE id=?", String.class, new String[]{"1"}));
        if (ttsLanguage != null) {
            mPreferences.preferences.edit().putString("last_language", ttsLanguage.code).apply();
        }
        // Only the asset database defines the default language; it is later compared against
        // requested languages to decide when to load a storage copy.
        if (staticDbType == ASSET_STATIC_DB) {
            TtsLanguage defaultLanguage = TtsLanguage.fromCode((String) mStaticHandler.metaTable.queryValue(
                    "SELECT language FROM tts_meta_t WHERE id=?", String.class, new String[]{"1"}));
            if (defaultLanguage != null) {
                mPreferences.preferences.edit().putString("default_language", defaultLanguage.code).apply();
            }
        }

        // The local database is optional; a missing file only logs and leaves mLocalHandler null,
        // so local lookups report no data.
        mLocalHandler = createStorageTtsCacheHandler(mContext, localDBPath, 1);
        if (mLocalHandler == null) {
            AppUtils.logVerbose(TAG, "initialize(): create local tts cache handler return null with localDBPath = [" + localDBPath + "]");
        }

        // The dynamic cache is required; on failure terminate() closes the static and local
        // handlers opened above and false is returned.
        mDynamicHandler = createDynamicTtsCacheHandler(mContext, mCacheDir);
        if (mDynamicHandler == null) {
            AppUtils.logWarning(TAG, "initialize() failed: create dynamic tts cache handler return null");
            terminate();
            return false;
        }

        // The result is unboxed into an int, so the meta table must hold a row with id 1 and a
        // non-null version.
        mSysVersion = (Integer) mDynamicHandler.metaTable.queryValue(
                "SELECT version FROM tts_meta_t WHERE id=?", Integer.class, new String[]{"1"});
        String engine = (String) mDynamicHandler.metaTable.queryValue(
                "SELECT engine FROM tts_meta_t WHERE id=?", String.class, new String[]{"1"});
        if (!TextUtils.isEmpty(engine)) {
            mEngine = engine;
        }
        // Speaker revisions are collected into a new map and then copied in; mSpeakers was cleared
        // at the start, so only stored revisions remain.
        Map<Integer, Integer> speakers = new HashMap<>();
        @SuppressWarnings("unchecked")
        ArrayList<TtsSpeaker> speakerList = (ArrayList<TtsSpeaker>) mDynamicHandler.speakerTable
                .queryList("SELECT speaker,revision FROM tts_speaker_t");
        if (!speakerList.isEmpty()) {
            for (TtsSpeaker speakerRevision : speakerList) {
                speakers.put(speakerRevision.speaker, speakerRevision.revision);
            }
        }
        mSpeakers.putAll(speakers);

        // 古いパスカスタムパスのデータベースファイルを削除
        if (deleteDatabase(mContext, "ttscustom.db")) {
            AppUtils.logDebug(TAG, "delete old custom database");
        }

        // Reached only when the static and dynamic handlers opened, so a false isDbNormal() after
        // this call means initialization failed or a later write failed.
        mIsDbNormal = true;

        return true;
    }

    /**
     * Checks the layers in the same order as readData() and returns the first source found, so the
     * result tells which layer readData() would serve from, apart from stale dynamic rows when
     * checkVersion is true.
     */
    public CacheResult isExist(NTTtsParameter param, boolean checkVersion) {
        AppUtils.logDebug(TAG, "isExist() called with: param = [" + param + "], considerVersion = [" + checkVersion + "]");
        if (param == null || !param.isValid()) {
            AppUtils.logVerbose(TAG, "isExist: parameter error");
            return CacheResult.INVALID_PARAM;
        }

        // カスタムデータの確認
        if (isExistCustom(param)) {
            AppUtils.logVerbose(TAG, "isExist: Custom exist");
            return CacheResult.DATA_EXIST_CUSTOM;
        }

        // ローカルデータの確認
        if (isExistLocal(param)) {
            AppUtils.logVerbose(TAG, "isExist: Local exist");
            return CacheResult.DATA_EXIST_LOCAL;
        }

        // 効果音データの確認
        if (isExistSoundEffect(param)) {
            AppUtils.logVerbose(TAG, "isExist: Sound Effect exist");
            return CacheResult.DATA_EXIST_SE;
        }

        // ヒープデータの確認
        if (isExistHeap(param)) {
            AppUtils.logVerbose(TAG, "isExist: Heap exist");
            return CacheResult.DATA_EXIST_HEAP;
        }

        // 動的データの確認
        CacheResult cacheResult = isExistDynamic(param, checkVersion);
        if (cacheResult != CacheResult.DATA_NOT_EXIST) {
            AppUtils.logVerbose(TAG, "isExist: Dynamic exist");
            return cacheResult;
        }

        // 静的データの確認
        if (isExistStatic(param)) {
            AppUtils.logVerbose(TAG, "isExist: Static exist");
            return CacheResult.DATA_EXIST_STATIC;
        }

        AppUtils.logVerbose(TAG, "readData: Not exist");
        return CacheResult.DATA_NOT_EXIST;
    }

    /**
     * Does not look at the custom or local handlers, which are optional.
     */
    public boolean isInitialized() {
        return mStaticHandler != null
                && mStaticHandler.metaTable != null && mStaticHandler.speakerTable != null
                && mStaticHandler.cacheTable != null
                && mDynamicHandler != null
                && mDynamicHandler.metaTable != null && mDynamicHandler.speakerTable != null
                && mDynamicHandler.cacheTable != null;
    }

    /**
     * Returns the first non-null bytes from custom, local, sound effect, heap, dynamic and static
     * sources in that order; null means invalid input or no data anywhere.
     */
    public byte[] readData(NTTtsParameter param, boolean checkVersion) {
        AppUtils.logDebug(TAG, "readData() called with: param = [" + param + "], considerVersion = [" + checkVersion + "]");
        if (param == null || !param.isValid()) {
            AppUtils.logVerbose(TAG, "readData: parameter error");
            return null;
        }
        byte[] data;

        // カスタムデータの読み込み
        data = readCustomData(param);
        if (data != null) {
            AppUtils.logVerbose(TAG, "readData: Custom data");
            return data;
        }

        // ローカルデータの読み込み
        data = readLocalData(param);
        if (data != null) {
            AppUtils.logVerbose(TAG, "readData: Local data");
            return data;
        }

        // 効果音の読み込み
        data = readSoundEffect(param);
        if (data != null) {
            AppUtils.logVerbose(TAG, "readData: Sound Effect data");
            return data;
        }

        // ヒープデータの読み込み
        data = getHeap(param);
        if (data != null) {
            AppUtils.logVerbose(TAG, "readData: Heap data");
            return data;
        }

        // 動的データの読み込み
        data = readDynamicData(param, checkVersion);
        if (data != null) {
            AppUtils.logVerbose(TAG, "readData: Dynamic data");
            return data;
        }

        // 静的データの読み込み
        data = readStaticData(param);
        if (data != null) {
            AppUtils.logVerbose(TAG, "readData: Static data");
            return data;
        }
        AppUtils.logVerbose(TAG, "readData: No data");

        return null;
    }

    /**
     * Removes only from the heap and the dynamic database; true requires both to have removed
     * something, so e.g. an entry present only in the dynamic database yields false even though it
     * was deleted.
     */
    public boolean remove(NTTtsParameter param) {
        if (param == null || !param.isValid()) {
            AppUtils.logVerbose(TAG, "readData: parameter error");
            return false;
        }

        // ヒープデータの消去
        boolean heapResult = removeHeap(param);

        // 動的データの消去
        boolean dynamicResult = removeDynamicData(param);
        // 静的データは消去しない

        return heapResult && dynamicResult;
    }

    /**
     * カスタムパスのデータベースパスを設定します。
     *
     * @param databasePath データベースのパス
     * @return カスタムパスのデータベースパスの設定結果
     */
    public boolean setCustomDatabasePath(String databasePath) {
        // The new database is opened before the current one is closed, so a bad path keeps the
        // existing custom database active.
        TtsCacheManager customHandler = createStorageTtsCacheHandler(mContext, databasePath, 1);
        if (customHandler == null) {
            AppUtils.logWarning(TAG, "setCustomDatabasePath: no handler dbPath = [" + databasePath + "]");
            return false;
        }

        // Closes and clears any previous custom handler before the new one is installed.
        clearCustomDatabase();
        mCustomHandler = customHandler;
        return true;
    }

    /**
     * Releases every handler and in-memory cache and clears the normal flag; initialize() must run
     * again before the cache can be used.
     */
    public void terminate() {
        clearCustomDatabase();
        if (mLocalHandler != null) {
            mLocalHandler.close();
        }
        mLocalHandler = null;
        mSoundEffectData.clear();
        clearHeap();
        if (mDynamicHandler != null) {
            mDynamicHandler.close();
        }
        mDynamicHandler = null;
        if (mStaticHandler != null) {
            mStaticHandler.close();
        }
        mStaticHandler = null;
        mIsDbNormal = false;
    }

    /**
     * Validates state and input, refuses data from an older system version or speaker revision,
     * updates the heap and the stored version, engine and revision, inserts the row into the
     * dynamic cache, then prunes old rows.
     */
    public CacheResult writeData(NTTtsParameter param, int sysVersion, String engine, int speakerRev, byte[] data, String codec) {
        AppUtils.logDebug(TAG, "writeData() called with: param = [" + param + "], version = [" + sysVersion + "], engine = [" + engine + "], revision = [" + speakerRev + "], data = [" + data + "], codec = [" + codec + "]");
        if (mDynamicHandler == null) {
            AppUtils.logVerbose(TAG, "writeData: Invalid status");
            return CacheResult.INVALID_STATUS;
        }
        if (param == null || !param.isValid() || TextUtils.isEmpty(engine) || data == null || TextUtils.isEmpty(codec)) {
            AppUtils.logVerbose(TAG, "writeData: Invalid param");
            return CacheResult.INVALID_PARAM;
        }

        // Equal or newer versions pass; e.g. with mSysVersion 3, sysVersion 3 writes without
        // changing meta while 4 also updates tts_meta_t below.
        CacheResult cacheResult = checkVersion(sysVersion);
        if (cacheResult == CacheResult.OLD_SYSTEM_VER) {
            AppUtils.logVerbose(TAG, "writeData: Old system version");
            return cacheResult;
        }
        CacheResult revisionResult = checkSpeakerRevision(param.getSpeaker(), speakerRev);
        if (revisionResult == CacheResult.OLD_SPEAKER_REV) {
            AppUtils.logVerbose(TAG, "writeData: Old speaker revision");
            return revisionResult;
        }

        // ヒープにデータ保存
        putHeap(param, data);

        // By this point the data has already been placed in the heap, so it stays there even if
        // the database insert below fails.
        if (cacheResult == CacheResult.NEWER_VERSION) {
            AppUtils.logVerbose(TAG, "writeData: Write newer system version = [" + sysVersion + "]");
            mSysVersion = sysVersion;
            ContentValues values = new ContentValues();
            values.put("version", sysVersion);
            mDynamicHandler.metaTable.database.update("tts_meta_t", values, "id=1", null);
        }
        // A different engine invalidates all heap entries, so the heap is cleared and then
        // refilled with just this item.
        if (!TextUtils.equals(mEngine, engine)) {
            AppUtils.logVerbose(TAG, "writeData: Write engine = [" + engine + "]");
            // エンジンが違う場合はヒープのキャッシュを消去
            clearHeap();
            mEngine = engine;
            ContentValues values = new ContentValues();
            values.put("engine", engine);
            mDynamicHandler.metaTable.database.update("tts_meta_t", values, "id=1", null);
            putHeap(param, data);
        }
        // The new revision is stored both in memory and in tts_speaker_t so that older dynamic
        // rows for this speaker are seen as stale after a restart too.
        if (revisionResult == CacheResult.NEWER_VERSION) {
            AppUtils.logVerbose(TAG, "writeData: Write speaker = [" + param.getSpeaker() + "] newer revision = [" + speakerRev + "]");
            mSpeakers.put(param.getSpeaker(), speakerRev);
            TtsSpeaker speakerRevision = new TtsSpeaker();
            speakerRevision.speaker = param.getSpeaker();
            speakerRevision.revision = speakerRev;
            // A failure to store the revision is logged only; the cache row is still written.
            try {
                mDynamicHandler.speakerTable.execute(speakerRevision);
            } catch (SQLiteException e) {
                AppUtils.logErrorWithException("k", e);
            }
        }

        // 動的コンテンツ用のキャッシュデータベースに保存
        // 測位位置の経緯度は考慮する
        TtsCacheEntry entry = new TtsCacheEntry();
        // Each row records the version, engine and speaker revision it was written under, which
        // isExistDynamic and readDynamicData compare with the in-memory values.
        entry.sysVer = sysVersion;
        entry.engine = engine;
        entry.speaker = param.getSpeaker();
        entry.speakerRev = speakerRev;
        entry.type = param.getType();
        entry.text = param.getText();
        entry.volume = param.getVolume();
        entry.speed = param.getSpeed();
        entry.pitch = param.getPitch();
        entry.depth = param.getDepth();
        entry.latitude = param.getLocationWGS().getLatitudeMillSec();
        entry.longitude = param.getLocationWGS().getLongitudeMillSec();
        entry.data = data;
        entry.codec = codec;
        // Seconds since the epoch, truncated to int; pruning treats rows with smaller values as
        // older.
        entry.timestamp = (int) TimeUnit.MILLISECONDS.toSeconds(new Date().getTime());
        boolean result;
        try {
            mDynamicHandler.cacheTable.execute(entry);
            result = true;
        } catch (SQLiteException e) {
            AppUtils.logErrorWithException("a", e);
            result = false;
        }
        // A failed insert marks the database as abnormal, so callers checking isDbNormal() can
        // tell the dynamic cache may be broken.
        if (!result) {
            AppUtils.logVerbose(TAG, "writeData: Write data error return Invalid status");
            // 動的キャッシュデータベースの保存に失敗した、データベースが異常な可能性があるので
            mIsDbNormal = false;
            return CacheResult.INVALID_STATUS;
        }

        // キャッシュ容量が500件を超えた場合は、古い順に300件まで削除する
        if (MAX_DYNAMIC_CACHE_CAPACITY < (int) DatabaseUtils.queryNumEntries(mDynamicHandler.cacheTable.database, "tts_cache_t")) {
            // e.g. 501 rows gives deleteNum 201; all rows with timestamps up to the highest among
            // the 201 oldest are deleted, so ties on that timestamp can remove more than 201.
            QueryTemplate cacheTable = mDynamicHandler.cacheTable;
            int deleteNum = (int) DatabaseUtils.queryNumEntries(cacheTable.database, "tts_cache_t") - MAX_CACHE_REDUCE_CAPACITY;
            cacheTable.database.delete("tts_cache_t",
                    "timestamp <= (SELECT MAX(timestamp) FROM (SELECT timestamp FROM tts_cache_t ORDER BY timestamp ASC LIMIT ?))",
                    new String[]{String.valueOf(deleteNum)});
        }


        AppUtils.logVerbose(TAG, "writeData: SUCCESS");
        return CacheResult.SUCCESS;
    }

    /**
     * Writes the downloaded bytes to cacheDir/tts/<code>/<label>/ttsstatic.db, replacing any
     * existing file; the open static handler is not changed, so the file is used only when a later
     * changeStaticDataBase or initialize opens the storage copy for that language.
     */
    public boolean writeStaticDatabase(byte[] data, TtsLanguage ttsLanguage) {
        String databaseDir = getStaticDatabaseDir(mCacheDir, mDbType, ttsLanguage);

        File dirFile = new File(databaseDir);
        boolean dirResult = true;
        if (!dirFile.exists()) {
            dirResult = dirFile.mkdirs();
        }

        if (!dirResult || !dirFile.isDirectory()) {
            return false;
        }

        // An existing file that cannot be deleted makes the method return false before any bytes
        // are written.
        File staticFile = new File(databaseDir, TTS_STATIC_DB);
        boolean dbResult = true;

        if (staticFile.exists()) {
            dbResult = staticFile.delete();
        }

        if (!dbResult) {
            return false;
        }

        // A write failure returns false, and the partly written file is left in place.
        try {
            writeData(data, staticFile);
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    /**
     * Writes the whole array to a new or truncated file and always closes the stream, even when
     * the write throws.
     */
    private static void writeData(byte[] dbData, File destFile) throws IOException {
        OutputStream outputStream = new FileOutputStream(destFile);
        try {
            outputStream.write(dbData);
        } finally {
            outputStream.close();
        }
    }

    /**
     * Empties the heap LRU only; database rows and sound-effect bytes are untouched.
     */
    private void clearHeap() {
        mLruCache.evictAll();
    }

    /**
     * Reading the asset is how existence is checked, so this call also loads and keeps the asset
     * bytes.
     */
    private boolean isExistSoundEffect(NTTtsParameter param) {
        byte[] data = readSoundEffect(param);
        return data != null;
    }

    // ===== AccessMethod ===== //
    public TtsSynthesizer.TransportType2 getDbType() {
        return mDbType;
    }

    public TtsLanguage getLastLanguage() {
        return mPreferences.getLastLanguage();
    }

    /**
     * Reflects the last initialize(), terminate() or failed dynamic write, not a live check of the
     * databases.
     */
    public boolean isDbNormal() {
        return mIsDbNormal;
    }
}
