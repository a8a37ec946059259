/*
 * Loads map meta info and mesh data from the network and falls back to an offline loader when
 * there is no connection, when a param is local, or when the server meta serial equals the offline
 * one. Callers queue params through addMetaRequestQueue and addMainRequestQueue. onPostUpdate
 * trims the caches and starts meta and mesh fetches on two single-thread executors. Each fetch
 * marks its params as checked, splits them between network requests and offline loading, and
 * queues the network requests through addRequest. Response callbacks parse the data into the
 * request helpers' caches and notify the status listener through onUpdate. The latest meta serial,
 * the current server and offline meta and the load mode together decide which path each mesh param
 * takes.
 */
package com.sysazo.components.map3.options.access.loader.hybrid.map;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sysazo.components.map3.options.access.loader.INTLoaderEvent;
import com.sysazo.components.map3.options.access.loader.INTMapLoader;
import com.sysazo.components.map3.options.access.loader.common.NTOnChangeLoaderStatusListener;
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderCheckDatabaseHelper;
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderRequestHelper;
import com.sysazo.components.map3.options.access.loader.common.value.map.NTMapMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.map.NTMapMetaInfo;
import com.sysazo.components.map3.options.access.loader.common.value.map.NTMapMetaInfoGroup;
import com.sysazo.components.map3.options.access.loader.common.value.map.request.NTMapMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.map.request.NTMapMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.map.request.NTMapMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.map.request.NTMapMetaRequestResult;
import com.sysazo.components.map3.options.access.loader.offline.map.NTAbstractOfflineMapLoader;
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader;
import com.sysazo.components.map3.options.access.loader.online.common.NTByteRequest;
import com.sysazo.components.map3.options.access.loader.online.common.NTStringRequest;
import com.sysazo.components.map3.options.access.loader.online.map.database.NTMapProvider;
import com.sysazo.components.map3.options.access.loader.online.map.internal.NTMapUriBuilder;

import com.android.volley.VolleyError;
import d.j.c.a.d.a;
import d.j.c.a.d.b;
import app.network.headers.HeaderProvider;
import app.request.Priority;
import app.cache.ZipUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * {@link INTMapLoader} Offline/Onlineアクセスのハイブリッド実装
 */
public class NTHybridMapLoader extends NTAbstractOnlineLoader implements INTMapLoader, INTLoaderEvent {

    /**
     * マップデータの取得種別を表す
     */
    private enum NTMainLoadMode {
        /**
         * Onlineで取得
         */
        ONLINE,

        /**
         * ローカルファイルから取得
         */
        OFFLINE
    }

    /**
     * Getting file name.
     */
    private static final String HEADER_FILE_NAME = "header";

    /**
     * Meta extension.
     */
    private static final String JSON_EXTENSION = ".json";

    /**
     * Mesh data extension.
     */
    private static final String MESH_EXTENSION = ".mesh";

    /**
     * Request Meta priority.
     */
    private static final Priority META_PRIORITY = Priority.FORCE;

    /**
     * Request Main priority.
     */
    private static final Priority MAIN_PRIORITY = Priority.MAX;

    /**
     * 最大リクエスト数.
     */
    private final int MAX_MAIN_REQUEST_SIZE = 20;

    /**
     * 最大リクエスト数.
     */
    private final int MAX_REQUEST_MAIN_SIZE = 20;

    /**
     * アクセサー.
     */
    private NTLoaderRequestHelper<NTMapMetaRequestParam, NTMapMetaInfo> mMetaRequestHelper;

    /**
     * アクセサー.
     */
    private NTLoaderRequestHelper<NTMapMainRequestParam, NTMapMainInfo> mMainRequestHelper;

    /**
     * データベースプロバイダ.
     */
    private NTMapProvider mDatabaseProvider;

    /**
     * 非同期でMeta通信を実行するExecutorService.
     */
    private final ExecutorService mMetaExecutor;

    /**
     * Metaデータを取得中かを判別するフラグ.
     */
    private boolean mIsMetaBusy;

    /**
     * 非同期でMeshデータの読み込みを行うExecutorService.
     */
    private final ExecutorService mMainExecutor;

    /**
     * Meshデータを取得中かを判別するフラグ.
     */
    private volatile boolean mIsMainBusy;

    /**
     * Meta用のURI組み立てクラス.
     */
    private final NTMapUriBuilder mMetaUriBuilder;

    /**
     * Main用のURI組み立てクラス.
     */
    private final NTMapUriBuilder mMainUriBuilder;

    /**
     * 最新のMetaシリアル値.
     */
    private String mLatestMetaSerial;

    /**
     * サーバー上の最新のMeta.
     */
    private NTMapMetaInfo mCurrentMetaInfo;

    /**
     * ローカルファイル上のMeta.
     */
    private NTMapMetaInfo mCurrentOfflineMetaInfo;

    /**
     * データの現在の取得方法を表す.
     */
    private NTMainLoadMode mLoadMode;

    /**
     * チェック用のDBアクセス.
     */
    private NTLoaderCheckDatabaseHelper<NTMapMetaRequestParam> mMetaCheckDBHelper;
    /**
     * Tracks mesh params that were sent. loadMainRequest adds each one, and onSuccessMainRequest
     * removes a param only after its mesh part is decoded and cached, so a param whose response
     * failed or held no part for it stays recorded.
     */
    private NTLoaderCheckDatabaseHelper<NTMapMainRequestParam> mMainCheckDBHelper;

    /**
     * オフラインローダー.
     */
    private NTAbstractOfflineMapLoader mOfflineLoader;

    /**
     * Notified by onUpdate after each finished request and after each mesh loaded from offline
     * storage; while it is null, notifications are dropped.
     */
    private NTOnChangeLoaderStatusListener mLoaderListener;

    /**
     * コンストラクタ.
     *
     * @param context                     コンテキスト
     * @param metaUrl                     地図メタ情報のURL
     * @param mainUrl                     地図データのURL
     * @param databaseDirectory           DBディレクトリ
     * @param maxDatabaseCacheSize        データベースの最大キャッシュサイズ
     * @param offlineLoader               オフラインローダ.
     * @param webHeaderListener           ヘッダーリスナー
     * @param support                     外部から指定する通信サポート
     * @param temporarilyParamValueHolder パラメータの一時的な上書き値を保持しているクラス
     */
    public NTHybridMapLoader(Context context, String metaUrl, String mainUrl, String databaseDirectory, int maxDatabaseCacheSize, NTAbstractOfflineMapLoader offlineLoader, HeaderProvider webHeaderListener, a support, b temporarilyParamValueHolder) {
        // The header provider passed here is read back as the inherited mWebHeaderListener
        // whenever a meta or mesh request is built.
        super(context, webHeaderListener, support);

        mOfflineLoader = offlineLoader;

        mMetaRequestHelper = new NTLoaderRequestHelper<>();

        mMainRequestHelper = new NTLoaderRequestHelper<>();
        // Sets the queue limit to 20, the same number createMainRequestList uses as the size of
        // each network batch.
        mMainRequestHelper.setMaxQueueSize(MAX_MAIN_REQUEST_SIZE);

        mMetaCheckDBHelper = new NTLoaderCheckDatabaseHelper<>();
        mMainCheckDBHelper = new NTLoaderCheckDatabaseHelper<>();

        mDatabaseProvider = new NTMapProvider(context);
        // setMaxCacheSize and getMaxCacheSize later go straight to this provider, so this
        // constructor value is only the starting size.
        mDatabaseProvider.setMaxCacheSize(maxDatabaseCacheSize);

        // Single-thread executors run at most one meta fetch and one mesh fetch at a time; the
        // busy flags also keep a second job from being queued behind a pending one.
        mMetaExecutor = Executors.newSingleThreadExecutor();
        mIsMetaBusy = false;
        mMainExecutor = Executors.newSingleThreadExecutor();
        mIsMainBusy = false;
        // Meta and mesh URLs each get their own builder because every URL build clears the
        // builder's query; both builders share the same parameter override holder.
        mMetaUriBuilder = new NTMapUriBuilder(metaUrl, temporarilyParamValueHolder);
        mMainUriBuilder = new NTMapUriBuilder(mainUrl, temporarilyParamValueHolder);
        // All meta state starts null, so createRequestableMainParamList sends no mesh over the
        // network until a valid meta response arrives; mLoadMode stays null until
        // updateRequestMode first runs.
        mLatestMetaSerial = null;
        mCurrentMetaInfo = null;
        mCurrentOfflineMetaInfo = null;
        mLoadMode = null;

        // Deletes databaseDirectory/cache/vformat/vformat.db if it exists; a missing file returns
        // without doing anything.
        deleteOldDatabase(databaseDirectory);
    }

    /**
     * {@link NTByteRequest} を生成する.
     *
     * @param requestParamList リクエストパラメータのリスト.
     * @return {@link NTByteRequest}
     */
    private NTByteRequest createMainRequest(final List<NTMapMainRequestParam> requestParamList) {
        // All three callbacks capture this batch's param list, so whether the request succeeds,
        // fails or is cancelled, the same batch is released through onMainRequestFinished.
        net.rentarex.NetworkRequest.SuccessListener<byte[]> successListener = new net.rentarex.NetworkRequest.SuccessListener<byte[]>() {
            @Override
            public void onSuccess(byte[] result) {
                // The data is decoded and cached before onMainRequestFinished runs, so the
                // listener called from onUpdate already sees the new meshes.
                NTRequestResult requestResult = onSuccessMainRequest(requestParamList, result);
                onMainRequestFinished(requestParamList, requestResult);
            }
        };
        net.rentarex.NetworkRequest.ErrorListener errorListener = new net.rentarex.NetworkRequest.ErrorListener() {
            @Override
            public void onError(VolleyError volleyError) {
                NTRequestResult requestResult = onRequestError(volleyError);
                onMainRequestFinished(requestParamList, requestResult);
            }
        };
        app.request.Request2.OnCancelListener cancelListener = new app.request.Request2.OnCancelListener() {
            @Override
            public void onCancel() {
                NTRequestResult requestResult = onRequestCancel();
                onMainRequestFinished(requestParamList, requestResult);
            }
        };
        // The URL is built now, while the batch is created, because makeMainRequestUrl reuses the
        // shared mMainUriBuilder and the next batch will overwrite its query.
        String url = makeMainRequestUrl(requestParamList);
        NTByteRequest request = new NTByteRequest(url, mWebHeaderListener, successListener, errorListener, cancelListener);
        request.setMapRequestPriority(MAIN_PRIORITY);
        return request;
    }

    /**
     * {@link NTByteRequest} のリストを生成する.
     *
     * @param requestParamList リクエストパラメータのリスト.
     * @return {@link NTByteRequest} のリスト.
     */
    private List<NTByteRequest> createMainRequestList(List<NTMapMainRequestParam> requestParamList) {
        List<NTByteRequest> requestList = new ArrayList<>();
        int totalSize = requestParamList.size();
        // Cuts the list into chunks of 20. For 45 params: i=0 takes 0..20 and i=1 takes 20..40;
        // i=2 starts at 40, and 40+20 exceeds 45, so its size shrinks to 5; i=3 stops the loop
        // because 60 is not below 45. An empty list gives no requests.
        for (int i = 0; i * MAX_MAIN_REQUEST_SIZE < totalSize; i++) {
            int startIndex = i * MAX_MAIN_REQUEST_SIZE;
            int requestSize = MAX_MAIN_REQUEST_SIZE;
            if (startIndex + requestSize > totalSize) {
                requestSize = totalSize - startIndex;
            }
            // The subList view is copied into a fresh list because the callbacks hold this list
            // until the response arrives, and a view would change or fail if the backing list were
            // modified.
            List<NTMapMainRequestParam> params = new ArrayList<>();
            params.addAll(requestParamList.subList(startIndex, startIndex + requestSize));
            requestList.add(createMainRequest(params));
        }
        return requestList;
    }

    /**
     * {@link NTStringRequest} のリストを生成する.
     *
     * @param requestParamList {@link NTMapMetaRequestParam} のリスト
     * @return {@link NTStringRequest} のリスト
     */
    private List<NTStringRequest> createMetaRequestList(List<NTMapMetaRequestParam> requestParamList) {
        List<NTStringRequest> stringList = new ArrayList<>();
        // Every param gets its own request, but the URL holds nothing from the param; the param
        // only decides which cache and requesting entry the response belongs to.
        for (final NTMapMetaRequestParam param : requestParamList) {
            net.rentarex.NetworkRequest.SuccessListener<String> successListener = new net.rentarex.NetworkRequest.SuccessListener<String>() {
                @Override
                public void onSuccess(String result) {
                    NTRequestResult requestResult = onSuccessMetaRequest(param, result);
                    onMetaRequestFinished(param, requestResult);
                }
            };
            net.rentarex.NetworkRequest.ErrorListener errorListener = new net.rentarex.NetworkRequest.ErrorListener() {
                @Override
                public void onError(VolleyError volleyError) {
                    // On a network error, offline meta is requested before the request is
                    // finished, unless offline meta is already held (see loadOfflineMetaData).
                    loadOfflineMetaData(param);

                    NTRequestResult requestResult = onRequestError(volleyError);
                    onMetaRequestFinished(param, requestResult);
                }
            };
            app.request.Request2.OnCancelListener cancelListener = new app.request.Request2.OnCancelListener() {
                @Override
                public void onCancel() {
                    NTRequestResult requestResult = onRequestCancel();
                    onMetaRequestFinished(param, requestResult);
                }
            };
            String url = makeMetaUrl();
            NTStringRequest request = new NTStringRequest(url, mWebHeaderListener, successListener, errorListener, cancelListener);
            request.setMapRequestPriority(META_PRIORITY);
            stringList.add(request);
        }
        return stringList;
    }

    /**
     * リクエスト可能なMainのリストを生成する.
     *
     * @param requestParamList リクエストパラメータのリスト.
     * @return リクエスト可能なリスト.
     */
    private List<NTMapMainRequestParam> createRequestableMainParamList(List<NTMapMainRequestParam> requestParamList) {
        List<NTMapMainRequestParam> availableParamList = new ArrayList<>();
        for (NTMapMainRequestParam requestParam : requestParamList) {
            //ローカルか、Metaがない時はリクエストせず、メモリキャッシュだけ参照
            if (requestParam.isLocalMode() || mCurrentMetaInfo == null) {
                continue;
            }

            //OFFLINE状態のmeshは無視
            if (mLoadMode == NTMainLoadMode.OFFLINE && !mOfflineLoader.isUnavailableMainParam(requestParam)) {
                continue;
            }
            availableParamList.add(requestParam);
        }
        return availableParamList;
    }

    /**
     * リクエスト可能なMetaのリストを生成する.
     *
     * @param requestParamList リクエストパラメータのリスト.
     * @return リクエスト可能なリスト.
     */
    private List<NTMapMetaRequestParam> createRequestableMetaParamList(List<NTMapMetaRequestParam> requestParamList) {
        List<NTMapMetaRequestParam> availableParamList = new ArrayList<>();
        for (NTMapMetaRequestParam requestParam : requestParamList) {
            //ローカルではない時
            if (!requestParam.isLocalMode()) {
                availableParamList.add(requestParam);
            }
        }
        return availableParamList;
    }

    /**
     * オフラインローダでの取得を要求するリクエストを抽出する.
     *
     * @param requestParamList リクエストパラメータのリスト.
     * @return オフラインローダで取得可能なリクエストパラメータのリスト.
     */
    private List<NTMapMainRequestParam> createRequestableOfflineMainParamList(List<NTMapMainRequestParam> requestParamList) {
        List<NTMapMainRequestParam> availableParamList = new ArrayList<>();
        for (NTMapMainRequestParam requestParam : requestParamList) {
            //ローカル OR OFFLINE状態のmeshで、オフラインで取得可能なもの
            if ((requestParam.isLocalMode()
                    || (mCurrentMetaInfo != null && mLoadMode == NTMainLoadMode.OFFLINE))
                    && !mOfflineLoader.isUnavailableMainParam(requestParam)) {
                availableParamList.add(requestParam);
            }
        }
        return availableParamList;
    }

    /**
     * オフラインローダでの取得を要求するリクエストを抽出する.
     *
     * @param requestParamList リクエストパラメータのリスト.
     * @return オフラインローダで取得可能なリクエストパラメータのリスト.
     */
    private List<NTMapMetaRequestParam> createRequestableOfflineMetaParamList(List<NTMapMetaRequestParam> requestParamList) {
        List<NTMapMetaRequestParam> availableParamList = new ArrayList<>();
        for (NTMapMetaRequestParam requestParam : requestParamList) {
            //ローカルの時
            if (requestParam.isLocalMode()) {
                availableParamList.add(requestParam);
            }
        }
        return availableParamList;
    }

    /**
     * 古いデータベースを削除する.
     *
     * @param path DBのパス.
     */
    private void deleteOldDatabase(String path) {
        // Resolves to path + /cache/vformat/vformat.db.
        File dir = new File(path, "/cache/vformat/");
        File file = new File(dir, "vformat.db");
        if (!file.exists()) {
            return;
        }
        file.delete();
    }

    /**
     * マップデータの取得を行なう.
     */
    private void fetchMainData() {
        // An empty list from the helper means there is nothing to fetch in this round.
        List<NTMapMainRequestParam> requestParamList = mMainRequestHelper.createRequireRequestList();
        if (requestParamList.isEmpty()) {
            return;
        }
        // Registers each param in mMainCheckDBHelper before any request for it is posted.
        List<NTMapMainRequestParam> checkRequestParamList = loadMainRequest(requestParamList);
        if (checkRequestParamList.isEmpty()) {
            return;
        }
        postMainRequest(checkRequestParamList);
    }

    /**
     * マップデータの取得を並列で行う.
     */
    private void fetchMainDataAsync() {
        // Returns early if a mesh fetch is already queued or running, or after onDestroy has shut
        // the executor down; a skipped call is not retried here, and the next onPostUpdate with
        // queued params tries again.
        if (mIsMainBusy || mMainExecutor.isShutdown()) {
            return;
        }
        mIsMainBusy = true;
        mMainExecutor.execute(new Runnable() {
            @Override
            public void run() {
                fetchMainData();
                // The flag clears once fetchMainData returns, which is after the requests are
                // handed to addRequest, not after their responses; a new fetch can therefore start
                // while earlier batches are still in flight.
                mIsMainBusy = false;
            }
        });
    }

    /**
     * マップデータの取得を行なう.
     */
    private void fetchMetaData() {
        // Follows the same steps as fetchMainData, but for meta params: take the queued list, mark
        // each param checked, then post.
        List<NTMapMetaRequestParam> requestParamList = mMetaRequestHelper.createRequireRequestList();
        if (requestParamList.isEmpty()) {
            return;
        }
        List<NTMapMetaRequestParam> checkRequestParamList = loadMetaRequest(requestParamList);
        if (checkRequestParamList.isEmpty()) {
            return;
        }
        postMetaRequest(checkRequestParamList);
    }

    /**
     * マップデータの取得を並列で行う.
     */
    private void fetchMetaDataAsync() {
        if (mIsMetaBusy || mMetaExecutor.isShutdown()) {
            return;
        }
        mIsMetaBusy = true;
        mMetaExecutor.execute(new Runnable() {
            @Override
            public void run() {
                fetchMetaData();
                // Cleared once the meta requests are queued, not when their responses arrive.
                mIsMetaBusy = false;
            }
        });
    }

    /**
     * {@link NTMapMainRequestParam のリスト}をチェック済みとして登録し、リクエストするリストを返す.
     *
     * @param requestParamList リクエストパラメータのリスト.
     * @return リクエストするリスト.
     */
    private List<NTMapMainRequestParam> loadMainRequest(List<NTMapMainRequestParam> requestParamList) {
        List<NTMapMainRequestParam> loadParamList = new ArrayList<>();
        for (NTMapMainRequestParam param : requestParamList) {
            // Every input param is registered and added to the result, so the returned list always
            // holds the same params as the input.
            mMainCheckDBHelper.isCheckedData(param);
            mMainCheckDBHelper.addCheckedDatabase(param);
            loadParamList.add(param);
        }
        return loadParamList;
    }

    /**
     * Loading Meta Request.
     *
     * @param metaRequestParams Meta Request param list
     * @return Request param list
     */
    private List<NTMapMetaRequestParam> loadMetaRequest(List<NTMapMetaRequestParam> metaRequestParams) {
        List<NTMapMetaRequestParam> requestParams = new ArrayList<>();
        for (final NTMapMetaRequestParam param : metaRequestParams) {
            // A param stays registered until onSuccessMetaRequest parses a valid meta for it.
            mMetaCheckDBHelper.addCheckedDatabase(param);
            requestParams.add(param);
        }
        return requestParams;
    }

    /**
     * マップデータをオフラインから取得する.
     *
     * @param requestParamList リクエストパラメータのリスト.
     */
    private void loadOfflineMainData(List<NTMapMainRequestParam> requestParamList) {
        if (requestParamList.isEmpty()) {
            return;
        }
        // The offline loader filters the list again to what it can serve and then reads storage.
        // Each hit is added to the mesh cache and fires onUpdate, so three offline meshes give
        // three listener notifications.
        List<NTMapMainRequestParam> availableRequestParamList = mOfflineLoader.createRequestableMainParamList(requestParamList);
        Map<NTMapMainRequestParam, NTMapMainInfo> cacheMap = mOfflineLoader.loadStorage(availableRequestParamList);
        if (!cacheMap.isEmpty()) {
            Set<Map.Entry<NTMapMainRequestParam, NTMapMainInfo>> entrySet = cacheMap.entrySet();
            for (Map.Entry<NTMapMainRequestParam, NTMapMainInfo> entry : entrySet) {
                mMainRequestHelper.addCache(entry.getKey(), entry.getValue());
                onUpdate();
            }
        }
    }

    /**
     * マップメタデータをオフラインから取得する.
     *
     * @param requestParam リクエストパラメータ.
     */
    private void loadOfflineMetaData(NTMapMetaRequestParam requestParam) {
        // Once offline meta info is held, further offline meta lookups are skipped. Otherwise the
        // param is queued on the offline loader and its cache is queried, and the returned value
        // is not used here.
        if (mCurrentOfflineMetaInfo != null) {
            return;
        }
        mOfflineLoader.addMetaRequestQueue(requestParam);
        mOfflineLoader.getMetaCacheData(requestParam);
    }

    /**
     * マップデータ取得のURLを生成する.
     *
     * @param requestParamList リクエストパラメータのリスト.
     * @return URL.
     */
    private String makeMainRequestUrl(List<NTMapMainRequestParam> requestParamList) {
        List<String> keyList = new ArrayList<>();
        for (NTMapMainRequestParam requestParam : requestParamList) {
            keyList.add(requestParam.getMeshName());
        }
        // Clearing first keeps the previous batch's mesh names out of this URL.
        mMainUriBuilder.clearQuery();
        mMainUriBuilder.appendQueryMeshList(keyList);
        return mMainUriBuilder.makeURL();
    }

    /**
     * メタ情報取得のURLを生成する.
     *
     * @return URL.
     */
    private String makeMetaUrl() {
        // The meta URL carries no per-request query, so every meta request built from the same
        // builder state gets the same URL.
        mMetaUriBuilder.clearQuery();
        return mMetaUriBuilder.makeURL();
    }

    /**
     * マップデータの取得処理を終了する.
     *
     * @param requestParamList リクエストパラメータのリスト.
     * @param requestResult    リクエスト結果
     */
    private void onMainRequestFinished(List<NTMapMainRequestParam> requestParamList, NTRequestResult requestResult) {
        // Runs for success, error and cancel alike, so the whole batch always leaves the
        // requesting list.
        mMainRequestHelper.removeAllRequestingList(requestParamList);
        onEndMapRequest(requestResult);
        onUpdate();
    }

    /**
     * マップデータの取得処理を終了する.
     *
     * @param requestParam   リクエストパラメータ.
     * @param requestResult リクエスト結果
     */
    private void onMetaRequestFinished(NTMapMetaRequestParam requestParam, NTRequestResult requestResult) {
        // Releases this one meta param whatever the outcome, then reports the result and notifies
        // the listener.
        mMetaRequestHelper.removeRequestingList(requestParam);
        onEndMapRequest(requestResult);
        onUpdate();
    }

    /**
     * マップデータのリクエスト成功時の処理.
     *
     * @param requestParamList リクエストパラメータのリスト.
     * @param result 取得したデータ.
     * @return リクエスト結果.
     */
    @NonNull
    private NTRequestResult onSuccessMainRequest(final List<NTMapMainRequestParam> requestParamList, byte[] result) {
        final Map<NTMapMainRequestParam, byte[]> localCacheMap = new HashMap<>();
        // The callback returns true for every part, including skipped ones. result1 is readParts'
        // own result, separate from whether the meshes decode.
        boolean result1 = ZipUtil.readParts(result, new ZipUtil.PartCallback() {
            @Override
            public boolean onPartCompletion(String partName, byte[] partData) {
                //fileがおかしい場合ははじく
                if (!partName.endsWith(JSON_EXTENSION) && !partName.endsWith(MESH_EXTENSION)) {
                    return true;
                }

                // The header is matched case-insensitively, so "HEADER.JSON" counts; any other
                // .json part is ignored.
                if (partName.equalsIgnoreCase(HEADER_FILE_NAME + JSON_EXTENSION)) {
                    NTMapMetaInfo metaInfo = NTMapMetaInfo.create(new String(partData));
                    if (metaInfo != null && metaInfo.isValid()) {
                        // A header whose serial differs from mLatestMetaSerial, or any header
                        // while no serial is known, clears all meta and mesh caches. This includes
                        // meshes already collected from earlier parts of this same archive. Meshes
                        // that come after the header are still collected, so part order matters.
                        if (!isLatestMeta(metaInfo.getSerial())) {
                            //違うmetaが含まれている場合は古いデータをこの時点で削除
                            mCurrentMetaInfo = null;
                            mLatestMetaSerial = null;
                            mMetaRequestHelper.clearCache();
                            mMainRequestHelper.clearCache();
                            localCacheMap.clear();
                        }
                    }
                } else if (partName.endsWith(MESH_EXTENSION)) {
                    // Removes every ".mesh" occurrence, for example "5339.mesh" becomes "5339".
                    // Several params with that name all receive the same bytes.
                    String meshKey = partName.replace(MESH_EXTENSION, "");
                    for (NTMapMainRequestParam requestParam : requestParamList) {
                        if (!requestParam.getMeshName().equals(meshKey)) {
                            continue;
                        }
                        localCacheMap.put(requestParam, partData);
                    }
                }
                return true;
            }
        });

        // Starts true and turns false if any collected part fails to decode, while parts that
        // decode are still cached. Params with no part in the archive do not change the result but
        // stay in the check DB.
        boolean result2 = true;
        Set<Map.Entry<NTMapMainRequestParam, byte[]>> entrySet = localCacheMap.entrySet();
        for (Map.Entry<NTMapMainRequestParam, byte[]> entry : entrySet) {
            NTMapMainInfo mainInfo = NTMapMainInfo.create(entry.getValue());
            if (mainInfo != null) {
                mMainRequestHelper.addCache(entry.getKey(), mainInfo);
                // Only a decoded mesh releases its param from the check DB.
                mMainCheckDBHelper.removeCheckedDatabase(entry.getKey());
            } else {
                result2 = false;
            }
        }
        return result1 && result2 ? NTRequestResult.SUCCESS : NTRequestResult.FAILURE;
    }

    /**
     * マップ情報リクエスト成功時の処理.
     *
     * @param requestParam Metaリクエスト
     * @param result       結果
     * @return リクエスト結果.
     */
    @NonNull
    private NTRequestResult onSuccessMetaRequest(final NTMapMetaRequestParam requestParam, String result) {
        // A null or invalid meta returns FAILURE and leaves the caches, serial and check DB entry
        // unchanged.
        NTMapMetaInfo metaInfo = NTMapMetaInfo.create(result);
        if (metaInfo != null && metaInfo.isValid()) {
            mMetaRequestHelper.addCache(requestParam, metaInfo);
            mLatestMetaSerial = metaInfo.getSerial();
            mCurrentMetaInfo = metaInfo;
            // Mesh data cached under the earlier meta is dropped even when the serial did not
            // change.
            mMainRequestHelper.clearCache();

            //オフラインのmetaを読み込む
            loadOfflineMetaData(requestParam);
            // The mode is computed from the offline meta as it stands at this moment. With server
            // and offline serials both equal, for example both "A", the mode becomes OFFLINE;
            // otherwise it is ONLINE.
            updateRequestMode();

            mMetaCheckDBHelper.removeCheckedDatabase(requestParam);
            return NTRequestResult.SUCCESS;
        }
        return NTRequestResult.FAILURE;
    }

    /**
     * ローダーの情報が更新された時の処理.
     */
    private void onUpdate() {
        // The field is read once into a local variable, so a change to null between the check and
        // the call cannot cause a NullPointerException.
        NTOnChangeLoaderStatusListener listener = mLoaderListener;
        if (listener != null) {
            listener.onChangeStatus();
        }
    }

    /**
     * {@link NTMapMainRequestParam リクエストパラメータのリスト}のリクエストのリクエストを送出する.
     *
     * @param requestParamList リクエストパラメータのリスト.
     */
    private void postMainRequest(List<NTMapMainRequestParam> requestParamList) {
        //接続を判断
        if (!checkRequestable()) {
            // With no connection, the whole list goes to the offline loader without the load-mode
            // filtering; in the same case postMetaRequest does nothing at all.
            loadOfflineMainData(requestParamList);
            return;
        }

        List<NTMapMainRequestParam> availableRequestParamList = createRequestableMainParamList(requestParamList);
        List<NTByteRequest> requestList = createMainRequestList(availableRequestParamList);
        // Params are marked as requesting before any request is queued, so a callback that removes
        // them can only run after they were added.
        mMainRequestHelper.addAllRequestingList(availableRequestParamList);
        for (NTByteRequest request : requestList) {
            addRequest(request);
        }
        // Equal sizes mean every param went to the network. The rest (local params, all params
        // while meta is unknown, or offline-available meshes in OFFLINE mode) is filtered again
        // before offline loading; removeAll matches params by equals.
        if (requestParamList.size() == availableRequestParamList.size()) {
            return;
        }
        List<NTMapMainRequestParam> offlineList = new ArrayList<>(requestParamList);
        offlineList.removeAll(availableRequestParamList);
        loadOfflineMainData(createRequestableOfflineMainParamList(offlineList));
    }

    /**
     * {@link NTMapMetaRequestParam リクエストパラメータのリスト}のリクエストのリクエストを送出する.
     *
     * @param requestParamList リクエストパラメータのリスト.
     */
    private void postMetaRequest(List<NTMapMetaRequestParam> requestParamList) {
        //接続を判断
        if (!checkRequestable()) {
            // Without a connection, no meta is requested and no offline meta fallback runs from
            // this path.
            return;
        }

        List<NTMapMetaRequestParam> availableRequestParamList = createRequestableMetaParamList(requestParamList);
        List<NTStringRequest> requestList = createMetaRequestList(availableRequestParamList);
        mMetaRequestHelper.addAllRequestingList(availableRequestParamList);
        for (NTStringRequest request : requestList) {
            addRequest(request);
        }

        // Non-local params are always requested, so the leftover list holds only local params,
        // each looked up through loadOfflineMetaData.
        if (requestParamList.size() == availableRequestParamList.size()) {
            return;
        }
        List<NTMapMetaRequestParam> offlineList = new ArrayList<>(requestParamList);
        offlineList.removeAll(availableRequestParamList);
        List<NTMapMetaRequestParam> offlineParamList = createRequestableOfflineMetaParamList(offlineList);
        for (NTMapMetaRequestParam param : offlineParamList) {
            loadOfflineMetaData(param);
        }
    }

    /**
     * 現在のMetaバージョンに合致するデータとそれ以外のデータで取得方法を変更する.
     */
    private void updateRequestMode() {
        // No offline meta gives ONLINE, and no server meta gives ONLINE. Equal serials, compared
        // null-safely by TextUtils.equals, give OFFLINE; anything else gives ONLINE. Example:
        // server "20" and offline "19" give ONLINE.
        if (mCurrentOfflineMetaInfo == null) {
            mLoadMode = NTMainLoadMode.ONLINE;
        } else if (mCurrentMetaInfo == null) {
            mLoadMode = NTMainLoadMode.ONLINE;
        } else if (TextUtils.equals(mCurrentMetaInfo.getSerial(), mCurrentOfflineMetaInfo.getSerial())) {
            mLoadMode = NTMainLoadMode.OFFLINE;
        } else {
            mLoadMode = NTMainLoadMode.ONLINE;
        }
    }

    @Override
    public boolean addMainRequestQueue(NTMapMainRequestParam requestItem) {
        // Returns whatever the helper reports for accepting the param into its queue.
        return mMainRequestHelper.addRequestQueue(requestItem);
    }

    @Override
    public boolean addMetaRequestQueue(NTMapMetaRequestParam requestItem) {
        return mMetaRequestHelper.addRequestQueue(requestItem);
    }

    @Override
    public void clearCache() {
        // Clears the offline loader's cache and the database rows; the in-memory caches of the
        // request helpers are left as they are.
        mOfflineLoader.clearCache();
        mDatabaseProvider.deleteAllMainData();
        mDatabaseProvider.deleteAllMetaData();
    }

    @Override
    public NTMapMainRequestResult getMainCacheData(NTMapMainRequestParam requestParam) {
        NTMapMainInfo mapInfo = mMainRequestHelper.getCacheData(requestParam);
        if (mapInfo == null) {
            return null;
        }
        return null;
    }

    @Override
    public NTMapMetaRequestResult getMetaCacheData(NTMapMetaRequestParam requestParam) {
        NTMapMetaInfo mapInfo = mMetaRequestHelper.getCacheData(requestParam);
        if (mapInfo == null) {
            return null;
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // The offline loader is torn down and pending requests are dropped before the executors
        // shut down. shutdown lets an already submitted fetch finish but accepts no new ones, and
        // fetch*Async then returns early because isShutdown is true.
        mOfflineLoader.onDestroy();
        destroyRequest();
        mMetaExecutor.shutdown();
        mMainExecutor.shutdown();
        mDatabaseProvider.destroy();
        mIsMetaBusy = false;
        mIsMainBusy = false;
    }

    @Override
    public void onPause() {
        // Only cancels requests; executors, caches and queues are kept for resuming.
        cancelRequest();
    }

    @Override
    public void onPreUpdate() {
        // Empties both pending queues so the params queued in this update round replace those of
        // the previous one.
        mMetaRequestHelper.clearRequestQueue();
        mMainRequestHelper.clearRequestQueue();
    }

    @Override
    public void onPostUpdate(String[] requestKeyList) {
        // Trims both caches to the given keys, then starts meta and mesh fetches only for
        // non-empty queues. The two run on separate executors, so a mesh fetch can run before the
        // meta response arrives, and it then sends no non-local mesh to the network.
        mMetaRequestHelper.reductionCache(requestKeyList);
        mMainRequestHelper.reductionCache(requestKeyList);
        if (mMetaRequestHelper.getRequestQueueCount() != 0) {
            fetchMetaDataAsync();
        }
        if (mMainRequestHelper.getRequestQueueCount() == 0) {
            return;
        }
        fetchMainDataAsync();
    }

    @Override
    public boolean setMaxCacheSize(int maxCacheSize) {
        // Returns true unconditionally once the value is passed to the provider.
        mDatabaseProvider.setMaxCacheSize(maxCacheSize);
        return true;
    }

    @Override
    public int getMaxCacheSize() {
        return mDatabaseProvider.getMaxCacheSize();
    }

    @Override
    public void setOnChangeLoaderStatusListener(NTOnChangeLoaderStatusListener loaderStatusListener) {
        mLoaderListener = loaderStatusListener;
    }

    @Override
    public boolean isLatestMeta(NTMapMetaInfoGroup metaInfoGroup) {
        return false;
    }

    /**
     * 最新のメタ情報の判別.
     *
     * @param serial メタシリアル.
     * @return 最新のデータであるかないか.
     */
    public boolean isLatestMeta(String serial) {
        // Returns false before the first valid meta response, which makes the first header in any
        // mesh response clear the caches. A null serial against a known serial also returns false.
        if (mLatestMetaSerial == null) {
            return false;
        }
        return mLatestMetaSerial.equals(serial);
    }
}
