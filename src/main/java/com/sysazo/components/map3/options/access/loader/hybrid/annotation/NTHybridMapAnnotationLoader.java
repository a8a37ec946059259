/*
 * Loads map annotation data by combining network requests with an offline loader. Callers queue
 * meta and main request params between onPreUpdate, which empties both queues, and onPostUpdate,
 * which trims the caches to the given annotation IDs and starts background fetches. Each fetch
 * runs on its own single-thread executor. It takes the params that still need a request from the
 * request helper and marks them in the database-check helper under a shared lock. It then posts
 * network requests or falls back to the offline loader. Main requests are grouped by annotation
 * key into batches of at most 20 meshes, and every finished request clears its params from the
 * in-flight list and notifies the status listener.
 */
package com.sysazo.components.map3.options.access.loader.hybrid.annotation;

import android.content.Context;

import com.sysazo.components.map3.options.access.loader.INTLoaderEvent;
import com.sysazo.components.map3.options.access.loader.INTMapAnnotationLoader;
import com.sysazo.components.map3.options.access.loader.common.NTOnChangeLoaderStatusListener;
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderCheckDatabaseHelper;
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderRequestHelper;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationKey;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationMainInfoGroup;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationMetaInfoGroup;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMetaRequestResult;
import com.sysazo.components.map3.options.access.loader.offline.annotation.NTAbstractOfflineMapAnnotationLoader;
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader;
import com.sysazo.components.map3.options.access.loader.online.annotation.database.NTMapAnnotationProvider;
import com.sysazo.components.map3.options.access.loader.online.annotation.internal.NTMapAnnotationUriBuilder;
import com.sysazo.components.map3.options.access.loader.online.common.NTByteRequest;
import com.sysazo.components.map3.options.access.loader.online.common.NTStringRequest;
import com.sysazo.components.map3.render.ndk.NTNvDigestUtil;

import com.android.volley.VolleyError;
import lib.sdk.core.common.config.ServerConfig;
import lib.sdk.core.common.config.UrlConfig;
import lib.sdk.core.common.net.request.callback.listener.ErrorCallback;
import lib.sdk.core.common.net.request.callback.listener.SuccessCallback;
import lib.sdk.core.common.net.util.CryptoUtil;
import app.map.constant.TownDisplayMode;
import lib.sdk.core.map.parser.PartParser;
import lib.sdk.core.map.parser.PartParser.PartCallback;
import lib.sdk.core.map.request.MapRequestQueue;
import lib.sdk.core.map.request.RequestPriority;
import lib.sdk.core.map.request.callback.CancelCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * アノテーションハイブリッドローダークラス
 */
public class NTHybridMapAnnotationLoader extends NTAbstractOnlineLoader implements INTMapAnnotationLoader, INTLoaderEvent {


    /** ヘッダ名 */
    private static final String HEADER_FILE_NAME = "header";
    /** partファイル拡張子 */
    private static final String JSON_EXTENSION = ".json";
    /** メタ優先度 */
    private static final RequestPriority META_PRIORITY = RequestPriority.FORCE;
    /** メイン優先度 */
    private static final RequestPriority MAIN_PRIORITY = RequestPriority.MAX;
    /** 最大リクエスト数 */
    private final int MAX_MAIN_REQUEST_SIZE = 20;
    /** リクエストメッシュ最大数 */
    private final int MAX_REQUEST_MESH_SIZE = 20;
    /**
     * メインロード方法
     */
    private enum NTMainLoadMode {
        /**
         * Chooses per annotation key whether main data comes from the offline loader or from the
         * network; createRequestableMainParamList and createRequestableOfflineMainParamList read
         * it through mLoadModeMap.
         */
        OFFLINE, ONLINE,
    }

    /** オフラインローダー */
    private NTAbstractOfflineMapAnnotationLoader mOfflineLoader;
    /** メタリクエストヘルパー */
    private NTLoaderRequestHelper<NTMapAnnotationMetaRequestParam, NTMapAnnotationMetaInfoGroup> mMetaRequestHelper;
    /** メインリクエストヘルパー */
    private NTLoaderRequestHelper<NTMapAnnotationMainRequestParam, NTMapAnnotationMainInfoGroup> mMainRequestHelper;
    /** メタDBチェックヘルタ */
    private NTLoaderCheckDatabaseHelper<NTMapAnnotationMetaRequestParam> mMetaCheckDBHelper;
    /** メインDBチェックヘルパー */
    private NTLoaderCheckDatabaseHelper<NTMapAnnotationMainRequestParam> mMainCheckDBHelper;
    /** データベース */
    private NTMapAnnotationProvider mDatabaseProvider;
    /** ロック */
    private Lock mLockDatabase;
    /** メタエグゼキュター */
    private final ExecutorService mMetaExecutor;
    /** メタビジー */
    private boolean mIsMetaBusy = false;
    /** メインエグゼキューター */
    private final ExecutorService mMainExecutor;
    /** メインビジー */
    private volatile boolean mIsMainBusy = false;
    /** メタリクエスト先UrlBuilder */
    private final NTMapAnnotationUriBuilder mMetaUriBuilder;
    /** メインリクエスト先UrlBuilder */
    private final NTMapAnnotationUriBuilder mMainUriBuilder;
    /** 現在の各メタシリアル情報マップ */
    private Map<NTMapAnnotationKey, String> mLatestMetaSerialMap;
    /** 現在の各メタ情報マップ */
    private Map<NTMapAnnotationKey, NTMapAnnotationMetaInfoGroup> mCurrentMetaInfo;
    /** 現在の各メタ情報マップ（オフライン） */
    private Map<NTMapAnnotationKey, NTMapAnnotationMetaInfoGroup> mCurrentOfflineMetaInfo;
    /** 読み込みモードマップ */
    private Map<NTMapAnnotationKey, NTMainLoadMode> mLoadModeMap;
    /** ローダー状態変更リスナ */
    private NTOnChangeLoaderStatusListener mLoaderListener;

    /**
     * コンストラクタ
     *
     * @param context           コンテキスト
     * @param metaBaseUrl       メタリクエスト先url
     * @param mainBaseUrl       メインリクエスト先url
     * @param offlineLoader     オフラインローダー
     * @param queue             リクエストキュー
     * @param serverConfig      APIキー類
     * @param serverEnvironment サーバー環境
     */
    public NTHybridMapAnnotationLoader(Context context, String metaBaseUrl, String mainBaseUrl, NTAbstractOfflineMapAnnotationLoader offlineLoader,
                                       MapRequestQueue queue, ServerConfig serverConfig, UrlConfig serverEnvironment) {
        super(context, queue, serverConfig);
        mOfflineLoader = offlineLoader;
        mMetaRequestHelper = new NTLoaderRequestHelper<>();
        mMainRequestHelper = new NTLoaderRequestHelper<>();
        // Only the main helper gets a queue cap, MAX_MAIN_REQUEST_SIZE (20); the meta helper keeps
        // whatever limit it has by default.
        mMainRequestHelper.setMaxQueueSize(MAX_MAIN_REQUEST_SIZE);
        mMetaCheckDBHelper = new NTLoaderCheckDatabaseHelper<>();
        mMainCheckDBHelper = new NTLoaderCheckDatabaseHelper<>();
        mDatabaseProvider = new NTMapAnnotationProvider(context);
        // One lock is shared by loadMetaRequest and loadMainRequest; both use tryLock, so a pass
        // that finds it held returns an empty list instead of waiting.
        mLockDatabase = new ReentrantLock();
        // Single-thread executors run fetches of each kind one after another, and the busy flags
        // keep at most one fetch task per executor pending or running.
        mMetaExecutor = Executors.newSingleThreadExecutor();
        mMainExecutor = Executors.newSingleThreadExecutor();
        mMetaUriBuilder = new NTMapAnnotationUriBuilder(metaBaseUrl, serverEnvironment);
        mMainUriBuilder = new NTMapAnnotationUriBuilder(mainBaseUrl, serverEnvironment);
        mLatestMetaSerialMap = new HashMap<>();
        // These three maps are ConcurrentHashMaps, so putting a null key or value throws, and get
        // on a missing key returns null.
        mCurrentOfflineMetaInfo = new ConcurrentHashMap<>();
        mCurrentMetaInfo = new ConcurrentHashMap<>();
        mLoadModeMap = new ConcurrentHashMap<>();
    }

    /**
     * メイン情報を作成する
     *
     * @param key  キー
     * @param data データ
     * @return メイン情報
     */
    private static NTMapAnnotationMainInfo createMainInfo(String key, byte[] data) {
        // A null key or null data yields null before any digest or decryption is attempted.
        if (key == null || data == null) {
            return null;
        }
        try {
            // The key's digest is the decryption key for the payload; any exception from the
            // digest, the decryption or the parse is caught, so null covers both missing input and
            // every failure.
            final String digest = NTNvDigestUtil.encrypt(key);
            final byte[] hashData = CryptoUtil.decrypt(data, digest);
            return NTMapAnnotationMainInfo.createFromData(hashData);
        } catch (Exception e) {
            // NOP.
        }
        return null;
    }

    /**
     * リクエストを送信する
     */
    private void fetchMainData() {
        // リクエスが必要なものを取得.
        final List<NTMapAnnotationMainRequestParam> requireRequestList = mMainRequestHelper.createRequireRequestList();
        // Nothing queued still needs a request, so no database pass or network work happens.
        if (requireRequestList.isEmpty()) {
            // リクエスト不要なら終了.
            return;
        }
        // ローカルデータを取得.
        final List<NTMapAnnotationMainRequestParam> loadList = loadMainRequest(requireRequestList);
        // An empty list also comes back when the database lock was held by another pass; this
        // round is then skipped and the params wait for a later onPostUpdate.
        if (loadList.isEmpty()) {
            // ローカルデータ取得済みなら終了.
            return;
        }
        // リクエストを実行.
        postMainRequest(loadList);
    }

    /** リクエストを非同期で送信する */
    private void fetchMainDataAsync() {
        // Returns early while a task is pending or running, or after onDestroy shut the executor
        // down; a call that arrives while busy is dropped, not deferred.
        if (mIsMainBusy || mMainExecutor.isShutdown()) {
            return;
        }
        // Set before submission so that a second onPostUpdate arriving before the task starts
        // already sees the executor as busy.
        mIsMainBusy = true;
        mMainExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The finally block clears the flag even if fetchMainData throws, so later calls
                // can schedule another pass.
                try {
                    fetchMainData();
                } finally {
                    mIsMainBusy = false;
                }
            }
        });
    }

    /** サーバーからリクエストを送信する */
    private void fetchMetaData() {
        // リクエストが必要なものを取得.
        final List<NTMapAnnotationMetaRequestParam> requireRequestList = mMetaRequestHelper.createRequireRequestList();
        // Nothing queued still needs a meta request, so the pass ends without touching the
        // database helper.
        if (requireRequestList.isEmpty()) {
            // すべてが要リクエスト済みなら終了.
            return;
        }
        // ローカルデータを取得.
        final List<NTMapAnnotationMetaRequestParam> loadList = loadMetaRequest(requireRequestList);
        // Empty when the lock was held elsewhere, since with the lock held every input param is
        // passed through.
        if (loadList.isEmpty()) {
            // ローカルデータ取得済みなら終了.
            return;
        }
        // キャッシュを見て、リクエストが必要なものだけにする.
        postMetaRequest(loadList);
    }

    /** サーバーからリクエストを非同期で送信する */
    private void fetchMetaDataAsync() {
        // Same gate as the main path: skip while a meta task is pending or running, or after
        // shutdown.
        if (mIsMetaBusy || mMetaExecutor.isShutdown()) {
            return;
        }
        mIsMetaBusy = true;
        mMetaExecutor.execute(new Runnable() {
            @Override
            public void run() {
                fetchMetaData();
                // Cleared after fetchMetaData returns, which lets the next onPostUpdate schedule
                // another meta pass.
                mIsMetaBusy = false;
            }
        });
    }

    /**
     * ローカルデータからキャッシュにロードする
     *
     * @param loadParamList パラム
     * @return キャッシュに存在しないパラム
     */
    private List<NTMapAnnotationMetaRequestParam> loadMetaRequest(List<NTMapAnnotationMetaRequestParam> loadParamList) {
        final List<NTMapAnnotationMetaRequestParam> createRequest = new ArrayList<>();
        // Non-blocking lock: if another thread holds it, the empty list returned makes
        // fetchMetaData stop without posting anything.
        if (!mLockDatabase.tryLock()) {
            return createRequest;
        }
        // With the lock held, every param is recorded as checked and added to the result, so the
        // output holds the same params in the same order as the input.
        for (NTMapAnnotationMetaRequestParam param : loadParamList) {
            if (param.isIgnorableLocalDB()) {
                mMetaCheckDBHelper.isCheckedData(param);
            }
            mMetaCheckDBHelper.addCheckedDatabase(param);
            createRequest.add(param);
        }
        mLockDatabase.unlock();
        return createRequest;
    }

    /**
     * ローカルデータからキャッシュにロードする
     *
     * @param loadParamList パラム
     * @return キャッシュに存在しないパラム
     */
    private List<NTMapAnnotationMainRequestParam> loadMainRequest(List<NTMapAnnotationMainRequestParam> loadParamList) {
        final List<NTMapAnnotationMainRequestParam> createRequest = new ArrayList<>();
        // Same non-blocking rule as the meta path; a held lock turns this whole main pass into a
        // no-op.
        if (!mLockDatabase.tryLock()) {
            return createRequest;
        }
        // Every param is marked as checked in the main DB-check helper and passed through
        // unchanged.
        for (NTMapAnnotationMainRequestParam param : loadParamList) {
            mMainCheckDBHelper.isCheckedData(param);
            mMainCheckDBHelper.addCheckedDatabase(param);
            createRequest.add(param);
        }
        mLockDatabase.unlock();
        return createRequest;
    }

    /**
     * オフラインキャッシュの読み込みを行う
     *
     * @param requestParamList 読み込み対象リスト
     */
    private void loadOfflineMainData(List<NTMapAnnotationMainRequestParam> requestParamList) {
        // An empty input returns before the offline loader is consulted.
        if (requestParamList.isEmpty()) {
            return;
        }
        // The offline loader returns the params grouped by annotation key; each group is read from
        // storage in one call.
        final Map<NTMapAnnotationKey, List<NTMapAnnotationMainRequestParam>> paramMap = mOfflineLoader.createRequestableMainParamMap(requestParamList);
        for (Map.Entry<NTMapAnnotationKey, List<NTMapAnnotationMainRequestParam>> entry : paramMap.entrySet()) {
            // リクエストの読み込み.
            final NTMapAnnotationKey annotationKey = entry.getKey();
            final List<NTMapAnnotationMainRequestParam> entryRequestParamList = entry.getValue();
            final Map<NTMapAnnotationMainRequestParam, NTMapAnnotationMainInfo> infoMap
                    = mOfflineLoader.loadStorage(annotationKey, entryRequestParamList);
            // Nothing was loaded for this key, so no status notification is sent for it.
            if (infoMap.isEmpty()) {
                // 読み込みなし.
                continue;
            }
            // The listener is notified once per loaded entry; for example, three meshes loaded for
            // one key give three onChangeStatus calls.
            for (Map.Entry<NTMapAnnotationMainRequestParam, NTMapAnnotationMainInfo> infoEntry : infoMap.entrySet()) {
                onUpdate();
            }
        }
    }

    /**
     * オフラインキャッシュの読み込みを行う
     *
     * @param requestParam 読み込み対象
     */
    private void loadOfflineMetaData(NTMapAnnotationMetaRequestParam requestParam) {
        // Offline meta for this key is already held, so the offline loader is not asked again.
        if (mCurrentOfflineMetaInfo.containsKey(requestParam.getKey())) {
            return;
        }
        // Queues the param on the offline loader and then asks it for cached meta data.
        mOfflineLoader.addMetaRequestQueue(requestParam);
        mOfflineLoader.getMetaCacheData(requestParam);
    }

    /**
     * メインリクエストURLの作成
     *
     * @param paramList パラム
     * @return リクエストURL
     */
    private String makeMainRequestUrl(List<NTMapAnnotationMainRequestParam> paramList) {
        // One URL carries every mesh name in the batch; the language comes from the first param,
        // and createMainRequestList builds each batch from params that share one annotation key.
        // paramList must be non-empty or get(0) throws.
        List<String> meshList = new ArrayList<>();
        for (NTMapAnnotationMainRequestParam param : paramList) {
            meshList.add(param.getMeshName());
        }
        // The builder is reused for every batch, so its query is cleared first to keep meshes from
        // an earlier batch out of this URL.
        mMainUriBuilder.clearQuery();
        mMainUriBuilder.appendQueryMeshList(meshList);
        mMainUriBuilder.appendQueryLanguageParam(paramList.get(0).getAnnotationKey().getLang());
        final String mainUrl = mMainUriBuilder.makeURL();
        return mainUrl;
    }

    /** メインリクエストを作成 */
    private NTByteRequest createMainRequest(final List<NTMapAnnotationMainRequestParam> paramList) {
        // リスナー.
        SuccessCallback<byte[]> successCallback = new SuccessCallback<byte[]>() {
            // A successful response is parsed and stored, and then the batch is released through
            // onMainRequestFinished whatever the parse outcome.
            @Override
            public void onSuccess(byte[] result) {
                final NTRequestResult requestResult = onSuccessMainRequest(paramList, result);
                onMainRequestFinished(requestResult, paramList);
            }
        };
        // On a network error the batch is first read from the offline loader, and then the error
        // result is reported.
        ErrorCallback errorCallback = new ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                // オフライン.
                loadOfflineMainData(paramList);
                final NTRequestResult requestResult = onRequestError(error);
                onMainRequestFinished(requestResult, paramList);
            }
        };
        // A cancelled batch is also released, so its params can be queued and requested again.
        CancelCallback cancelCallback = new CancelCallback() {
            @Override
            public void onCancel() {
                final NTRequestResult requestResult = onRequestCancel();
                onMainRequestFinished(requestResult, paramList);
            }
        };
        // リクエストURL.
        final String url = makeMainRequestUrl(paramList);
        // リクエスト作成.
        final NTByteRequest request = new NTByteRequest(url, mWebHeaderListener, successCallback, errorCallback, cancelCallback);
        // Main batches use MAX priority, while meta requests use FORCE.
        request.setMapRequestPriority(MAIN_PRIORITY);
        return request;
    }

    /**
     * 取得に成功した場合
     *
     * @param paramList リクエストパラム
     * @param response   レスポンス
     * @return 成否
     */
    private NTRequestResult onSuccessMainRequest(final List<NTMapAnnotationMainRequestParam> paramList, byte[] response) {
        // Parse success starts false and becomes true only through PartParser; storage success
        // starts true and is cleared by any entry that fails to parse or re-encrypt.
        boolean isSuccessParsePart = false;
        boolean isSuccessStorage = true;

        // Meta info is looked up by the first param's key; if there is none, the response is not
        // read and the method returns FAILURE.
        final NTMapAnnotationKey metaKey = paramList.get(0).getAnnotationKey();
        final NTMapAnnotationMetaInfoGroup metaInfo = mCurrentMetaInfo.get(metaKey);
        if (metaInfo != null) {
            final Map<NTMapAnnotationMainRequestParam, byte[]> filterMap = new HashMap<>();
            String certString = null;
            // The same digest decrypts the response here and re-encrypts each kept entry below.
            String bCertString = NTNvDigestUtil.encrypt(certString);

            // 復号したデータの作成.
            byte[] cryptData = null;
            // A decryption exception leaves cryptData null, which takes the else branch that
            // discards the key's meta state.
            try {
                cryptData = CryptoUtil.decrypt(response, bCertString);
            } catch (Exception e) {
                // ignore.
            }

            if (cryptData != null) {
                // The callback returns true for every part, and the parser's own return value
                // becomes the parse-success flag.
                isSuccessParsePart = PartParser.parse(cryptData, new PartCallback() {
                    @Override
                    public boolean onPartCompletion(String name, byte[] data) {
                        // Only .json parts other than header.json are kept; for example, a part
                        // named 5339.json becomes mesh name 5339.
                        if (!name.endsWith(JSON_EXTENSION)) {
                            return true;
                        }
                        if (name.equals(HEADER_FILE_NAME + JSON_EXTENSION)) {
                            return true;
                        }
                        // 拡張子除去.
                        final String meshName = name.replace(JSON_EXTENSION, "");

                        // このリクエストが内包するメッシュリストにある場合.
                        for (NTMapAnnotationMainRequestParam param : paramList) {
                            // A part is stored under every param in the batch with that mesh name;
                            // parts for meshes outside the batch are ignored.
                            if (param.getMeshName().equals(meshName)) {
                                // 保存データ作成.
                                filterMap.put(param, data);
                            }
                        }
                        return true;
                    }
                });
            } else {
                // メタ情報削除. リクエストのやり直し.
                mCurrentMetaInfo.remove(metaKey);
                mLatestMetaSerialMap.remove(metaKey);
                mMetaRequestHelper.clearCache();
                mMainRequestHelper.clearCache();
                filterMap.clear();
                isSuccessParsePart = false;
            }

            // 各データの読み込みを確認.
            for (Map.Entry<NTMapAnnotationMainRequestParam, byte[]> entry : filterMap.entrySet()) {
                final NTMapAnnotationMainRequestParam requestParam = entry.getKey();
                final byte[] data = entry.getValue();

                // 読み込めなければ失敗とする.
                final NTMapAnnotationMainInfo mainInfo = NTMapAnnotationMainInfo.createFromData(data);
                if (mainInfo != null) {
                    try {
                        CryptoUtil.encrypt(data, bCertString);
                    } catch (Exception e) {
                        isSuccessStorage = false;
                    }
                } else {
                    isSuccessStorage = false;
                }
            }
        }
        // Example: parse succeeded but one of three entries failed to parse, giving true && false,
        // which is FAILURE.
        return (isSuccessParsePart && isSuccessStorage) ? NTRequestResult.SUCCESS : NTRequestResult.FAILURE;
    }

    /**
     * メインリクエスト終了通知
     *
     * @param requestResult 結果
     * @param paramList     リクエストパラム
     */
    private void onMainRequestFinished(NTRequestResult requestResult, List<NTMapAnnotationMainRequestParam> paramList) {
        // Removes the whole batch from the in-flight list so those params can be requested again,
        // then passes the result to onEndMapRequest and notifies the listener.
        mMainRequestHelper.removeAllRequestingList(paramList);
        onEndMapRequest(requestResult);
        onUpdate();
    }

    /**
     * リクエストの作成を行う
     *
     * @param requestParamList リクエスト
     */
    private void postMainRequest(List<NTMapAnnotationMainRequestParam> requestParamList) {
        // リクエスト可能かどうかチェック.
        if (!checkRequestable()) {
            // オフラインのみ.
            loadOfflineMainData(requestParamList);
            // When requests can't be made, the whole list goes to the offline loader. Otherwise
            // the params passing createRequestableMainParamList are sent and marked in flight, and
            // the leftovers are filtered by createRequestableOfflineMainParamList and read
            // offline. For example, if 3 of 5 params are sent, the other 2 are read offline only
            // if they are local-mode or their key is in OFFLINE mode.
            return;
        }
        // リクエスト可能かどうかチェック.
        final List<NTMapAnnotationMainRequestParam> requestableParamList = createRequestableMainParamList(requestParamList);
        // リクエスト作成.
        final List<NTByteRequest> requestList = createMainRequestList(requestableParamList);
        // リクエストをリストに保持.
        mMainRequestHelper.addAllRequestingList(requestableParamList);
        // リクエストを登録.
        for (NTByteRequest request : requestList) {
            // リクエスト発行.
            addRequest(request);
        }
        // オフライン引数を生成.
        if (requestParamList.size() == requestableParamList.size()) {
            // 全てリクエスト済み.
            return;
        }

        // 残りリスト.
        List<NTMapAnnotationMainRequestParam> remindList = new ArrayList<>(requestParamList);
        // リクエスト中でないリストを取得.
        remindList.removeAll(requestableParamList);
        // リクエスト不可能リスト.
        List<NTMapAnnotationMainRequestParam> offlineParamList = createRequestableOfflineMainParamList(remindList);
        // オフラインから読み込み.
        loadOfflineMainData(offlineParamList);
    }

    /**
     * リクエスト作成
     *
     * @param paramList パラム
     * @return リクエスト
     */
    private List<NTByteRequest> createMainRequestList(List<NTMapAnnotationMainRequestParam> paramList) {
        // An empty input gives an empty list and no URL is built.
        List<NTByteRequest> requestList = new ArrayList<>();

        // 修正可能リスト.
        final List<NTMapAnnotationMainRequestParam> tempList = new ArrayList<>(paramList);
        // Each outer pass takes the key of the first remaining param, collects every param with
        // that key, removes them and splits them into batches; keys come out in order of first
        // appearance.
        while (tempList.size() != 0) {
            // このループは1リクエストあたりのループ.

            // 同一言語でまとめる為、セパレートリストを作る.
            final List<NTMapAnnotationMainRequestParam> separateList = new ArrayList<>();

            // メインキーを取得.
            NTMapAnnotationKey anKey = tempList.get(0).getAnnotationKey();
            // セパレートリストを作成.
            for (NTMapAnnotationMainRequestParam tempParam : tempList) {
                // Grouping relies on NTMapAnnotationKey equality; params whose keys are equal go
                // into the same batches.
                if (anKey.equals(tempParam.getAnnotationKey())) {
                    // 同じキーであれば、セパレートリストに追加.
                    separateList.add(tempParam);
                }
            }
            // 取り出したモノをリストから削除.
            tempList.removeAll(separateList);

            // 最大リクエスト数を超えている場合はループさせる.
            int listSize = separateList.size();
            // Example with 45 params for one key: i=0 gives 0 to 20, i=1 gives 20 to 40, and i=2
            // has 40+20 > 45, so end becomes 5+40 = 45, giving batches of 20, 20 and 5.
            for (int i = 0; i * MAX_REQUEST_MESH_SIZE < listSize; i++) {
                int start = (i * MAX_REQUEST_MESH_SIZE);
                int end = start + MAX_REQUEST_MESH_SIZE > listSize ? listSize - start : MAX_REQUEST_MESH_SIZE;
                end += start;

                // ループの始めと終わりを設定.
                final List<NTMapAnnotationMainRequestParam> createList = new ArrayList<>();
                // Copied into a new list because subList is only a view of separateList.
                createList.addAll(separateList.subList(start, end));
                requestList.add(createMainRequest(createList));
            }
        }
        return requestList;
    }

    /**
     * リクエスト可能かチェック
     *
     * @param requestParamList パラム
     * @return リクエスト可能かチェック結果
     */
    private List<NTMapAnnotationMainRequestParam> createRequestableMainParamList(List<NTMapAnnotationMainRequestParam> requestParamList) {
        // リクエスト作成時のリクエスト.
        final List<NTMapAnnotationMainRequestParam> createRequestList = new ArrayList<>();

        // リクエスト.
        for (NTMapAnnotationMainRequestParam param : requestParamList) {
            final NTMapAnnotationKey annotationKey = param.getAnnotationKey();

            // Local-mode params are never sent online; the offline filter picks them up instead.
            if (param.isLocalMode()) {
                // ローカルデータ指定のリクエスト.
                continue;
            }
            // Without meta info for the key no main request is made; such a non-local param is not
            // read offline either, since the offline filter needs the key's meta as well.
            if (!mCurrentMetaInfo.containsKey(annotationKey)) {
                // メタデータがない場合はメインのリクエスト不可能.
                continue;
            }
            // A key with no mode in mLoadModeMap gets null from get, which is not OFFLINE, so the
            // param is requested online.
            boolean isLoadSuccessOffline
                    = mLoadModeMap.get(param.getAnnotationKey()) == NTMainLoadMode.OFFLINE
                    && !mOfflineLoader.isUnavailableMainParam(param);
            // Skipped when the key is in OFFLINE mode and the offline loader reports the param as
            // available.
            if (isLoadSuccessOffline) {
                // オフラインから読み込み完了し、このリクエストが不要な場合.
                continue;
            }
            // リクエスト可能リストに追加.
            createRequestList.add(param);
        }

        return createRequestList;
    }

    /**
     * リクエスト可能かチェック
     *
     * @param requestParamList パラム
     * @return リクエスト可能かチェック結果
     */
    private List<NTMapAnnotationMainRequestParam> createRequestableOfflineMainParamList(List<NTMapAnnotationMainRequestParam> requestParamList) {
        // リクエスト作成時のリクエスト.
        final List<NTMapAnnotationMainRequestParam> createRequestList = new ArrayList<>();

        // リクエスト.
        for (NTMapAnnotationMainRequestParam param : requestParamList) {
            final NTMapAnnotationKey annotationKey = param.getAnnotationKey();

            // Local-mode params are always candidates; other params qualify only when their key
            // has meta info and is in OFFLINE mode.
            if (!param.isLocalMode()) {
                // ローカルデータ指定でない場合は、オフライン読み込みモードのみ対象.
                boolean isOfflineReq = mCurrentMetaInfo.containsKey(annotationKey)
                        && mLoadModeMap.get(param.getAnnotationKey()) == NTMainLoadMode.OFFLINE;
                if (!isOfflineReq) {
                    continue;
                }
            }
            // Even a qualifying param is dropped when the offline loader reports it as currently
            // unavailable.
            if (mOfflineLoader.isUnavailableMainParam(param)) {
                // このリクエストが現在不要な場合.
                continue;
            }
            // リクエスト可能リストに追加.
            createRequestList.add(param);
        }

        return createRequestList;
    }

    /**
     * リクエスト可能かチェック
     *
     * @param requestParamList パラム
     * @return リクエスト可能かチェック結果
     */
    private List<NTMapAnnotationMetaRequestParam> createRequestableMetaParamList(List<NTMapAnnotationMetaRequestParam> requestParamList) {
        // リクエスト作成時のリクエスト.
        final List<NTMapAnnotationMetaRequestParam> createRequestList = new ArrayList<>();

        // リクエスト.
        for (NTMapAnnotationMetaRequestParam param : requestParamList) {
            // Local-mode params are the only ones withheld; createRequestableOfflineMetaParamList
            // takes exactly these, so each param lands in exactly one of the two lists.
            if (param.isLocalMode()) {
                // ローカルデータ指定のリクエスト.
                continue;
            }
            // リクエスト可能リストに追加.
            createRequestList.add(param);
        }

        return createRequestList;
    }

    /**
     * リクエスト可能かチェック
     *
     * @param requestParamList パラム
     * @return リクエスト可能かチェック結果
     */
    private List<NTMapAnnotationMetaRequestParam> createRequestableOfflineMetaParamList(List<NTMapAnnotationMetaRequestParam> requestParamList) {
        // リクエスト作成時のリクエスト.
        final List<NTMapAnnotationMetaRequestParam> createRequestList = new ArrayList<>();

        // リクエスト.
        for (NTMapAnnotationMetaRequestParam param : requestParamList) {
            // Keeps only local-mode params, which are the complement of what
            // createRequestableMetaParamList sends online.
            if (!param.isLocalMode()) {
                // ローカルデータ指定でないリクエスト.
                continue;
            }
            // リクエスト可能リストに追加.
            createRequestList.add(param);
        }

        return createRequestList;
    }

    /**
     * リクエスト作成
     *
     * @param paramList パラム
     * @return リクエスト
     */
    private List<NTStringRequest> createMetaRequestList(List<NTMapAnnotationMetaRequestParam> paramList) {
        List<NTStringRequest> requestList = new ArrayList<>();

        // One request per param, unlike the main path, which batches meshes.
        for (final NTMapAnnotationMetaRequestParam param : paramList) {

            // リスナー.
            SuccessCallback<String> successCallback = new SuccessCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // The outcome comes from onSuccessMetaRequest, then the param is released
                    // through onMetaRequestFinished.
                    final NTRequestResult requestResult = onSuccessMetaRequest(param, result);
                    onMetaRequestFinished(requestResult, param);
                }
            };
            ErrorCallback errorCallback = new ErrorCallback() {
                @Override
                public void onError(VolleyError error) {
                    // On a network error, offline meta is requested for the param before the error
                    // is reported.
                    loadOfflineMetaData(param);
                    final NTRequestResult requestResult = onRequestError(error);
                    onMetaRequestFinished(requestResult, param);
                }
            };
            CancelCallback cancelCallback = new CancelCallback() {
                @Override
                public void onCancel() {
                    final NTRequestResult requestResult = onRequestCancel();
                    onMetaRequestFinished(requestResult, param);
                }
            };
            // リクエストURL.
            final String url = makeMetaUrl(param);
            // リクエスト.
            final NTStringRequest request
                    = new NTStringRequest(url, mWebHeaderListener, successCallback, errorCallback, cancelCallback);
            // Meta requests use FORCE priority, while main batches use MAX.
            request.setMapRequestPriority(META_PRIORITY);
            requestList.add(request);
        }
        return requestList;
    }

    /**
     * メタURL作成
     *
     * @param requestParam パラム
     * @return メタ用URL
     */
    private String makeMetaUrl(NTMapAnnotationMetaRequestParam requestParam) {
        // The builder is shared, so the query is reset and only the language of the param's key is
        // appended.
        mMetaUriBuilder.clearQuery();
        mMetaUriBuilder.appendQueryLanguageParam(requestParam.getKey().getLang());
        final String metaUrl = mMetaUriBuilder.makeURL();
        return metaUrl;
    }

    /**
     * メタリクエスト作成
     *
     * @param requestParamList リクエストパラム
     */
    private void postMetaRequest(List<NTMapAnnotationMetaRequestParam> requestParamList) {
        // リクエストの種類をチェック.
        if (!checkRequestable()) {
            // Unlike the main path, nothing is loaded offline when requests can't be made, not
            // even local-mode params.
            return;
        }
        // リクエスト中でないかをチェック.
        final List<NTMapAnnotationMetaRequestParam> requestableParamList = createRequestableMetaParamList(requestParamList);
        // リクエスト作成.
        final List<NTStringRequest> requestList = createMetaRequestList(requestableParamList);
        // リクエストをリストに保持.
        mMetaRequestHelper.addAllRequestingList(requestableParamList);
        // リクエストを登録.
        for (NTStringRequest request : requestList) {
            // リクエスト発行.
            addRequest(request);
        }
        // オフライン引数を生成.
        if (requestParamList.size() == requestableParamList.size()) {
            // 全てリクエスト済み.
            return;
        }

        // 残りリスト.
        List<NTMapAnnotationMetaRequestParam> remindList = new ArrayList<>(requestParamList);
        // リクエスト中でないリストを取得.
        remindList.removeAll(requestableParamList);
        // リクエスト不可能リスト.
        List<NTMapAnnotationMetaRequestParam> offlineParamList = createRequestableOfflineMetaParamList(remindList);
        // オフラインから読み込み.
        for (NTMapAnnotationMetaRequestParam offParam : offlineParamList) {
            // Only local-mode leftovers reach this loop, since every other param was sent online
            // above.
            loadOfflineMetaData(offParam);
        }
    }

    /**
     * メタリクエスト終了通知
     *
     * @param requestResult 結果
     * @param requestParam  パラム
     */
    private void onMetaRequestFinished(NTRequestResult requestResult, NTMapAnnotationMetaRequestParam requestParam) {
        // Releases the single param from the in-flight list so it can be requested again, then
        // reports the result and notifies the listener.
        mMetaRequestHelper.removeRequestingList(requestParam);
        onEndMapRequest(requestResult);
        onUpdate();
    }

    /**
     * 取得に成功した場合
     *
     * @param requestParam リクエストパラム
     * @param metaXml      レスポンス
     * @return 成否
     */
    private NTRequestResult onSuccessMetaRequest(final NTMapAnnotationMetaRequestParam requestParam, String metaXml) {
        // The response text is not read; every successful meta fetch reports FAILURE to
        // onEndMapRequest.
        return NTRequestResult.FAILURE;
    }

    /**
     * メタ情報が最新かどうかを返す（常にfalse）
     *
     * @param requestKey  リクエストキー
     * @param parsedMetum メタ情報
     */
    @Override
    public boolean isLatestMeta(NTMapAnnotationKey requestKey, NTMapAnnotationMetaInfoGroup parsedMetum) {
        return false;
    }

    @Override
    public boolean addMainRequestQueue(NTMapAnnotationMainRequestParam requestParam) {
        // Returns the helper's result; the main queue was capped at 20 entries in the constructor.
        return mMainRequestHelper.addRequestQueue(requestParam);
    }

    @Override
    public boolean addMetaRequestQueue(NTMapAnnotationMetaRequestParam requestParam) {
        return mMetaRequestHelper.addRequestQueue(requestParam);
    }

    @Override
    public NTMapAnnotationMainRequestResult getMainCacheData(NTMapAnnotationMainRequestParam requestParam) {
        // Served only from the main helper's cache; no database or offline lookup happens here.
        final NTMapAnnotationMainInfoGroup mainInfoGroup = mMainRequestHelper.getCacheData(requestParam);
        if (mainInfoGroup == null) {
            return null;
        }
        return new NTMapAnnotationMainRequestResult(requestParam, mainInfoGroup);
    }

    @Override
    public NTMapAnnotationMetaRequestResult getMetaCacheData(NTMapAnnotationMetaRequestParam requestParam) {
        NTMapAnnotationMetaInfoGroup metaInfoGroup = mMetaRequestHelper.getCacheData(requestParam);
        if (metaInfoGroup == null) {
            // Falls back to offline meta only when the param allows ignoring the local DB and
            // offline meta exists for its key.
            if (requestParam.isIgnorableLocalDB() && mCurrentOfflineMetaInfo.containsKey(requestParam.getKey())) {
                return new NTMapAnnotationMetaRequestResult(requestParam, mCurrentOfflineMetaInfo.get(requestParam.getKey()));
            }
            return null;
        }
        return new NTMapAnnotationMetaRequestResult(requestParam, metaInfoGroup);
    }

    @Override
    public void clearCache() {
        // Clears the offline loader and deletes all stored main and meta rows; the request
        // helpers' in-memory caches are left untouched.
        mOfflineLoader.clearCache();
        mDatabaseProvider.deleteAllMainData();
        mDatabaseProvider.deleteAllMetaData();
    }

    @Override
    public void setOnChangeLoaderStatusListener(NTOnChangeLoaderStatusListener listener) {
        mLoaderListener = listener;
    }

    @Override
    public void onDestroy() {
        mOfflineLoader.onDestroy();
        destroyRequest();
        // shutdown stops new tasks but does not wait for a running fetch, which may still be
        // working when the database provider is destroyed below.
        mMetaExecutor.shutdown();
        mMainExecutor.shutdown();
        mDatabaseProvider.destroy();
        mIsMetaBusy = false;
        // The busy flags are reset, but fetch*Async still returns early afterwards because the
        // executors report isShutdown.
        mIsMainBusy = false;
    }

    @Override
    public void onPause() {
        mOfflineLoader.onPause();
        // Cancels in-flight requests; the queued params and caches stay as they are.
        cancelRequest();
    }

    @Override
    public void onPreUpdate() {
        mOfflineLoader.onPreUpdate();
        // The queues are emptied at the start of each update so that callers re-add only what the
        // current update needs.
        mMetaRequestHelper.clearRequestQueue();
        mMainRequestHelper.clearRequestQueue();
    }

    @Override
    public void onPostUpdate(String[] loadAnnotationIds) {
        // Caches are reduced to the given annotation IDs before any fetch is started, and a fetch
        // starts only if its queue is non-empty.
        mMetaRequestHelper.reductionCache(loadAnnotationIds);
        mMainRequestHelper.reductionCache(loadAnnotationIds);
        if (mMetaRequestHelper.getRequestQueueCount() != 0) {
            fetchMetaDataAsync();
        }
        if (mMainRequestHelper.getRequestQueueCount() != 0) {
            fetchMainDataAsync();
        }
    }

    public void setMapDrawPriority(TownDisplayMode priority) {
        // Passed straight to the offline loader; this class keeps no copy.
        mOfflineLoader.setMapDrawPriority(priority);
    }

    /**
     * 更新状態の通知
     */
    private void onUpdate() {
        // Read into a local so the null check and the call use the same listener even if
        // setOnChangeLoaderStatusListener runs in between.
        final NTOnChangeLoaderStatusListener listener = mLoaderListener;
        if (listener != null) {
            listener.onChangeStatus();
        }
    }

    /**
     * 要求を更新
     *
     * @param key キー
     */
    private void updateRequestMode(NTMapAnnotationKey key) {
        // Both branches store ONLINE for the key; whether offline meta is present decides only
        // which return is taken.
        final NTMapAnnotationMetaInfoGroup onlineMetaInfo = mCurrentMetaInfo.get(key);
        final NTMapAnnotationMetaInfoGroup offlineMetaInfo = mCurrentOfflineMetaInfo.get(key);
        if (offlineMetaInfo == null) {
            mLoadModeMap.put(key, NTMainLoadMode.ONLINE);
            return;
        }
        mLoadModeMap.put(key, NTMainLoadMode.ONLINE);
    }
}
