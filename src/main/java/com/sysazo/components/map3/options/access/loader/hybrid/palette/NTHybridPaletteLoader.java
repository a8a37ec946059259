/*
 * Loads palette main data from a server and falls back to an offline loader's storage when the
 * network can't be used or a request fails. Callers queue parameters with addMainRequestQueue, and
 * onPostUpdate trims the cache and, if anything is queued, runs fetchMainData on a single worker
 * thread. fetchMainData turns the queued parameters into byte requests. The success, error and
 * cancel callbacks of each request all end in onMainRequestFinished, which releases the parameter
 * and notifies the listener. Meta data is not served here: addMetaRequestQueue and isLatestSerial
 * return false, and getMetaCacheData returns null.
 */
package com.sysazo.components.map3.options.access.loader.hybrid.palette;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysazo.components.map3.options.access.loader.INTLoaderEvent;
import com.sysazo.components.map3.options.access.loader.INTPaletteLoader;
import com.sysazo.components.map3.options.access.loader.common.NTOnChangeLoaderStatusListener;
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderCheckDatabaseHelper;
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderRequestHelper;
import com.sysazo.components.map3.options.access.loader.common.value.palette.NTPaletteKey;
import com.sysazo.components.map3.options.access.loader.common.value.palette.NTPaletteMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.palette.NTPaletteMetaInfoGroup;
import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMetaRequestResult;
import com.sysazo.components.map3.options.access.loader.offline.palette.NTAbstractOfflinePaletteLoader;
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader;
import com.sysazo.components.map3.options.access.loader.online.common.NTByteRequest;
import com.sysazo.components.map3.options.access.loader.online.palette.database.NTPaletteProvider;
import com.sysazo.components.map3.options.access.loader.online.palette.internal.NTPaletteUriBuilder;

import lib.http.core.RequestError;
import lib.map.sdk.access.config.NetworkConfig;
import lib.map.sdk.access.config.UrlConfig;
import lib.map.sdk.access.request.online.listener.callback.RequestErrorListener;
import lib.map.sdk.access.request.online.listener.callback.RequestSuccessListener;
import lib.map.sdk.core.web.RequestPriority;
import lib.map.sdk.core.web.WebHeaderListener;
import lib.map.sdk.core.web.listener.RequestCancelListener;
import lib.map.sdk.core.util.ResponseCounter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * パレットのハイブリッド用ローダ
 *
 */
public class NTHybridPaletteLoader extends NTAbstractOnlineLoader implements INTPaletteLoader, INTLoaderEvent {

    /**
     * Set on every main request in createMainRequest.
     */
    private final static RequestPriority MAIN_PRIORITY = RequestPriority.FORCE;

    /**
     * ハイブリッドデータ用のヘルパー
     */
    private NTAbstractOfflinePaletteLoader mOfflineLoader;

    /**
     * 本体取得リクエストのハンドラ
     */
    private NTLoaderRequestHelper<NTPaletteMainRequestParam, NTPaletteMainInfo> mMainRequestHelper;

    /**
     * 最新の本体シリアルの保持マップ
     */
    private Map<NTPaletteKey, String> mLatestMainSerialMap;

    /**
     * スレッド
     */
    private final ExecutorService mMainExecutor;

    /**
     * 本体更新リクエストの状態
     */
    private volatile boolean mIsMainBusy;

    /**
     * リクエスト結果のDBヘルパー
     */
    private NTPaletteProvider mDatabaseProvider;

    /**
     * 本体のデータチェックを行うためのヘルパー
     */
    private NTLoaderCheckDatabaseHelper<NTPaletteMainRequestParam> mMainCheckDBHelper;

    /**
     * リクエストURLビルダ
     */
    private final NTPaletteUriBuilder mMainUriBuilder;

    /**
     * 本体リクエストの最大キューサイズ
     */
    private final int MAX_MAIN_REQUEST_SIZE = 20;

    /**
     * ローダ状態変更のリスナー
     */
    private NTOnChangeLoaderStatusListener mLoaderListener;

    /**
     * コンストラクタ
     *
     * @param context        コンテキスト
     * @param url            アクセス先のサーバURL
     * @param offlineLoader  オフラインローダ
     * @param headerListener ヘッダ情報
     * @param networkConfig  通信設定
     * @param urlConfig      URL設定
     */
    public NTHybridPaletteLoader(Context context, String url, NTAbstractOfflinePaletteLoader offlineLoader, WebHeaderListener headerListener, NetworkConfig networkConfig, UrlConfig urlConfig) {
        super(context, headerListener, networkConfig, urlConfig);
        mOfflineLoader = offlineLoader;
        mMainRequestHelper = new NTLoaderRequestHelper<>();
        // Caps the helper's request queue at MAX_MAIN_REQUEST_SIZE (20) parameters; what happens
        // beyond that is up to NTLoaderRequestHelper.
        mMainRequestHelper.setMaxQueueSize(MAX_MAIN_REQUEST_SIZE);
        mMainCheckDBHelper = new NTLoaderCheckDatabaseHelper<>();
        mDatabaseProvider = new NTPaletteProvider(context);
        // A single worker thread, together with mIsMainBusy, keeps at most one fetchMainData
        // running at a time.
        mMainExecutor = Executors.newSingleThreadExecutor();
        mIsMainBusy = false;
        mLatestMainSerialMap = new HashMap<>();
        mMainUriBuilder = new NTPaletteUriBuilder(url, urlConfig);
    }

    /**
     * 本体リクエストを作成する
     *
     * @param param 取得対象のデータ識別インデックス
     * @return 生成したリクエスト
     */
    private NTByteRequest createMainRequest(final NTPaletteMainRequestParam param) {
        // Each listener captures param so the finishing callback can release exactly that
        // parameter; all three paths end in onMainRequestFinished.
        RequestSuccessListener successListener = new RequestSuccessListener<byte[]>() {
            @Override
            public void onSuccess(byte[] response) {
                NTRequestResult result = onSuccessMainRequest(param, response);
                onMainRequestFinished(param, result);
            }
        };

        RequestErrorListener errorListener = new RequestErrorListener() {
            @Override
            public void onError(RequestError requestError) {
                // On error this parameter is first read from offline storage, so a cached fallback
                // may exist before the request is released and the listener is notified.
                loadOfflineMainData(Arrays.asList(param));
                NTRequestResult result = onRequestError(requestError);
                onMainRequestFinished(param, result);
            }
        };

        RequestCancelListener cancelListener = new RequestCancelListener() {
            @Override
            public void onCancel() {
                NTRequestResult result = onRequestCancel();
                onMainRequestFinished(param, result);
            }
        };

        // mMainUriBuilder is one shared instance; makeMainRequestUrl clears its query first so
        // parameters from the previous request don't carry over.
        String url = makeMainRequestUrl(param);
        NTByteRequest request = new NTByteRequest(url, mWebHeaderListener, successListener, errorListener, cancelListener);
        request.setMapRequestPriority(MAIN_PRIORITY);
        return request;
    }

    /**
     * リクエストリストの作成
     *
     * @param paramList 取得対象のデータ識別インデックスリスト
     * @return 生成したリクエストリスト
     */
    private List<NTByteRequest> createMainRequestList(List<NTPaletteMainRequestParam> paramList) {
        List<NTByteRequest> requestList = new ArrayList<>();
        for (NTPaletteMainRequestParam param : paramList) {
            requestList.add(createMainRequest(param));
        }
        return requestList;
    }

    /**
     * 本体のリクエスト制御処理
     */
    private void fetchMainData() {
        // Asks the helper which queued parameters still need fetching; an empty list ends the
        // cycle without any request.
        List<NTPaletteMainRequestParam> requestParamList = mMainRequestHelper.createRequireRequestList();
        if (requestParamList.isEmpty()) {
            return;
        }
        // Registers each parameter with the check DB helper; the entry is removed only by a
        // successful response in onSuccessMainRequest.
        List<NTPaletteMainRequestParam> targetParamList = loadMainRequest(requestParamList);
        if (targetParamList.isEmpty()) {
            return;
        }
        postMainRequest(targetParamList);
    }

    /**
     * 本体のリクエストを別スレッドで実行
     */
    private void fetchMainDataAsync() {
        // A call made while a fetch is pending, or after onDestroy has shut the executor down, is
        // dropped; the flag is cleared in finally so an exception in fetchMainData can't leave the
        // loader permanently busy.
        if (!mIsMainBusy && !mMainExecutor.isShutdown()) {
            mIsMainBusy = true;
            mMainExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        fetchMainData();
                    } finally {
                        mIsMainBusy = false;
                    }
                }
            });
        }
    }

    /**
     * リクエストデータをチェックDBヘルパーに追加
     *
     * @param paramList パラメータリスト
     * @return リクエスト対象のパラメータリスト
     */
    private List<NTPaletteMainRequestParam> loadMainRequest(List<NTPaletteMainRequestParam> paramList) {
        List<NTPaletteMainRequestParam> requestList = new ArrayList<>();
        for (NTPaletteMainRequestParam param : paramList) {
            mMainCheckDBHelper.addCheckedDatabase(param);
            requestList.add(param);
        }
        return requestList;
    }

    /**
     * 本体のオフラインデータ読み込み処理
     *
     * @param requestParamList 取得対象のデータ識別インデックスリスト
     */
    private void loadOfflineMainData(List<NTPaletteMainRequestParam> requestParamList) {
        // The offline loader filters the parameters and keys them by palette key; a null from
        // loadStorage means no stored data, and each hit is cached and notified separately.
        Map<NTPaletteKey, NTPaletteMainRequestParam> requestParamMap = mOfflineLoader.createRequestableMainParamMap(requestParamList);
        for (Map.Entry<NTPaletteKey, NTPaletteMainRequestParam> entry : requestParamMap.entrySet()) {
            NTPaletteKey key = entry.getKey();
            NTPaletteMainRequestParam param = entry.getValue();
            NTPaletteMainInfo mainInfo = mOfflineLoader.loadStorage(key, param);
            if (mainInfo != null) {
                mMainRequestHelper.addCache(param, mainInfo);
                onUpdate();
            }
        }
    }

    /**
     * リクエストURLの生成
     *
     * @param param パラメータ
     * @return URL
     */
    private String makeMainRequestUrl(NTPaletteMainRequestParam param) {
        // Density, name and language of the parameter's key form the whole query.
        mMainUriBuilder.clearQuery();
        mMainUriBuilder.appendQueryDensityParam(param.getKey().getDensity());
        mMainUriBuilder.appendQueryNameParam(param.getKey().getName());
        mMainUriBuilder.appendQueryLanguageParam(param.getKey().getLang());
        return mMainUriBuilder.makeURL();
    }

    /**
     * 本体取得リクエスト完了時の処理
     *
     * @param requestParam 取得対象のデータ識別インデックス
     * @param requestResult リクエストステータス
     */
    private void onMainRequestFinished(NTPaletteMainRequestParam requestParam, NTRequestResult requestResult) {
        // The parameter is removed from the requesting list before the listener is notified, so a
        // listener reacting to onUpdate no longer sees it as in flight.
        mMainRequestHelper.removeRequestingList(requestParam);
        onEndMapRequest(requestResult);
        onUpdate();
    }

    /**
     * 本体取得リクエスト成功時の処理
     *
     * @param requestParam 取得対象のデータ識別インデックス
     * @param responseData レスポンスデータ
     * @return リクエストステータス
     */
    @NonNull
    private NTRequestResult onSuccessMainRequest(NTPaletteMainRequestParam requestParam, byte[] responseData) {
        // A record count of 0 or less is a failure. A count of exactly 1 is a success that caches
        // nothing but still clears the check DB entry. Only a count above 1 is parsed and stored.
        long count = ResponseCounter.countRecords(responseData);
        if (count <= 0) {
            return NTRequestResult.FAILURE;
        }

        // レコード数が1より多い場合のみ本体情報として保持する
        if (count > 1) {
            NTPaletteMainInfo mainInfo = NTPaletteMainInfo.create(responseData);
            // A parse failure returns before removeCheckedDatabase, so the check DB entry for this
            // parameter stays.
            if(mainInfo == null) {
                return NTRequestResult.FAILURE;
            }

            mMainRequestHelper.addCache(requestParam, mainInfo);
            // Remembers the newest serial per key; a later response for the same key overwrites
            // it.
            mLatestMainSerialMap.put(requestParam.getKey(), mainInfo.getSerial());
        }
        mMainCheckDBHelper.removeCheckedDatabase(requestParam);

        return NTRequestResult.SUCCESS;
    }

    /**
     * コールバック
     */
    private void onUpdate() {
        // Reading the field once into a local avoids a null call if the listener is replaced
        // between the check and the call.
        NTOnChangeLoaderStatusListener listener = mLoaderListener;
        if (listener != null) {
            listener.onChangeStatus();
        }
    }

    /**
     * 本体リクエストを追加する
     *
     * @param paramList 取得対象のデータ識別インデックスリスト
     */
    private void postMainRequest(List<NTPaletteMainRequestParam> paramList) {
        // When checkRequestable reports that no request can be made, the parameters go straight to
        // offline storage and are never marked as requesting.
        if (!checkRequestable()) {
            loadOfflineMainData(paramList);
            return;
        }

        List<NTByteRequest> requestList = createMainRequestList(paramList);
        // Parameters are marked as requesting before the requests are added, so even a callback
        // that fires at once finds them in the list to remove.
        mMainRequestHelper.addAllRequestingList(paramList);
        for (NTByteRequest request : requestList) {
            addRequest(request);
        }
    }

    @Override
    public boolean addMainRequestQueue(NTPaletteMainRequestParam param) {
        return mMainRequestHelper.addRequestQueue(param);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NTPaletteMainRequestResult getMainCacheData(NTPaletteMainRequestParam param) {
        // Returns null while nothing is cached for param, whether it came from the server or from
        // offline storage.
        NTPaletteMainInfo mainInfo = mMainRequestHelper.getCacheData(param);
        if (mainInfo == null) {
            return null;
        }
        return new NTPaletteMainRequestResult(param, mainInfo);
    }

    @Override
    public void onPause() {
        mOfflineLoader.onPause();
        // The offline loader is paused first, then the pending network requests are cancelled.
        cancelRequest();
    }

    @Override
    public void onPreUpdate() {
        mOfflineLoader.onPreUpdate();
        // Empties the queue at the start of an update, so onPostUpdate fetches only parameters
        // queued after this call.
        mMainRequestHelper.clearRequestQueue();
    }

    @Override
    public void onPostUpdate(String[] idArray) {
        // Trims the cache using the given ids before deciding whether a fetch is needed; an empty
        // queue skips the worker entirely.
        mMainRequestHelper.reductionCache(idArray);
        if (mMainRequestHelper.getRequestQueueCount() == 0) {
            return;
        }
        fetchMainDataAsync();
    }

    @Override
    public void onDestroy() {
        mOfflineLoader.onDestroy();
        destroyRequest();
        // After shutdown, fetchMainDataAsync ignores calls because of its isShutdown check.
        mMainExecutor.shutdown();
        mDatabaseProvider.destroy();
        mIsMainBusy = false;
    }

    @Override
    public boolean addMetaRequestQueue(NTPaletteMetaRequestParam param) {
        // Meta data isn't handled by this loader, so queueing always reports false.
        return false;
    }

    @Override
    public NTPaletteMetaRequestResult getMetaCacheData(NTPaletteMetaRequestParam param) {
        return null;
    }

    @Override
    public void clearCache() {
        mOfflineLoader.clearCache();
        // Clears the offline loader's cache and every main record in the DB provider; the
        // in-memory cache in mMainRequestHelper and mLatestMainSerialMap are not touched here.
        mDatabaseProvider.deleteAllMainData();
    }

    @Override
    public void setOnChangeLoaderStatusListener(NTOnChangeLoaderStatusListener listener) {
        mLoaderListener = listener;
    }

    @Override
    public boolean isLatestSerial(NTPaletteMetaInfoGroup metaInfoGroup) {
        // Always false, so no meta group is ever reported as holding the latest serial.
        return false;
    }
}
