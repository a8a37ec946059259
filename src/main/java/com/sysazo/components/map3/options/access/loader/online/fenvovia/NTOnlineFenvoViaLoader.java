/*
 * Loads two kinds of data, with a local database and in-memory caches in front of the network: a
 * JSON meta file whose serial identifies the current data set, and binary main data fetched per
 * mesh by serial and mesh name. Callers queue params between onPreUpdate and onPostUpdate.
 * onPostUpdate trims the caches to the displayed meshes and starts at most one background job per
 * kind, each on its own single-thread executor. Each job reads the database first and sends
 * network requests only for params it could not load. Request callbacks store results in the
 * database and cache and notify the status listener.
 */
package com.sysazo.components.map3.options.access.loader.online.fenvovia;


import android.content.Context;

import kotlin.text.Charsets;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.INTLoaderEvent;
import com.sysazo.components.map3.options.access.loader.INTFenvoViaLoader;
import com.sysazo.components.map3.options.access.loader.common.NTOnChangeLoaderStatusListener;
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderCheckDatabaseHelper;
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderRequestHelper;
import com.sysazo.components.map3.options.access.loader.common.value.fenvovia.NTFenvoViaMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.fenvovia.NTFenvoViaMetaInfo;
import com.sysazo.components.map3.options.access.loader.common.value.fenvovia.request.NTFenvoViaMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.fenvovia.request.NTFenvoViaMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.fenvovia.request.NTFenvoViaMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.fenvovia.request.NTFenvoViaMetaRequestResult;
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader;
import com.sysazo.components.map3.options.access.loader.online.common.NTByteRequest;
import com.sysazo.components.map3.options.access.loader.online.common.NTStringRequest;
import com.sysazo.components.map3.options.access.loader.online.fenvovia.database.NTFenvoViaProvider;
import com.sysazo.components.map3.options.access.loader.online.fenvovia.internal.NTFenvoViaUriBuilder;

import net.rentarex.NetworkRequest.ErrorListener;
import net.rentarex.NetworkRequest.Listener;

import app.network.headers.HeaderProvider;

import app.request.Priority;
import app.request.Request2.OnCancelListener;
import app.request.RequestQueue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import errors.RequestError;

/**
 * 駐車場情報のオンラインアクセス実装クラス.
 */
public final class NTOnlineFenvoViaLoader extends NTAbstractOnlineLoader
        implements INTFenvoViaLoader, INTLoaderEvent {

    /**
     * Shared instance of the nested Companion class; its constructor is private, so this field is
     * the only instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * メタファイル取得優先順位.
     */
    private static final Priority META_PRIORITY = Priority.FORCE;

    /**
     * 駐車場本体情報取得優先順位.
     */
    private static final Priority MAIN_PRIORITY = Priority.LOW;

    /**
     * メタファイルURL.
     */
    private final String metaUrl;

    /**
     * 駐車場本体情報URL.
     */
    private final String mainUrl;

    /**
     * 空データのPBFデータ.
     */
    private static final byte[] EMPTY_PBF_DATA = "empty".getBytes(Charsets.UTF_8);

    /**
     * 基準測地系.
     */
    private final NTDatum baseDatum;

    /**
     * メタ情報リクエストヘルパー.
     */
    private final NTLoaderRequestHelper<NTFenvoViaMetaRequestParam, NTFenvoViaMetaInfo>
            metaRequestHelper;

    /**
     * 駐車場本体情報リクエストヘルパー.
     */
    private final NTLoaderRequestHelper<NTFenvoViaMainRequestParam, NTFenvoViaMainInfo>
            mainRequestHelper;

    /**
     * 設定情報DBチェックヘルパー.
     */
    private final NTLoaderCheckDatabaseHelper<NTFenvoViaMetaRequestParam> metaCheckDBHelper;

    /**
     * 駐車場本体DBチェックヘルパー.
     */
    private final NTLoaderCheckDatabaseHelper<NTFenvoViaMainRequestParam>
            mainCheckDBHelper = new NTLoaderCheckDatabaseHelper<>();

    /**
     * DBプロバイダ.
     */
    private final NTFenvoViaProvider databaseProvider;

    /**
     * 設定情報のバックスレッド実行エンジン.
     */
    private final ExecutorService metaExecutor = Executors.newSingleThreadExecutor();

    /**
     * 設定情報バックスレッド処理中か.
     */
    private volatile boolean isMetaBusy = false;

    /**
     * 駐車場本体情報のバックスレッド実行エンジン.
     */
    private final ExecutorService mainExecutor = Executors.newSingleThreadExecutor();

    /**
     * 駐車場本体情報パースバックスレッド処理中か.
     */
    private volatile boolean isMainBusy = false;

    /**
     * メタ情報.
     */
    private NTFenvoViaMetaInfo currentMetaInfo;

    /**
     * 最新のメタデータのシリアル.
     */
    private String latestMetaSerial;

    /**
     * ローダーイベントリスナ.
     */
    private NTOnChangeLoaderStatusListener loaderListener;

    /**
     * 駐車場情報のオンラインローダを構築する.
     *
     * @param context          コンテキスト
     * @param metaUrl          メタファイルURL
     * @param mainUrl          駐車場本体情報URL
     * @param requestHandler   リクエストキュー
     * @param webHeaderListener ヘッダリスナ
     */
    public NTOnlineFenvoViaLoader(Context context,
                                     String metaUrl,
                                     String mainUrl,
                                     RequestQueue requestHandler, HeaderProvider webHeaderListener) {
        // Delegates with NTDatum.TOKYO as the base datum, which is then passed to every parse of
        // main data.
        this(context, metaUrl, mainUrl, requestHandler, webHeaderListener, NTDatum.TOKYO);
    }

    /**
     * 駐車場情報のオンラインローダを構築する.
     *
     * @param context          コンテキスト
     * @param metaUrl          メタファイルURL
     * @param mainUrl          駐車場本体情報URL
     * @param requestHandler   リクエストキュー
     * @param webHeaderListener ヘッダリスナ
     * @param baseDatum        基準測地系
     */
    public NTOnlineFenvoViaLoader(Context context,
                                     String metaUrl,
                                     String mainUrl,
                                     RequestQueue requestHandler, HeaderProvider webHeaderListener,
                                     NTDatum baseDatum) {
        super(context, requestHandler, webHeaderListener);
        this.metaUrl = metaUrl;
        this.mainUrl = mainUrl;
        this.baseDatum = baseDatum;
        this.metaRequestHelper = new NTLoaderRequestHelper<>();
        this.mainRequestHelper = new NTLoaderRequestHelper<>();
        // メタ情報用のDBチェックヘルパーを生成
        mainRequestHelper.setMaxQueueSize(MAX_MAIN_REQUEST_SIZE);
        this.metaCheckDBHelper = new NTLoaderCheckDatabaseHelper<>();
        databaseProvider = new NTFenvoViaProvider(context);
    }

    @Override
    public void clearCache() {
        databaseProvider.deleteAllMetaData();
        databaseProvider.deleteAllMainData();
    }

    @Override
    public NTFenvoViaMainRequestResult getMainCacheData(NTFenvoViaMainRequestParam param) {
        // Answers from the in-memory cache only, with no database or network access; a miss
        // returns null rather than an empty result.
        NTFenvoViaMainInfo data = mainRequestHelper.getCacheData(param);
        if (data != null) {
            return new NTFenvoViaMainRequestResult(param, data);
        }
        return null;
    }

    @Override
    public NTFenvoViaMetaRequestResult getMetaCacheData(NTFenvoViaMetaRequestParam param) {
        NTFenvoViaMetaInfo data = metaRequestHelper.getCacheData(param);
        if (data != null) {
            return new NTFenvoViaMetaRequestResult(param, data);
        }
        return null;
    }

    /**
     * 駐車場情報設定の更新を通知する.
     */
    private void onUpdate() {
        // Reads the field once into a local, so a listener replaced or cleared on another thread
        // between the null check and the call cannot cause a NullPointerException.
        NTOnChangeLoaderStatusListener listener = loaderListener;
        if (listener != null) {
            listener.onChangeStatus();
        }
    }

    @Override
    public boolean addMetaRequestQueue(NTFenvoViaMetaRequestParam param) {
        return metaRequestHelper.addRequestQueue(param);
    }

    @Override
    public boolean addMainRequestQueue(NTFenvoViaMainRequestParam param) {
        return mainRequestHelper.addRequestQueue(param);
    }

    /**
     * 駐車場本体情報取得バックグラウンド処理.
     */
    private void fetchMainDataAsync() {
        // The busy check and the shutdown check keep more than one main job from being queued and
        // keep anything from being submitted after onDestroy has shut the executor down.
        if (isMainBusy || mainExecutor.isShutdown()) {
            return;
        }
        isMainBusy = true;
        mainExecutor.execute(new Runnable() {
            @Override
            public void run() {
                fetchMainData();
                // The flag is cleared only after fetchMainData returns. Until then, further
                // onPostUpdate calls skip scheduling, and their queued params wait for the next
                // onPostUpdate.
                isMainBusy = false;
            }
        });
    }

    /**
     * 駐車場本体情報取得.
     */
    private void fetchMainData() {
        // Three stages: take the params the helper reports as required, remove those answered from
        // the database, then send network requests for the rest. Each stage returns early when its
        // list is empty.
        List<NTFenvoViaMainRequestParam> mainRequestList = mainRequestHelper.createRequireRequestList();
        if (mainRequestList.isEmpty()) {
            return;
        }
        mainRequestList = loadMainRequest(mainRequestList);
        if (mainRequestList.isEmpty()) {
            return;
        }
        postMainRequest(mainRequestList);
    }

    /**
     * 設定情報のバックグラウンド取得.
     */
    private void fetchMetaDataAsync() {
        if (isMetaBusy || metaExecutor.isShutdown()) {
            return;
        }
        isMetaBusy = true;
        metaExecutor.execute(new Runnable() {
            @Override
            public void run() {
                fetchMetaData();
                isMetaBusy = false;
            }
        });
    }

    /**
     * 設定情報を取得する.
     */
    private void fetchMetaData() {
        // Same three stages as fetchMainData, applied to meta params: required list, database
        // load, then network requests for whatever the database could not answer.
        List<NTFenvoViaMetaRequestParam> metaRequestList = metaRequestHelper.createRequireRequestList();
        if (metaRequestList.isEmpty()) {
            return;
        }
        metaRequestList = loadMetaRequest(metaRequestList);
        if (metaRequestList.isEmpty()) {
            return;
        }
        postMetaRequest(metaRequestList);
    }

    /**
     * 設定情報をDBから読み込む.
     *
     * @param metaRequestParamList リクエストリスト
     * @return DBから読み込めなかったリクエストリスト
     */
    private List<NTFenvoViaMetaRequestParam> loadMetaRequest(List<NTFenvoViaMetaRequestParam> metaRequestParamList) {
        List<NTFenvoViaMetaRequestParam> resultList = new ArrayList<>();
        for (NTFenvoViaMetaRequestParam metaParam : metaRequestParamList) {
            NTFenvoViaMetaInfo metaInfo = null;
            // A database lookup happens only for a param whose serial is empty and that
            // metaCheckDBHelper has not yet marked as checked. Every other param goes straight to
            // the network list.
            if ("".equals(metaParam.getSerial())) {
                if (!metaCheckDBHelper.isCheckedData(metaParam)) {
                    //fromDB
                    String jsonData = databaseProvider.findMetaData();
                    metaInfo = NTFenvoViaMetaInfo.Companion.createFromJson(jsonData);
                }
            }
            //update
            if (metaInfo != null) {
                // A database hit fills the cache and also sets currentMetaInfo. latestMetaSerial
                // is not set here, so main requests stay filtered out until a meta network
                // response succeeds.
                metaRequestHelper.addCache(metaParam, metaInfo);
                currentMetaInfo = metaInfo;
                onUpdate();
            } else {
                // A miss marks the param as checked, so the next job skips the database and sends
                // it to the network. onSuccessMetaRequest removes the mark once a response is
                // stored.
                metaCheckDBHelper.addCheckedDatabase(metaParam);
                resultList.add(metaParam);
            }
        }
        return resultList;
    }

    /**
     * 駐車場本体情報をDBから読み込む.
     *
     * @param mainParamList リクエストリスト
     * @return DBから読み込めなかったリクエストリスト
     */
    private List<NTFenvoViaMainRequestParam> loadMainRequest(List<NTFenvoViaMainRequestParam> mainParamList) {
        List<NTFenvoViaMainRequestParam> resultList = new ArrayList<>();
        for (NTFenvoViaMainRequestParam param : mainParamList) {
            NTFenvoViaMainInfo result = null;
            // Each mesh is read from the database only once until a network success clears its
            // checked mark. For example, a mesh missing from the database is marked here, and a
            // later job for the same mesh skips straight to the network.
            if (!mainCheckDBHelper.isCheckedData(param)) {
                String meshName = param.getMeshName();
                //fromDB
                byte[] data = databaseProvider.findMainData(meshName);
                if (data != null) {
                    // Stored bytes equal to EMPTY_PBF_DATA mean an earlier response had no data,
                    // so the default value is cached without parsing. Any other bytes are parsed
                    // with the base datum.
                    if (Arrays.equals(data, EMPTY_PBF_DATA)) {
                        result = NTFenvoViaMainInfo.Companion.createDefaultValue();
                    } else {
                        result = NTFenvoViaMainInfo.Companion.createFromProtoBufData(data, baseDatum);
                    }
                }
            }
            //update
            if (result != null) {
                mainRequestHelper.addCache(param, result);
                onUpdate();
            } else {
                mainCheckDBHelper.addCheckedDatabase(param);
                resultList.add(param);
            }
        }
        return resultList;
    }

    private static final int MAX_MAIN_REQUEST_SIZE = 20;

    @Override
    public void onPostUpdate(String[] displayMesh) {
        // Both caches are trimmed to the displayed meshes before fetching, so entries outside the
        // display are dropped. Fetching starts only for a kind whose queue is non-empty.
        metaRequestHelper.reductionCache(displayMesh);
        mainRequestHelper.reductionCache(displayMesh);
        if (metaRequestHelper.getRequestQueueCount() != 0) {
            fetchMetaDataAsync();
        }
        if (mainRequestHelper.getRequestQueueCount() != 0) {
            fetchMainDataAsync();
        }
    }

    @Override
    public void onPause() {
        // Pausing cancels outstanding requests through the base class. Each cancelled request
        // reaches its cancel listener, which runs the matching finished handler.
        cancelRequest();
    }

    @Override
    public void onPreUpdate() {
        // Clears both queues, so only params added after this call and before the next
        // onPostUpdate are fetched.
        metaRequestHelper.clearRequestQueue();
        mainRequestHelper.clearRequestQueue();
    }

    @Override
    public void onDestroy() {
        // Outstanding requests are destroyed before the executors shut down and the database
        // provider is released. Resetting the busy flags does not restart anything, because both
        // fetch methods return once the executor is shut down.
        destroyRequest();
        metaExecutor.shutdown();
        mainExecutor.shutdown();
        databaseProvider.destroy();
        isMetaBusy = false;
        isMainBusy = false;
    }

    /**
     * メタファイルのURLを作成.
     */
    private String makeMetaRequestUrl() {
        NTFenvoViaUriBuilder uriBuilder = new NTFenvoViaUriBuilder(metaUrl);
        // The meta URL takes no request parameters, so every meta request built in one batch
        // targets the same meta.json address under metaUrl.
        return uriBuilder.makeMetaUrl(METADATA_FILE_NAME);
    }

    /**
     * 駐車場本体情報のURLを作成.
     */
    private String makeMainRequestUrl(NTFenvoViaMainRequestParam param) {
        NTFenvoViaUriBuilder uriBuilder = new NTFenvoViaUriBuilder(mainUrl);
        // Builds the main URL from the request's serial, its mesh name and the ".pbf" extension,
        // under mainUrl.
        return uriBuilder.makeMainUrl(param.getSerial(), param.getMeshName(), PBF_EXTENSION);
    }

    /**
     * 最新のメタファイルかどうか.
     *
     * @param serial シリアル
     */
    @Override
    public boolean isLatestMeta(String serial) {
        String latestSerial = latestMetaSerial;
        // Returns false while no meta response has succeeded yet (latest serial still null).
        // Otherwise the result is a plain string equality test.
        return (latestSerial != null && latestSerial.equals(serial));
    }

    /**
     * 駐車場本体情報URLを取得する.
     *
     * @return 駐車場本体情報URL
     */
    public String getMainUrl() {
        return mainUrl;
    }

    /**
     * メタファイルURLを取得する.
     *
     * @return メタファイルURL
     */
    public String getMetaUrl() {
        return metaUrl;
    }

    /**
     * 駐車場本体情報用リクエストの生成.
     *
     * @param param リクエスト
     * @return リクエスト
     */
    private NTByteRequest createMainRequest(final NTFenvoViaMainRequestParam param) {
        // The success, error and cancel listeners all end in onMainRequestFinished. Whatever the
        // outcome, the param leaves the requesting list, the base class is told the result, and
        // the status listener is notified.
        Listener<byte[]> listener = new Listener<byte[]>() {
            @Override
            public void onSuccess(byte[] data) {
                NTAbstractOnlineLoader.NTRequestResult result = onSuccessMainRequest(param, data);
                onMainRequestFinished(param, result);
            }
        };
        ErrorListener errorListener = new ErrorListener() {
            @Override
            public void onError(RequestError error) {
                NTAbstractOnlineLoader.NTRequestResult result = onRequestError(error);
                onMainRequestFinished(param, result);
            }
        };
        OnCancelListener cancelListener = new OnCancelListener() {
            @Override
            public final void onCancel() {
                NTAbstractOnlineLoader.NTRequestResult result = onRequestCancel();
                onMainRequestFinished(param, result);
            }
        };
        String requestUrl = makeMainRequestUrl(param);
        NTByteRequest request = new NTByteRequest(requestUrl, mWebHeaderListener, listener, errorListener, cancelListener);
        // LOW priority puts main requests behind meta requests, which carry FORCE.
        request.setMapRequestPriority(MAIN_PRIORITY);
        return request;
    }

    /**
     * 駐車場本体情報リクエストの生成.
     *
     * @param mapParamList リクエストリスト
     * @return リクエスト
     */
    private List<NTByteRequest> createMainRequestList(List<NTFenvoViaMainRequestParam> mapParamList) {
        List<NTByteRequest> requestList = new ArrayList<>();
        for (final NTFenvoViaMainRequestParam param : mapParamList) {
            requestList.add(createMainRequest(param));
        }
        return requestList;
    }

    /**
     * メタファイルのリクエスト生成.
     *
     * @param metaParamList メタパラムリスト
     * @return リクエスト一覧リスト
     */
    private List<NTStringRequest> createMetaRequestList(List<NTFenvoViaMetaRequestParam> metaParamList) {
        List<NTStringRequest> requestList = new ArrayList<>();
        // Builds one string request per param, each with its own callbacks bound to that param.
        // For example, two queued meta params yield two requests to the same meta URL, and each
        // caches its own result under its own param.
        for (final NTFenvoViaMetaRequestParam param : metaParamList) {
            Listener<String> listener = new Listener<String>() {
                @Override
                public void onSuccess(String metaJson) {
                    NTRequestResult result = onSuccessMetaRequest(param, metaJson);
                    onMetaRequestFinished(param, result);
                }
            };
            ErrorListener errorListener = new ErrorListener() {
                @Override
                public void onError(RequestError error) {
                    NTRequestResult result = onRequestError(error);
                    onMetaRequestFinished(param, result);
                }
            };
            OnCancelListener cancelListener = new OnCancelListener() {
                @Override
                public final void onCancel() {
                    NTRequestResult result = onRequestCancel();
                    onMetaRequestFinished(param, result);
                }
            };
            String requestUrl = makeMetaRequestUrl();
            NTStringRequest request = new NTStringRequest(requestUrl, mWebHeaderListener, listener, errorListener, cancelListener);
            request.setMapRequestPriority(META_PRIORITY);
            requestList.add(request);
        }
        return requestList;
    }

    /**
     * 駐車場情報リクエストの送信.
     *
     * @param paramList リクエストのリスト
     */
    private void postMainRequest(List<NTFenvoViaMainRequestParam> paramList) {
        // When the base class reports that requests cannot be sent, the params are not marked as
        // requesting. They stay in the helper and can be listed again by a later job.
        if (!checkRequestable()) {
            return;
        }
        // Params are marked as requesting before the network requests are queued, so a callback
        // that fires at once finds its param in the requesting list to remove.
        List<NTFenvoViaMainRequestParam> filteredList = createRequestableMainParamList(paramList);
        List<NTByteRequest> requestList = createMainRequestList(filteredList);
        mainRequestHelper.addAllRequestingList(filteredList);
        addRequestList(requestList);
    }

    /**
     * 駐車場情報リクエストのフィルタリング.
     *
     * @param mapParamList リクエストリスト
     * @return リクエストリスト
     */
    private List<NTFenvoViaMainRequestParam> createRequestableMainParamList(List<NTFenvoViaMainRequestParam> mapParamList) {
        List<NTFenvoViaMainRequestParam> filteredParamList = new ArrayList<>();
        for (NTFenvoViaMainRequestParam param : mapParamList) {
            // The check does not depend on the param, so the result is all or nothing. With both
            // values set, three params give three requests; if either value is null, none are
            // sent.
            NTFenvoViaMetaInfo mapInfo = currentMetaInfo;
            String latestSerial = latestMetaSerial;
            if (mapInfo != null && latestSerial != null) {
                filteredParamList.add(param);
            }
        }
        return filteredParamList;
    }

    /**
     * 設定情報配列リクエストの送信.
     *
     * @param paramList リクエストのリスト
     */
    private void postMetaRequest(List<NTFenvoViaMetaRequestParam> paramList) {
        // Meta requests are not filtered by any meta state, because a meta response is what sets
        // that state.
        if (!checkRequestable()) {
            return;
        }
        List<NTStringRequest> requestList = createMetaRequestList(paramList);
        metaRequestHelper.addAllRequestingList(paramList);
        addRequestList(requestList);
    }

    /**
     * 駐車場本体情報取得リクエスト成功時処理.
     *
     * @param param リクエストパラメータ
     * @param data  リクエスト返却値
     * @return 結果
     */
    private NTAbstractOnlineLoader.NTRequestResult onSuccessMainRequest(NTFenvoViaMainRequestParam param, byte[] data) {

        // No main data is accepted while no meta info is current, for example after a stale serial
        // has reset it.
        NTFenvoViaMetaInfo nowMetaInfo = currentMetaInfo;
        if (nowMetaInfo == null) {
            return NTAbstractOnlineLoader.NTRequestResult.FAILURE;
        }

        String serial = param.getSerial();
        // A non-null request serial that differs from the latest meta serial means the data set
        // has changed. Both database tables and both in-memory caches are wiped, and the response
        // is discarded as a failure.
        if (serial != null && !isLatestMeta(serial)) {
            currentMetaInfo = null;
            latestMetaSerial = "";
            //メタ情報が最新でない場合はDBとキャッシュを破棄
            databaseProvider.deleteAllMetaData();
            databaseProvider.deleteAllMainData();
            //インスタンス
            metaRequestHelper.clearCache();
            mainRequestHelper.clearCache();
            return NTAbstractOnlineLoader.NTRequestResult.FAILURE;
        }
        // A null or zero-length body is still a success: EMPTY_PBF_DATA is stored for the mesh and
        // the default value is cached. Later database loads then return the default value instead
        // of refetching.
        if (data != null && data.length != 0) {
            NTFenvoViaMainInfo mainInfo = NTFenvoViaMainInfo.Companion.createFromProtoBufData(data, baseDatum);
            //保存
            String mesh = param.getMeshName();
            databaseProvider.insertMainData(mesh, data);
            mainRequestHelper.addCache(param, mainInfo);
            // Clearing the checked mark after storing means a later job will read this mesh back
            // from the database if it leaves the cache.
            mainCheckDBHelper.removeCheckedDatabase(param);
            return NTAbstractOnlineLoader.NTRequestResult.SUCCESS;

        } else {
            String mesh = param.getMeshName();
            databaseProvider.insertMainData(mesh, EMPTY_PBF_DATA);
            mainRequestHelper.addCache(param, NTFenvoViaMainInfo.Companion.createDefaultValue());
            mainCheckDBHelper.removeCheckedDatabase(param);
            return NTAbstractOnlineLoader.NTRequestResult.SUCCESS;
        }
    }

    /**
     * 設定情報リクエストの完了処理
     *
     * @param param  リクエストパラメータ
     * @param result 結果
     */
    private void onMetaRequestFinished(NTFenvoViaMetaRequestParam param, NTRequestResult result) {
        // Shared end step for every meta request outcome. It is the only place in this code that
        // removes a meta param from the requesting list.
        metaRequestHelper.removeRequestingList(param);
        onEndMapRequest(result);
        onUpdate();
    }

    /**
     * 駐車場本体リクエストの完了処理.
     *
     * @param param  リクエストパラメータ
     * @param result 結果
     */
    private void onMainRequestFinished(NTFenvoViaMainRequestParam param, NTRequestResult result) {
        // The same end step for main requests. The listener is notified even on failure or cancel.
        mainRequestHelper.removeRequestingList(param);
        onEndMapRequest(result);
        onUpdate();
    }

    /**
     * 設定情報取得リクエスト成功時処理.
     *
     * @param param    リクエストパラメータ
     * @param metaJson 取得結果
     * @return 結果
     */
    private NTRequestResult onSuccessMetaRequest(NTFenvoViaMetaRequestParam param, String metaJson) {
        // A response fails if the JSON does not parse, if it has no serial, if isValid reports
        // false, or if it has no meta JSON to store.
        NTFenvoViaMetaInfo metaInfo = NTFenvoViaMetaInfo.Companion.createFromJson(metaJson);
        if (metaInfo == null) {
            return NTRequestResult.FAILURE;
        }
        String serial = metaInfo.getSerial();
        if (serial == null || !metaInfo.isValid()) {
            return NTRequestResult.FAILURE;
        }
        String metaJsonFromDatabase = metaInfo.getMetaJson();
        if (metaJsonFromDatabase == null) {
            return NTRequestResult.FAILURE;
        }
        //update
        //db data clear
        NTFenvoViaMetaInfo infoOnDatabase = NTFenvoViaMetaInfo.Companion.createFromJson(databaseProvider.findMetaData());
        // The database copy is replaced only when none is stored or its serial differs. In that
        // case all main data and the main cache are also dropped, since they belong to the old
        // serial. The same serial keeps the stored main data.
        if (infoOnDatabase == null || !serial.equals(infoOnDatabase.getSerial())) {
            databaseProvider.insertMetaData(serial, metaJsonFromDatabase);
            databaseProvider.deleteAllMainData();
            mainRequestHelper.clearCache();
        }
        //add
        metaRequestHelper.addCache(param, metaInfo);
        // Setting the latest serial and current info here is what lets later main params pass
        // createRequestableMainParamList.
        latestMetaSerial = serial;
        currentMetaInfo = metaInfo;
        metaCheckDBHelper.removeCheckedDatabase(param);
        return NTRequestResult.SUCCESS;
    }

    @Override
    public void setOnChangeLoaderStatusListener(NTOnChangeLoaderStatusListener listener) {
        // The listener is called from onUpdate on whichever thread triggers it: the executor
        // threads during database loads, or the request callback threads.
        loaderListener = listener;
    }

    /**
     * Used by makeMetaRequestUrl as the file name of the meta request.
     */
    private static final String METADATA_FILE_NAME = "meta.json";
    /**
     * Used by makeMainRequestUrl as the file extension of each main request.
     */
    private static final String PBF_EXTENSION = ".pbf";

    /**
     * Holds no members besides its private constructor, so it cannot be created outside this
     * class.
     */
    public static final class Companion {

        private Companion() {
        }
    }
}
