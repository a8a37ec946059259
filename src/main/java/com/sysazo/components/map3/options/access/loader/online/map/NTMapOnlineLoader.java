package com.sysazo.components.map3.options.access.loader.online.map;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sysazo.components.common.internal.net.request.WebRequest;
import com.sysazo.components.common.settings.UriSettings;
import com.sysazo.components.common.settings.WebSettings;
import com.sysazo.components.map3.mesh.MeshDataTypes;
import com.sysazo.components.map3.options.access.loader.INTMapLoader;
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader;
import com.sysazo.components.map3.options.access.loader.online.NTMapRequestStates;
import com.sysazo.components.map3.options.access.loader.online.NTMapUriBuilder;
import com.sysazo.components.map3.options.access.loader.online.common.NTMapMeshRequest;
import com.sysazo.components.map3.options.access.loader.online.common.NTMapPaletteRequest;
import com.sysazo.components.map3.options.access.loader.online.common.NTMapSpecRequest;
import com.sysazo.components.map3.render.ndk.loader.NTNvSQLiteMeshLoader;
import com.sysazo.components.map3.render.ndk.palette.NTNvPalette;
import com.sysazo.components.map3.render.palette.MapPalette;
import com.sysazo.components.map3.request.CancelableRequest;
import com.sysazo.components.map3.request.MapRequest;
import com.sysazo.components.map3.request.MapRequestPriority;
import com.sysazo.components.map3.request.MapRequestQueue;
import com.sysazo.components.map3.type.MapTile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 地図データを取得するクラス.
 */
public class NTMapOnlineLoader extends NTAbstractOnlineLoader implements INTMapLoader {

    /**
     * Pending palette name written by setPaletteName and consumed by checkPalette on the palette
     * thread. Null means no change is pending. checkPalette copies it into mPaletteName only when
     * it differs, then clears it.
     */
    private String mChangePaletteName;
    /**
     * リスナー.
     */
    INTMapLoader.NTOnMapLoaderEventListener mOnMapLoaderEventListener;

    /**
     * 配色ロード用スレッド(単一).
     */
    private final ExecutorService mPaletteExecutor = Executors.newSingleThreadExecutor();

    /**
     * ベクタフォーマットロード用スレッド.
     */
    private final ExecutorService mVFormatExecutor = Executors.newFixedThreadPool(4);
    /**
     * ベクタフォーマットロードとDB破棄の排他用ロック.
     */
    private final ReadWriteLock mVFormatLock = new ReentrantReadWriteLock();
    /**
     * ベクタフォーマット要求数(４以上であればロードを行わない）.
     */
    int mRequestCount = 0;

    /** 現在要求中のベクタフォーマットのメッシュリスト. */
    private final Set<String> mRequestingMeshList = Collections.synchronizedSet(new HashSet<String>());

    /**
     * アクセス用URL生成.
     */
    private final NTMapUriBuilder mVFormatUri;

    /**
     * アクセス用URL生成.
     */
    private final NTMapUriBuilder mPaletteUri;

    /**
     * DBのバージョン (デフォルト = 0).
     */
    int mDBVersion = 0;

    /** 現在の配色名. */
    String mPaletteName = "";

    /**
     * Meta URL, built once here. Unlike the vformat and palette builders, its query is never
     * rebuilt per request.
     */
    private final String mMetaUrl;

    /**
     * 地図データDB.
     */
    NTMapDatabase mMapDatabase;

    /**
     * DB用のヘルパー管理クラス.
     */
    final NTNvSQLiteMeshLoader mSQLiteLoader;

    /** 配色チェック処理が実行中かどうか. */
    boolean mIsPaletteBussy;

    /** 配色要求時のステータス. */
    private NTChangePaletteStatus mChangeRequestStatus;

    /**
     * 配色変更時のステータス.
     */
    private enum NTChangePaletteStatus {
        /** なにもしてない */
        NONE,
        /** 変更する */
        CHANGE_REQUEST,
        /** ローカルチェック */
        LOCAL_CHECKED,
        /** オンラインチェック */
        ONLINE_CHECKED,
        /** 完了 */
        COMPLETE
    }

    /** 現在の配色色. */
    MapPalette mCurrentPalette;

    /** サーバシリアルのロード用. */
    private NTMapRequestStates mSerialRequestState;
    /** 配色ロード状態. */
    private NTMapRequestStates mPaletteRequestState;

    /** 解像度文字列. */
    private final String mDensity;
    /**
     * メタロック.
     */
    private Lock mMetaLock;
    Map<String, List<String>> mCopyrightMap;

    /**
     * コンストラクタ.
     *
     * @param context         コンテキスト
     * @param metaUrl         サーバ設定URL
     * @param vFormatUrl      ベクタフォーマット用URL
     * @param paletteUrl      配色用URL
     * @param baseDir         ベースディレクトリのパス
     * @param maxDbSize       最大DBサイズ
     * @param requestQueue    通信キューのインスタンス
     * @param webSettings     通信設定
     * @param uriSettings     URI設定
     */
    public NTMapOnlineLoader(final Context context, final String metaUrl, final String vFormatUrl, final String paletteUrl, final String baseDir, final int maxDbSize, final MapRequestQueue requestQueue, final WebSettings webSettings, final UriSettings uriSettings) {
        super(context, requestQueue, webSettings);
        // The map database must exist before setCopyrightMap runs below, because that method reads
        // the stored spec JSON from it.
        mMapDatabase = new NTMapDatabase(context);

        mSQLiteLoader = createSQLiteMeshLoader(baseDir, maxDbSize);
        // The DB version starts from the value stored in the SQLite cache, so a later meta
        // response with the same serial changes nothing.
        mDBVersion = mSQLiteLoader.getVersion();
        // The map must exist before setCopyrightMap, which clears and fills it in place.
        mCopyrightMap = new HashMap<String, List<String>>();
        setCopyrightMap();

        // This lock serializes postMeta across the vformat worker threads, so only one meta
        // request is started while the serial state is NONE.
        mMetaLock = new ReentrantLock();

        mMetaUrl = new NTMapUriBuilder(metaUrl, uriSettings).makeURL();
        // The vformat and palette builders are kept as fields because makeMeshUrl and
        // makePaletteUrl clear and rebuild their queries for each request.
        mVFormatUri = new NTMapUriBuilder(vFormatUrl, uriSettings);
        mPaletteUri = new NTMapUriBuilder(paletteUrl, uriSettings);

        // パレット用変数.
        mIsPaletteBussy = false;
        mChangeRequestStatus = NTChangePaletteStatus.NONE;
        mPaletteName = "";
        // The initial palette is loaded without a name and paired with the empty palette name.
        mCurrentPalette = new MapPalette(mPaletteName, NTNvPalette.loadFromDirectory(context));
        mSerialRequestState = NTMapRequestStates.NONE;
        mPaletteRequestState = NTMapRequestStates.NONE;
        // Display density as a string, for example 2.0f gives "2.0". It is sent as the density
        // query parameter of each palette request.
        mDensity = Float.toString(mContext.getResources().getDisplayMetrics().density);

        // 同時要求数.
        mRequestCount = 0;
    }

    /**
     * SQLiteベースのメッシュデータローダを生成.
     *
     * @param maxDBSize 最大DBサイズ
     * @return SQLiteベースのメッシュデータローダ
     */
    private static NTNvSQLiteMeshLoader createSQLiteMeshLoader(final String baseDir, final int maxDBSize) {
        // 旧ベクタフォーマットキャッシュの削除
        final String dataDirectory = baseDir + "/cache/vformat/";
        final File dataDir = new File(dataDirectory);
        // If the directory exists, only the old cache files inside it are removed. Otherwise it is
        // created so the SQLite file can be placed there.
        if (dataDir.exists()) {
            deleteOldFormatCache(dataDir);
        } else {
            dataDir.mkdirs();
        }
        // The mesh database file lives at baseDir/cache/vformat/vformat.db.
        return new NTNvSQLiteMeshLoader(dataDirectory + "vformat.db", maxDBSize, 307200);
    }

    /**
     * 旧ベクタフォーマットキャッシュファイルの削除.
     *
     * @param dataDirectory データディレクトリ
     */
    private static void deleteOldFormatCache(final File dataDirectory) {
        // Only files whose names match one of these exactly are deleted; vformat.db and every
        // other file stay.
        final String[] oldFormatFilenames = {
                "history.dat", "index.dat", "block.dat", "history.tmp", "index.tmp", "block.tmp"
        };
        // listFiles gives null when the path cannot be listed as a directory, and then nothing is
        // deleted.
        File[] files = dataDirectory.listFiles();
        if (files != null) {
            for (File file : files) {
                for (String filename : oldFormatFilenames) {
                    // compareTo returning 0 is an exact, case-sensitive name match. isFile skips
                    // directories that happen to carry these names.
                    if (file.isFile() && file.getName().compareTo(filename) == 0) {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Cancels queued requests and forgets the in-flight meshes and the job counter. After
     * resuming, the same meshes can be requested again, and postVformat is not blocked by counts
     * left over from cancelled work.
     */
    @Override
    public void onPause() {
        cancelRequest();
        mRequestingMeshList.clear();
        mRequestCount = 0;
    }

    /**
     * The executors are shut down first, so queued vformat tasks that start later skip
     * checkVFormat. The write lock then waits for any running checkVFormat to release its read
     * lock before the SQLite loader is destroyed.
     */
    @Override
    public void onDestroy() {
        mVFormatExecutor.shutdown();
        mPaletteExecutor.shutdown();
        mVFormatLock.writeLock().lock();
        try {
            mSQLiteLoader.destroy();
        } finally {
            mVFormatLock.writeLock().unlock();
        }
        mMapDatabase.destroy();
        mCurrentPalette.destroy();
        destroyRequest();
        mIsPaletteBussy = false;
    }

    /* サーバ設定 */
    @Override
    public void setOnMapLoaderEventListener(final INTMapLoader.NTOnMapLoaderEventListener listener) {
        mOnMapLoaderEventListener = listener;
    }

    /* 配色 */
    @Override
    public MapPalette getCurrentPaletteInfo() {
        return mCurrentPalette;
    }

    /**
     * 配色色指定.
     *
     * @param name 配色種別名
     */
    @Override
    public void setPaletteName(final String name) {
        // Only records the name. The actual switch happens in the next checkPalette run on the
        // palette thread.
        mChangePaletteName = new String(name);

        // 配色変更時のリスナーを実行.
        if (mOnMapLoaderEventListener != null) {
            mOnMapLoaderEventListener.onUpdate();
        }
    }

    /**
     * 配色色を指定する.
     */
    private synchronized void changePalette() {

        // Called only from checkPalette while the status is CHANGE_REQUEST, so mPaletteName
        // already holds the newly requested name.
        final String name = mPaletteName;
        final NTNvPalette palette = NTNvPalette.loadFromDirectory(mContext, name);

        // A null palette is treated as not stored locally. Every branch ends in LOCAL_CHECKED, so
        // checkPalette goes on to the online request.
        if (palette == null) {
            // ローカルに配色情報がない場合はローカルチェック
            mChangeRequestStatus = NTChangePaletteStatus.LOCAL_CHECKED;
        } else {
            // 配色情報がすでに配色色と同じ場合は成功とする.
            if (mCurrentPalette.getPalette() != null && TextUtils.equals(mCurrentPalette.getPalette().getSerial(), palette.getSerial())) {
                // Same serial as the current palette: the duplicate just loaded is released and
                // the current one kept, without a listener call.
                palette.destroy();
                // ローカルチェック.
                mChangeRequestStatus = NTChangePaletteStatus.LOCAL_CHECKED;
            } else {
                // 前のパレットを廃棄.
                mCurrentPalette.destroy();
                // 配色を変更
                mCurrentPalette = new MapPalette(name, palette);

                // 配色変更時のリスナーを実行.
                if (mOnMapLoaderEventListener != null) {
                    // The listener gets the local palette at once; an online update may replace it
                    // later in checkPalette.
                    mOnMapLoaderEventListener.onChangePalette(mCurrentPalette);
                }

                // ローカルロードが成功したのでローカルチェック状態に変更.
                mChangeRequestStatus = NTChangePaletteStatus.LOCAL_CHECKED;
            }
        }
    }

    @Override
    public void clearCache() {
        mSQLiteLoader.clear();
    }

    /**
     * データベースの最大サイズの設定.
     *
     * @param maxDBSize DBの最大サイズ(byte)
     * @return true:成功 false:失敗
     */
    public boolean setMaxDBSize(final int maxDBSize) {
        return mSQLiteLoader.setMaxDBSize(maxDBSize);
    }

    /**
     * データベースの最大サイズの取得.
     *
     * @return DBの最大サイズ(byte)
     */
    public int getMaxDBSize() {
        return mSQLiteLoader.getMaxDBSize();
    }

    /**
     * 地図DBのバージョンを取得.
     *
     * @return 地図DBのバージョン
     */
    public int getVersion() {
        return mDBVersion;
    }

    /**
     * 配色データを取得するためのリクエスト処理を行う.
     *
     * @param listener リスナー
     */
    @Override
    public void postPalette(final NTMapPaletteRequestListener listener) {
        // The busy flag keeps at most one palette check queued or running. A call made while one
        // is pending is dropped, not queued.
        if (!mIsPaletteBussy) {
            mIsPaletteBussy = true;
            mPaletteExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    checkPalette(listener);
                    // Cleared after checkPalette returns, which may be before the palette request
                    // it queued has finished.
                    mIsPaletteBussy = false;
                }
            });
        }
    }

    /**
     * 配色の更新チェックを行う.
     *
     * @param listener リスナー
     */
    final synchronized void checkPalette(final NTMapPaletteRequestListener listener) {

        //非同期のパレット名指定時の処理.
        if (mChangePaletteName != null && !TextUtils.equals(mPaletteName, mChangePaletteName)) {
            // A new name moves the status to CHANGE_REQUEST, and the pending name is consumed so
            // the same change is not applied twice.
            mPaletteName = new String(mChangePaletteName);
            mChangeRequestStatus = NTChangePaletteStatus.CHANGE_REQUEST;
            mChangePaletteName = null;
        }

        // 同期処理.
        if (mChangeRequestStatus == NTChangePaletteStatus.CHANGE_REQUEST) {
            changePalette();
        }

        // checkRequestable comes from the base class. When it is false, nothing is sent and the
        // state is left for the next postPalette.
        if (checkRequestable()) {
            // ロカールでロードが完了したのでオンラインに切り替えて要求を開始.
            if (mChangeRequestStatus == NTChangePaletteStatus.LOCAL_CHECKED && mPaletteRequestState == NTMapRequestStates.COMPLET) {
                // Trace: after a name change, changePalette leaves LOCAL_CHECKED. If the previous
                // palette request ended COMPLET, the state is reset to NONE so the new name is
                // requested online. ONLINE_CHECKED then makes this reset happen only once per
                // change.
                mPaletteRequestState = NTMapRequestStates.NONE;
                mChangeRequestStatus = NTChangePaletteStatus.ONLINE_CHECKED;
            }
            // NONE also holds after a failure or cancel, so those are retried on the next
            // postPalette. COMPLET blocks further requests until a name change.
            if (mPaletteRequestState == NTMapRequestStates.NONE) {
                // リクエストの送信準備.
                mPaletteRequestState = NTMapRequestStates.PROCESS;
                // The name is captured so the response can later be compared with mPaletteName,
                // which may have changed meanwhile.
                final String paletteName = mPaletteName;
                final String url = makePaletteUrl(paletteName);
                final NTMapPaletteRequest request = new NTMapPaletteRequest(
                        mContext, url, mWebHeaderListener,
                        new WebRequest.SuccessListener<byte[]>() {
                            @Override
                            public void onSuccess(byte[] data) {
                                // Synchronized on the loader, the same monitor as checkPalette and
                                // changePalette, so the palette swap cannot interleave with them.
                                synchronized (NTMapOnlineLoader.this) {
                                    // Every path below ends as SUCCESS, setting the state to
                                    // COMPLET. If the name changed during the request, the data is
                                    // saved but not applied, and the next checkPalette resets
                                    // COMPLET to NONE and requests again.
                                    final ByteArrayInputStream bais = new ByteArrayInputStream(data);
                                    final NTNvPalette loadedPalette = NTNvPalette.loadFromStream(mContext.getResources().getDisplayMetrics().density, bais);
                                    // A palette that fails to parse is neither saved nor retried
                                    // until the name changes.
                                    if (loadedPalette == null) {
                                        // ロードに失敗した場合は取得データを混ぜない.
                                        endPaletteRequest(NTRequestResult.SUCCESS);
                                    } else {
                                        // 配色ファイルは新しく取得したのデータで上書きして保存
                                        NTNvPalette.savePalette(mContext, paletteName, data);
                                        // 要求時と状態が変わっていなければ、そのまま地図表示色変更.
                                        if (TextUtils.equals(paletteName, mPaletteName)) {
                                            // 前のパレットを廃棄.
                                            mCurrentPalette.destroy();
                                            mCurrentPalette = new MapPalette(paletteName, loadedPalette);
                                            // The listener is called only when the downloaded
                                            // palette was actually applied.
                                            listener.onPaletteSuccess(mCurrentPalette);
                                            endPaletteRequest(NTRequestResult.SUCCESS);
                                        } else {
                                            // 要求後状態が変化していれば、再要求.
                                            endPaletteRequest(NTRequestResult.SUCCESS);
                                        }
                                    }
                                }
                            }
                        },
                        new WebRequest.ErrorListener() {
                            @Override
                            public void onError(VolleyError error) {
                                // A failure notifies the listener and returns the state to NONE,
                                // so the next postPalette retries.
                                listener.onPaletteFailure();
                                endPaletteRequest(NTRequestResult.FAILER);
                            }
                        },
                        new CancelableRequest.CancelListener() {
                            @Override
                            public void onCancel() {
                                // キャンセル時はエラーとしない.
                                endPaletteRequest(NTRequestResult.CANCEL);
                            }
                        });

                // Palette and meta requests use FORCE priority, while mesh requests use MAX.
                request.setMapRequestPriority(MapRequestPriority.FORCE);
                this.addRequest(request);
            }
        }
    }

    /**
     * 地図配色色を取得するためのURLを生成する.
     *
     * @param paletteName 配色色
     * @return 地図配色色を取得するためのURL
     */
    private synchronized String makePaletteUrl(final String paletteName) {
        final String serial;
        // The current serial is sent only when a palette is loaded under the same name; any other
        // name sends the fixed literal below.
        if (mCurrentPalette.getPalette() != null && TextUtils.equals(paletteName, mCurrentPalette.getName())) {
            serial = mCurrentPalette.getPalette().getSerial();
        } else {
            serial = "0000000000";
        }
        // The builder is shared, so its query is cleared first. The method is synchronized so
        // concurrent callers cannot mix parameters.
        mPaletteUri.clearQuery();
        // An empty name omits the name parameter, leaving only density and serial in the query.
        if (!TextUtils.isEmpty(paletteName)) {
            mPaletteUri.appendQueryParameter("name", paletteName);
        }
        mPaletteUri.appendQueryParameter("density", mDensity);
        mPaletteUri.appendQueryParameter("serial", serial);
        return mPaletteUri.makeURL();
    }

    /**
     * 配色の更新のリクエストが終了した処理を行う.
     */
    final void endPaletteRequest(final NTRequestResult requestResult) {
        // SUCCESS marks COMPLET, which stops new palette requests until checkPalette resets it
        // after a name change. FAILER and CANCEL return to NONE so a retry follows.
        switch (requestResult) {
            case SUCCESS:
                mPaletteRequestState = NTMapRequestStates.COMPLET;
                break;
            case FAILER:
                mPaletteRequestState = NTMapRequestStates.NONE;
                break;
            case CANCEL:
                mPaletteRequestState = NTMapRequestStates.NONE;
                break;
            default:
                break;
        }
        // The base-class hook is called for every outcome.
        onEndMapRequest(requestResult);
    }

    /* ベクタフォーマット */
    /**
     * メッシュデータを取得するためのリクエスト処理を行う.
     *
     * @param tile         対象タイル
     * @param postMeshList 対象メッシュ
     * @param listener     リスナー
     * @return 処理実行フラグ true:実行した false:実行しなかった
     */
    @Override
    public synchronized boolean postVformat(final MapTile tile, final List<String> postMeshList, final NTMapVFormatRequestListener listener) {
        // At most four jobs are counted at once, matching the pool size. For example, with four
        // jobs outstanding, a fifth call returns false and queues nothing. The count drops in
        // downloadVFormat or in the request callbacks.
        if (4 <= mRequestCount) {
            return false;
        } else {
            mRequestCount++;
        }
        mVFormatExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The read lock lets up to four tasks run together, while onDestroy's write lock
                // waits for all of them before destroying the SQLite loader.
                mVFormatLock.readLock().lock();
                try {
                    if (!mVFormatExecutor.isShutdown()) {
                        checkVFormat(tile, postMeshList, listener);
                    }
                } finally {
                    mVFormatLock.readLock().unlock();
                }
            }
        });
        // True means the job was queued, not that any data has arrived.
        return true;
    }

    /**
     * ベクタフォーマット要求数を減らす.
     */
    private synchronized void decrementRequestCount() {
        // Synchronized like postVformat, so decrements from worker and callback threads are not
        // lost.
        mRequestCount--;
    }

    /**
     * ベクタフォーマットの更新チェックを行う.
     *
     * @param tile         対象タイル
     * @param postMeshList 対象メッシュ
     * @param listener     リスナー
     */
    final void checkVFormat(final MapTile tile, final List<String> postMeshList, final NTMapVFormatRequestListener listener) {
        // 必要であればサーババージョンチェックを先に実行.
        if (mSerialRequestState != NTMapRequestStates.COMPLET) {
            // Only starts a meta request when the serial is not yet COMPLET. It does not wait for
            // the answer, so meshes are still loaded in this same call.
            postMeta();
        }
        // A copy, so the caller's list is left unchanged.
        final List<String> onlineLoadMeshList = new ArrayList<String>(postMeshList);

        // 現在ロード中のメッシュは省く.
        onlineLoadMeshList.removeAll(mRequestingMeshList);
        final List<String> diffList = new ArrayList<String>(postMeshList.size());
        for (final String meshCode : onlineLoadMeshList) {
            // Each remaining mesh is looked up in the SQLite cache: hits are delivered at once,
            // misses collected. Example: request [A,B,C] with B in flight and A cached delivers A
            // and leaves diffList [C].
            final byte[] data = mSQLiteLoader.load(meshCode);
            if (data != null) {
                listener.onLoadVFormat(meshCode, data);
            } else {
                diffList.add(meshCode);
            }
        }
        downloadVFormat(tile, diffList, listener);
    }

    /**
     * ベクタフォーマットをオンラインで取得する.
     *
     * @param postMeshList 対象メッシュ
     * @param listener     リスナー
     */
    private void downloadVFormat(final MapTile tile, final List<String> postMeshList, final NTMapVFormatRequestListener listener) {
        // 全てローカルキャッシュからロードが完了したと判断する.
        if (postMeshList.isEmpty()) {
            // When every mesh came from the cache or was already in flight, the tile counts as a
            // success with no network request.
            decrementRequestCount();
            listener.onTileSuccess(tile);
        } else {
            // If no request may be sent, a failure is reported and the counter released, and no
            // meshes are marked in flight.
            if (!checkRequestable()) {
                // 要求不可能であれば終了する.
                decrementRequestCount();
                listener.onTileFailure(tile);
                return;
            }
            // Meshes are marked in flight before the request is queued, so concurrent checkVFormat
            // calls skip them. endVFormatRequest removes the marks on every outcome.
            mRequestingMeshList.addAll(postMeshList);
            addRequest(createVFormatRequest(tile, postMeshList, listener));
        }
    }

    /**
     * ベクタフォーマット取得用のリクエストを生成する.
     *
     * @param tile         対象タイル
     * @param postMeshList 対象メッシュ
     * @param listener     リスナー
     * @return ベクタフォーマット取得用のリクエスト
     */
    private NTMapMeshRequest createVFormatRequest(final MapTile tile, final List<String> postMeshList, final NTMapVFormatRequestListener listener) {
        String url = makeMeshUrl(postMeshList);
        final NTMapMeshRequest request = new NTMapMeshRequest(
                url, mWebHeaderListener,
                new WebRequest.SuccessListener<NTMapMeshRequest.NTMapMeshResponse>() {
                    @Override
                    public void onSuccess(NTMapMeshRequest.NTMapMeshResponse response) {
                        // Meshes reach the listener before they are written to the cache.
                        for (final MeshDataTypes.MeshData mesh : response.getMeshList()) {
                            listener.onLoadVFormat(mesh.getMeshCode(), mesh.getData());
                        }
                        insertDB(response);
                        listener.onTileSuccess(tile);
                        // The counter is released before endVFormatRequest removes the in-flight
                        // marks.
                        decrementRequestCount();
                        endVFormatRequest(NTRequestResult.SUCCESS, postMeshList);
                    }
                },
                new WebRequest.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        // Error and cancel both report tile failure. Nothing is stored, so those
                        // meshes are fetched again on a later call.
                        listener.onTileFailure(tile);
                        decrementRequestCount();
                        endVFormatRequest(NTRequestResult.FAILER, postMeshList);
                    }
                },
                new CancelableRequest.CancelListener() {
                    @Override
                    public void onCancel() {
                        listener.onTileFailure(tile);
                        decrementRequestCount();
                        endVFormatRequest(NTRequestResult.CANCEL, postMeshList);
                    }
                });
        request.setMapRequestPriority(MapRequestPriority.MAX);
        return request;
    }

    /**
     * 地図データをデータベースに保存する.
     *
     * @param response 地図データのレスポンス
     */
    final void insertDB(NTMapMeshRequest.NTMapMeshResponse response) {
        // A response version different from the DB version resets the meta state from COMPLET to
        // NONE, so the next checkVFormat issues a new meta request. A state of PROCESS is left
        // alone, and the meshes are stored either way.
        final int serial = response.getVersion();
        if (mDBVersion != serial) {
            if (mSerialRequestState == NTMapRequestStates.COMPLET) {
                // データのバージョンがDBと異なる場合はメタ情報を再取得させる.
                mSerialRequestState = NTMapRequestStates.NONE;
            }
        }
        // All meshes of one response are pushed in a single transaction.
        mSQLiteLoader.beginTransaction();
        for (final MeshDataTypes.MeshData mesh : response.getMeshList()) {
            mSQLiteLoader.push(mesh.getMeshCode(), mesh.getData());
        }
        mSQLiteLoader.commitTransaction();
    }

    /**
     * 地図データを取得するためのURLを生成する.
     *
     * @param postMeshList 対象メッシュ
     * @return 地図データを取得するためのURL
     */
    private synchronized String makeMeshUrl(final List<String> postMeshList) {
        // The shared builder is cleared on each call; the method is synchronized so concurrent
        // workers cannot mix mesh lists.
        mVFormatUri.clearQuery();
        mVFormatUri.appendQueryMeshList(postMeshList);
        return mVFormatUri.makeURL();
    }

    /**
     * ベクタフォーマットのリクエストが終了した処理を行う.
     */
    final void endVFormatRequest(final NTRequestResult requestResult, final List<String> postMeshList) {
        // The in-flight marks are removed on every outcome, so failed or cancelled meshes can be
        // requested again.
        mRequestingMeshList.removeAll(postMeshList);

        switch (requestResult) {
            case SUCCESS:
                break;
            case FAILER:
                break;
            case CANCEL:
                break;
            default:
                break;
        }
        onEndMapRequest(requestResult);
    }

    /* サーバ制御 */
    /**
     * メタ情報をロードするリクエストを行う.
     */
    private boolean postMeta() {

        // Fast path without the lock once the serial is known.
        if (mSerialRequestState == NTMapRequestStates.COMPLET) {
            return false;
        }

        // Under the lock the state is checked again. When several workers arrive while it is NONE,
        // only the first sets PROCESS in checkServerVersion; the others see PROCESS and skip.
        mMetaLock.lock();
        if (checkRequestable() && mSerialRequestState == NTMapRequestStates.NONE) {
            checkServerVersion();
        }
        mMetaLock.unlock();

        // Returns true even when no request was sent; checkVFormat ignores the result.
        return true;
    }

    /**
     * メタ情報を取得するリクエストを発行する.
     */
    private void checkServerVersion() {
        // PROCESS is set before the request is queued, so postMeta callers do not start a second
        // request.
        mSerialRequestState = NTMapRequestStates.PROCESS;

        final MapRequest<String> request = new NTMapSpecRequest(mMetaUrl, mWebHeaderListener,
                new WebRequest.SuccessListener<String>() {
                    @Override
                    public void onSuccess(String json) {
                        final Gson data = new Gson();
                        NTMapSpecRequest.NTMapSpecResponse response;
                        try {
                            // Malformed JSON throws here and ends as FAILER, so the state returns
                            // to NONE for a retry.
                            response = data.fromJson(json, NTMapSpecRequest.NTMapSpecResponse.class);
                        } catch (final Exception e) {
                            endMetaRequest(NTRequestResult.FAILER);
                            return;
                        }
                        // An empty body (Gson gives null) or a serial of Integer.MIN_VALUE is handled
                        // as a failure. The state returns to NONE, so the next checkVFormat asks again.
                        if (response == null || response.getMapSpecSerial() == Integer.MIN_VALUE) {
                            endMetaRequest(NTRequestResult.FAILER);
                        } else {
                            final int serial = response.getMapSpecSerial();
                            Map<String, List<String>> copyrightMap = response.getMapSpecCopyright();
                            if (copyrightMap == null) {
                                copyrightMap = new HashMap<String, List<String>>();
                            }

                            if ((mDBVersion != serial) || !mCopyrightMap.equals(copyrightMap)) {
                                // The SQLite version and mDBVersion change together, so the
                                // comparison in insertDB uses the new serial.
                                mSQLiteLoader.setVersion(serial);
                                mDBVersion = serial;
                                // The raw JSON goes to the map database; setCopyrightMap parses
                                // what getSpecData returns at construction.
                                mMapDatabase.saveRouteShapeData(json);
                                mCopyrightMap.clear();
                                mCopyrightMap.putAll(copyrightMap);
                                if (mOnMapLoaderEventListener != null) {
                                    mOnMapLoaderEventListener.onUpdateSpec();
                                }
                            }
                            // Ends as SUCCESS even when nothing changed, marking the serial as
                            // known.
                            endMetaRequest(NTRequestResult.SUCCESS);
                        }
                    }
                },
                new WebRequest.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        endMetaRequest(NTRequestResult.FAILER);
                    }
                },
                new CancelableRequest.CancelListener() {
                    @Override
                    public void onCancel() {
                        // キャンセル時はエラーとしない.
                        endMetaRequest(NTRequestResult.CANCEL);
                    }
                });
        request.setMapRequestPriority(MapRequestPriority.FORCE);
        addRequest(request);
    }

    /**
     * 地図更新チェックが終了した際の処理を行う.
     */
    final void endMetaRequest(final NTRequestResult requestResult) {
        // SUCCESS sets COMPLET so postMeta stops. FAILER and CANCEL set NONE so the next
        // checkVFormat retries.
        switch (requestResult) {
            case SUCCESS:
                mSerialRequestState = NTMapRequestStates.COMPLET;
                break;
            case FAILER:
                mSerialRequestState = NTMapRequestStates.NONE;
                break;
            case CANCEL:
                mSerialRequestState = NTMapRequestStates.NONE;
                break;
            default:
                break;
        }
        onEndMapRequest(requestResult);
    }

    /**
     * コピーライトリストを取得する.
     *
     * @param id コピーライトID
     * @return 表記リスト
     */
    @Override
    public List<String> getCopyright(int id) {
        // Returns null when the id has no entry; the catch swallows any exception from the lookup.
        List<String> strList = null;
        try {
            // The id becomes a decimal string key, for example 12 becomes "12".
            strList = mCopyrightMap.get(String.valueOf(id));
        } catch (Exception e) {
        }
        return strList;
    }

    /**
     * コピーライトMap作成.
     */
    private void setCopyrightMap() {
        String mapSpecJson = mMapDatabase.getSpecData();
        // With no stored spec JSON, the map stays empty until a meta response fills it.
        if (!TextUtils.isEmpty(mapSpecJson)) {
            final Gson data = new Gson();
            final NTMapSpecRequest.NTMapSpecResponse response = data.fromJson(mapSpecJson, NTMapSpecRequest.NTMapSpecResponse.class);
            mCopyrightMap.clear();
            if (response.getMapSpecCopyright() != null) {
                mCopyrightMap.putAll(response.getMapSpecCopyright());
            }
        }
    }
}
