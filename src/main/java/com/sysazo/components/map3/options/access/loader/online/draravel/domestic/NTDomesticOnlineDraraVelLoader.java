/*
 * Loads meta and main data for domestic display nodes, keyed by language and mesh, first from the
 * in-memory helpers, then from a local database, then over HTTP. Callers clear the queues in
 * onPreUpdate, fill them through addMetaRequestQueue and addMainRequestQueue, and then call
 * onPostUpdate. onPostUpdate trims the caches to the displayed meshes and passes each kind of
 * fetch to its own single-thread executor. A fetch takes the helper's required list, serves what
 * it can from the database and posts the rest; main requests are sent only for languages whose
 * serial a successful meta response has put into latestMetaSerialMap. Results go to both the
 * database and the helper cache, and each database hit or finished request calls the status
 * listener.
 */
package com.sysazo.components.map3.options.access.loader.online.draravel.domestic;


import android.content.Context;

import text.search.CreativeType;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.INTDraraVelLoader;
import com.sysazo.components.map3.options.access.loader.INTLoaderEvent;
import com.sysazo.components.map3.options.access.loader.common.NTOnChangeLoaderStatusListener;
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderCheckDatabaseHelper;
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderRequestHelper;
import com.sysazo.components.map3.options.access.loader.common.value.draravel.NTDraraVelMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.draravel.NTDraraVelMetaInfo;
import com.sysazo.components.map3.options.access.loader.common.value.draravel.request.NTDraraVelMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.draravel.request.NTDraraVelMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.draravel.request.NTDraraVelMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.draravel.request.NTDraraVelMetaRequestResult;
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader;
import com.sysazo.components.map3.options.access.loader.online.draravel.domestic.database.NTDomesticDraraVelProvider;
import com.sysazo.components.map3.options.access.loader.online.draravel.domestic.internal.NTDraraVelUriBuilder;
import com.sysazo.components.map3.options.access.loader.online.common.NTByteRequest;
import com.sysazo.components.map3.options.access.loader.online.common.NTStringRequest;

import app.network.headers.HeaderProvider;
import app.request.Priority;
import app.request.Request2;
import app.request.RequestQueue;

import net.rentarex.NetworkRequest;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 国内用情報表示ノードローダー.
 */
public final class NTDomesticOnlineDraraVelLoader extends NTAbstractOnlineLoader
        implements INTDraraVelLoader, INTLoaderEvent {
    /**
     * Meta and main params are queued, tracked while in flight and cached through these helpers;
     * only the main helper is given a queue limit, in the constructor.
     */
    private final NTLoaderRequestHelper<NTDraraVelMetaRequestParam, NTDraraVelMetaInfo> metaRequestHelper;
    private final NTLoaderRequestHelper<NTDraraVelMainRequestParam, NTDraraVelMainInfo> mainRequestHelper;

    /**保持している最新のmeta情報のシリアルマップ.*/
    private Map<String, String> latestMetaSerialMap;

    /**Meta情報の取得確認用ヘルパー.*/
    private final NTLoaderCheckDatabaseHelper<NTDraraVelMetaRequestParam> metaCheckDBHelper;

    /**Main情報の取得確認用ヘルパー.*/
    private final NTLoaderCheckDatabaseHelper<NTDraraVelMainRequestParam> mainCheckDBHelper;

    /**データベース.*/
    private final NTDomesticDraraVelProvider databaseProvider;

    /**
     * Base URLs handed to NTDraraVelUriBuilder for every request; baseDatum is passed into both
     * built URLs as well.
     */
    private final String metaUrl;
    private final String mainUrl;
    private final NTDatum baseDatum;

    /**
     * Each executor runs one fetch at a time, and the volatile flag beside it lets fetch*Async
     * skip scheduling while a fetch task is still queued or running.
     */
    private final ExecutorService metaExecutor;
    private volatile boolean isMetaBusy;
    private final ExecutorService mainExecutor;
    private volatile boolean isMainBusy;

    /**メインデータ上限リクエスト数.*/
    private static final int MAX_MAIN_REQUEST_SIZE = 20;

    public static final Companion Companion = new Companion();

    /**
     * Meta and main requests are tagged with separate priority constants through
     * setMapRequestPriority before they are queued.
     */
    private static final Priority META_PRIORITY = Priority.FORCE;
    private static final Priority MAIN_PRIORITY = Priority.HIGH;

    /**
     * May stay null; onUpdate checks it before each notification.
     */
    private NTOnChangeLoaderStatusListener loaderListener;

    /**
     * Meta requests always fetch this file name for a language, and main requests append this
     * extension to the mesh name.
     */
    private static final String METADATA_FILE_NAME = "serial.json";
    private static final String PBF_EXTENSION = ".pbf";
    /**
     * Marker stored in the main table when a mesh response is null or zero-length, so a later
     * database read can tell a stored empty mesh (Arrays.equals match, giving the default info)
     * from a row that is absent (null, which sends the param to the network).
     */
    private static final byte[] EMPTY_PBF_DATA = "empty".getBytes(CreativeType.CHARSET);

    /**
     * 国内情報表示ノードローダー.
     * @param context コンテキスト
     * @param metaUrl METADATA_URL
     * @param mainUrl MAINDATA_URL
     * @param requestHandler リクエストハンドラ
     * @param webHeaderListener ヘッダーリスナー
     * @param baseDatum 座標系
     */
    public NTDomesticOnlineDraraVelLoader(final Context context, final String metaUrl, final String mainUrl
            , final RequestQueue requestHandler, final HeaderProvider webHeaderListener, final NTDatum baseDatum) {
        // The base class keeps the header provider as mWebHeaderListener, which each request built
        // below receives.
        super(context, requestHandler, webHeaderListener);
        this.metaUrl = metaUrl;
        this.mainUrl = mainUrl;
        this.baseDatum = baseDatum;

        metaRequestHelper = new NTLoaderRequestHelper<>();
        mainRequestHelper = new NTLoaderRequestHelper<>();
        // Wrapped in a synchronized map because network callbacks write it while fetch tasks read
        // it through createRequestableMainParamList and isLatestMeta.
        latestMetaSerialMap = Collections.synchronizedMap(new HashMap<>());
        // MAX_MAIN_REQUEST_SIZE (20) is passed only to the main helper; the meta helper keeps
        // whatever its own default is.
        mainRequestHelper.setMaxQueueSize(MAX_MAIN_REQUEST_SIZE);
        metaCheckDBHelper = new NTLoaderCheckDatabaseHelper<>();
        mainCheckDBHelper = new NTLoaderCheckDatabaseHelper<>();

        databaseProvider = new NTDomesticDraraVelProvider(context);

        // Separate single-thread executors let a slow main fetch run without holding up a meta
        // fetch, while fetches of the same kind stay serial.
        metaExecutor = Executors.newSingleThreadExecutor();
        isMetaBusy = false;
        mainExecutor = Executors.newSingleThreadExecutor();
        isMainBusy = false;
    }

    /**
     * メインリクエストを生成.
     * @param param パラメータ
     * @return リクエスト
     */
    private NTByteRequest createMainRequest(final NTDraraVelMainRequestParam param) {
        // All three listeners end in onMainRequestFinished, so the param leaves the requesting
        // list and the listener is notified on success, error or cancel alike.
        final NetworkRequest.Listener<byte[]> successListener =
                new NetworkRequest.Listener<byte[]>() {
                    @Override
                    public void onSuccess(final byte[] response) {
                        NTRequestResult result = onSuccessMainRequest(param, response);
                        onMainRequestFinished(param, result);
                    }
                };
        final NetworkRequest.ErrorListener errorListener = new NetworkRequest.ErrorListener() {
            @Override
            public void onError(final VolleyError error) {
                NTRequestResult result = onRequestError(error);
                onMainRequestFinished(param, result);
            }
        };
        final Request2.OnCancelListener cancelListener = new Request2.OnCancelListener() {
            @Override
            public void onCancel() {
                NTRequestResult result = onRequestCancel();
                onMainRequestFinished(param, result);
            }
        };
        // The URL combines mainUrl, baseDatum, the param's language, serial and mesh name, and
        // PBF_EXTENSION.
        String requestUrl = makeMainRequestUrl(param);
        final NTByteRequest request = new NTByteRequest(requestUrl,
                mWebHeaderListener, successListener, errorListener, cancelListener);
        request.setMapRequestPriority(MAIN_PRIORITY);
        return request;
    }

    /**
     * メインリクエストリストを生成.
     * @param paramList パラメータリスト
     * @return リクエストリスト
     */
    private List<NTByteRequest> createMainRequestList(final List<NTDraraVelMainRequestParam> paramList) {
        // Builds one request per param, in the order of the list.
        List<NTByteRequest> requests = new ArrayList<>();
        for (NTDraraVelMainRequestParam param : paramList) {
            NTByteRequest request = createMainRequest(param);
            requests.add(request);
        }
        return requests;
    }

    /**
     * メタリクエストリスト生成.
     * @param paramList パラメータリスト
     * @return リクエストリスト
     */
    private List<NTStringRequest> createMetaRequestList(final List<NTDraraVelMetaRequestParam> paramList) {
        List<NTStringRequest> requests = new ArrayList<>();
        for (NTDraraVelMetaRequestParam param : paramList) {
            // Every param gets its own listener instances that capture it, so each callback
            // updates the entry for the request that finished.
            final NetworkRequest.Listener<String> successMetaListener =
                    new NetworkRequest.Listener<String>() {
                        @Override
                        public void onSuccess(final String response) {
                            NTRequestResult result = onSuccessMetaRequest(param, response);
                            onMetaRequestFinished(param, result);
                        }
                    };
            final NetworkRequest.ErrorListener errorMetaListener = new NetworkRequest.ErrorListener() {
                @Override
                public void onError(final VolleyError error) {
                    NTRequestResult result = onRequestError(error);
                    onMetaRequestFinished(param, result);
                }
            };
            final Request2.OnCancelListener cancelMetaListener = new Request2.OnCancelListener() {
                @Override
                public void onCancel() {
                    NTRequestResult result = onRequestCancel();
                    onMetaRequestFinished(param, result);
                }
            };

            String requestUrl = makeMetaRequestUrl(param);
            final NTStringRequest request = new NTStringRequest(requestUrl,
                    mWebHeaderListener, successMetaListener, errorMetaListener, cancelMetaListener);
            // Meta responses are parsed as a String, while main responses stay raw bytes for
            // protobuf parsing.
            request.setMapRequestPriority(META_PRIORITY);
            requests.add(request);
        }
        return requests;
    }

    /**
     * メタ情報と対応しているメインパラメータを生成.
     * @param paramList パラメータリスト
     * @return リクエストリスト
     */
    private List<NTDraraVelMainRequestParam> createRequestableMainParamList(final List<NTDraraVelMainRequestParam> paramList) {
        List<NTDraraVelMainRequestParam> requestableParamList = new ArrayList<>();
        for (NTDraraVelMainRequestParam param : paramList) {
            // A language with no serial in latestMetaSerialMap is skipped for this round; with the
            // map holding only "ja", a list of "ja" and "en" params keeps only "ja".
            if (!latestMetaSerialMap.containsKey(param.getLang())) {
                continue;
            }
            requestableParamList.add(param);
        }
        return requestableParamList;
    }

    /**
     * メインデータを取得.
     */
    private void fetchMainData() {
        // リクエストリストを生成.
        List<NTDraraVelMainRequestParam> paramList = mainRequestHelper.createRequireRequestList();
        if (paramList.isEmpty()) {
            return;
        }
        // DBから読み込み.
        paramList = loadMainRequest(paramList);
        // Empty when the database answered every param, so no request is posted.
        if (paramList.isEmpty()) {
            return;
        }
        // リクエストを開始.
        postMainRequest(paramList);
    }

    /**
     * メインデータ読み込みを非同期で読み込む.
     */
    private void fetchMainDataAsync() {
        // A second onPostUpdate during a running fetch returns here without scheduling another
        // task.
        if (isMainBusy) {
            return;
        }

        // After onDestroy the executor is shut down and nothing is scheduled; without this check
        // execute would be rejected.
        if (!mainExecutor.isShutdown()) {
            isMainBusy = true;
            mainExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    fetchMainData();
                    // Cleared only after fetchMainData returns; the posted requests may still be
                    // in flight at that point.
                    isMainBusy = false;
                }
            });
        }
    }

    /**
     * メタデータを取得.
     */
    private void fetchMetaData() {
        // リクエストリストを生成.
        List<NTDraraVelMetaRequestParam> paramList = metaRequestHelper.createRequireRequestList();
        if (paramList.isEmpty()) {
            return;
        }
        // DBから読み込み.
        paramList = loadMetaRequest(paramList);
        // Empty when every meta param was answered from the database.
        if (paramList.isEmpty()) {
            return;
        }
        // リクエストを開始.
        postMetaRequest(paramList);
    }

    /**
     * メタデータを非同期で取得する.
     */
    private void fetchMetaDataAsync() {
        // Same guard and scheduling pattern as fetchMainDataAsync, using the meta executor and
        // flag.
        if (isMetaBusy) {
            return;
        }

        if (!metaExecutor.isShutdown()) {
            isMetaBusy = true;
            metaExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    fetchMetaData();
                    isMetaBusy = false;
                }
            });
        }
    }

    /**
     * メインパラメータとメインDBを利用して、必要なメインパラメータを抽出.
     * @param paramList メインパラメータリスト
     * @return メインパラメータリスト
     */
    private List<NTDraraVelMainRequestParam> loadMainRequest(final List<NTDraraVelMainRequestParam> paramList) {
        List<NTDraraVelMainRequestParam> loadedParamList = new ArrayList<>();
        for (NTDraraVelMainRequestParam param : paramList) {
            NTDraraVelMainInfo info = null;
            // The database is read at most once per param until mainCheckDBHelper is cleared for
            // it; a param already marked skips the lookup and goes to the network list.
            if (!mainCheckDBHelper.isCheckedData(param)) {
                byte[] dbResult = databaseProvider.findMainData(param.getLang(), param.getMeshName());
                if (dbResult != null) {
                    // A row holding the marker means the server returned no data earlier, so a
                    // default info is cached instead of parsing protobuf.
                    if (Arrays.equals(dbResult, EMPTY_PBF_DATA)) {
                        info = NTDraraVelMainInfo.Companion.createDefaultValue();
                    } else {
                        info = NTDraraVelMainInfo.Companion.createFromProtoBufData(dbResult);
                    }
                }
            }

            // A database hit is cached and reported through onUpdate, and is not marked as
            // checked, so it is never requested over the network.
            if (info != null) {
                mainRequestHelper.addCache(param, info);
                onUpdate();
                continue;
            }
            // Marked before posting so a second fetch for the same param goes straight to the
            // network without another database read.
            mainCheckDBHelper.addCheckedDatabase(param);
            loadedParamList.add(param);
        }
        return loadedParamList;
    }

    /**
     * メタパラメータとメタDBを利用して、必要なメタパラメータを抽出.
     * @param paramList メタパラメータリスト
     * @return メタパラメータリスト
     */
    private List<NTDraraVelMetaRequestParam> loadMetaRequest(final List<NTDraraVelMetaRequestParam> paramList) {
        List<NTDraraVelMetaRequestParam> requestParamList = new ArrayList<>();
        for (NTDraraVelMetaRequestParam param : paramList) {
            NTDraraVelMetaInfo metaInfo = null;
            // Only params whose serial equals "" and which have not been marked yet read the
            // stored JSON; createFromJson returning null, as for a missing row, sends the param to
            // the network.
            if ("".equals(param.getSerial()) && !metaCheckDBHelper.isCheckedData(param)) {
                String metaData = databaseProvider.findMetaData(param.getLang());
                metaInfo = NTDraraVelMetaInfo.Companion.createFromJson(metaData);
            }
            if (metaInfo != null) {
                metaRequestHelper.addCache(param, metaInfo);
                onUpdate();
                continue;
            }
            metaCheckDBHelper.addCheckedDatabase(param);
            requestParamList.add(param);
        }
        return requestParamList;
    }

    /**
     * MainパラメータからmainURLを生成.
     * @param param メインパラメータ
     * @return メインURL
     */
    private String makeMainRequestUrl(final NTDraraVelMainRequestParam param) {
        // A new builder is made per call, so requests share no builder state.
        NTDraraVelUriBuilder uriBuilder = new NTDraraVelUriBuilder(mainUrl);
        return uriBuilder.makeMainUrl(baseDatum, param.getLang(), param.getSerial(), param.getMeshName(), PBF_EXTENSION);
    }

    /**
     * MetaパラメータからmetaURLを生成.
     * @param param メタパラメータ
     * @return メタURL
     */
    private String makeMetaRequestUrl(final NTDraraVelMetaRequestParam param) {
        NTDraraVelUriBuilder uriBuilder = new NTDraraVelUriBuilder(metaUrl);
        return uriBuilder.makeMetaUrl(baseDatum, param.getLang(), METADATA_FILE_NAME);
    }

    /**
     * メインリクエストが終了した時に行う処理.
     * @param param リクエストパラメータ
     * @param result リクエスト結果
     */
    private void onMainRequestFinished(final NTDraraVelMainRequestParam param,
                                       final NTRequestResult result) {
        // Removal from the requesting list comes first, so params can be sent again, before the
        // base class is told the outcome and the listener is fired.
        mainRequestHelper.removeRequestingList(param);
        super.onEndMapRequest(result);
        onUpdate();
    }

    /**
     * メタリクエストが終了した時に行う処理.
     * @param param リクエストパラメータ
     * @param result リクエスト結果
     */
    private void onMetaRequestFinished(final NTDraraVelMetaRequestParam param,
                                       final NTRequestResult result) {
        // Same ending as the main path, on the meta helper.
        metaRequestHelper.removeRequestingList(param);
        super.onEndMapRequest(result);
        onUpdate();
    }

    /**
     * メインリクエストが正常に結果を返した時に行う処理.
     * @param param リクエストパラメータ
     * @param response レスポンス
     * @return リクエスト結果
     */
    private NTRequestResult onSuccessMainRequest(final NTDraraVelMainRequestParam param, final byte[] response) {
        // isLatestMeta is given the param's serial, so this fails when the language has no serial
        // recorded or the request was made under another serial. In that case the meta and main DB
        // rows for the language and both whole in-memory caches are dropped, and the response is
        // discarded as a failure.
        String langSerial = param.getSerial();
        if (!isLatestMeta(param.getLang(), langSerial)) {
            latestMetaSerialMap.remove(param.getLang());
            databaseProvider.deleteMetaDataDatabase(param.getLang());
            databaseProvider.deleteMainDataDatabase(param.getLang());
            metaRequestHelper.clearCache();
            mainRequestHelper.clearCache();
            return NTRequestResult.FAILURE;
        }

        // A null or zero-length body is stored as EMPTY_PBF_DATA and cached as the default info,
        // so the mesh still counts as loaded.
        if (response == null || response.length == 0) {
            databaseProvider.insertMainData(param.getLang(), param.getMeshName(), EMPTY_PBF_DATA);
            mainRequestHelper.addCache(param, NTDraraVelMainInfo.Companion.createDefaultValue());
            mainCheckDBHelper.removeCheckedDatabase(param);
            return NTRequestResult.SUCCESS;
        }

        // Parsed before the raw bytes are written, and the same bytes are what loadMainRequest
        // later reads back.
        NTDraraVelMainInfo info = NTDraraVelMainInfo.Companion.createFromProtoBufData(response);
        databaseProvider.insertMainData(param.getLang(), param.getMeshName(), response);
        mainRequestHelper.addCache(param, info);
        // Unmarking lets a later load read this freshly written row from the database.
        mainCheckDBHelper.removeCheckedDatabase(param);
        return NTRequestResult.SUCCESS;
    }

    /**
     * メタリクエストが正常に結果を返した時に行う処理.
     * @param param リクエストパラメータ
     * @param response レスポンス
     * @return リクエスト結果
     */
    private NTRequestResult onSuccessMetaRequest(final NTDraraVelMetaRequestParam param, final String response) {
        // A response is rejected when it fails to parse, has no serial, fails isValid or yields no
        // meta JSON; no state changes then, apart from the base class and listener calls in
        // onMetaRequestFinished.
        NTDraraVelMetaInfo metaInfo = NTDraraVelMetaInfo.Companion.createFromJson(response);
        if (metaInfo == null || metaInfo.getSerial() == null || !metaInfo.isValid()) {
            return NTRequestResult.FAILURE;
        }
        String metaJson = metaInfo.getMetaJson();
        if (metaJson == null) {
            return NTRequestResult.FAILURE;
        }
        // Stored serial "A" and received serial "B", or no stored row, replace the meta row,
        // delete every main row for the language and clear the whole main cache, so meshes from
        // the old serial are not reused; an equal serial keeps them.
        NTDraraVelMetaInfo dbInfo = NTDraraVelMetaInfo.Companion.createFromJson(databaseProvider.findMetaData(param.getLang()));
        if (dbInfo == null || !metaInfo.getSerial().equals(dbInfo.getSerial())) {
            databaseProvider.deleteMetaDataDatabase(param.getLang());
            databaseProvider.insertMetaData(param.getLang(), metaInfo.getSerial(), metaJson);
            databaseProvider.deleteMainDataDatabase(param.getLang());
            mainRequestHelper.clearCache();
        }
        // Recording the serial here is what lets createRequestableMainParamList and isLatestMeta
        // pass main params for this language.
        metaRequestHelper.addCache(param, metaInfo);
        latestMetaSerialMap.put(param.getLang(), metaInfo.getSerial());
        metaCheckDBHelper.removeCheckedDatabase(param);
        return NTRequestResult.SUCCESS;
    }

    /**
     * メインリクエストを開始.
     * @param paramList パラメータ
     */
    private void postMainRequest(List<NTDraraVelMainRequestParam> paramList) {
        // Skips posting when checkRequestable returns false; the params were already marked as
        // checked in loadMainRequest.
        if (!checkRequestable()) {
            return;
        }
        // リクエスト可能なパラメータを抽出.
        paramList = createRequestableMainParamList(paramList);
        // リクエスト生成.
        List<NTByteRequest> requestList = createMainRequestList(paramList);
        // リクエストリストに登録.
        mainRequestHelper.addAllRequestingList(paramList);
        // リクエスト開始.
        addRequestList(requestList);
    }

    /**
     * メタリクエストを開始.
     * @param paramList パラメータリスト
     */
    private void postMetaRequest(final List<NTDraraVelMetaRequestParam> paramList) {
        // Same gate as the main path, but meta params are not filtered by serial.
        if (!checkRequestable()) {
            return;
        }
        // リクエスト生成.
        List<NTStringRequest> requestList = createMetaRequestList(paramList);
        // リクエストリストに登録.
        metaRequestHelper.addAllRequestingList(paramList);
        // リクエスト開始.
        addRequestList(requestList);
    }

    /**
     * Called from callbacks and fetch tasks, so the listener can be invoked off the thread that
     * registered it.
     */
    private void onUpdate() {
        if (loaderListener != null) {
            loaderListener.onChangeStatus();
        }
    }

    /**
     * Exposes the base URLs as given to the constructor.
     */
    public String getMainUrl() {
        return mainUrl;
    }

    public String getMetaUrl() {
        return metaUrl;
    }

    public static final class Companion {
        private Companion() {}
    }


    //*****************************************************************
    // 親クラスのメソッド
    //*****************************************************************

    @Override
    public boolean addMetaRequestQueue(final NTDraraVelMetaRequestParam param) {
        // Result is whatever the helper reports for queueing this param.
        return metaRequestHelper.addRequestQueue(param);
    }

    @Override
    public boolean addMainRequestQueue(final NTDraraVelMainRequestParam param) {
        // The main queue is limited by MAX_MAIN_REQUEST_SIZE set in the constructor.
        return mainRequestHelper.addRequestQueue(param);
    }

    @Override
    public NTDraraVelMetaRequestResult getMetaCacheData(final NTDraraVelMetaRequestParam param) {
        NTDraraVelMetaInfo info = metaRequestHelper.getCacheData(param);
        // Returns null when the helper holds no info for this param, otherwise pairs the param
        // with its cached info.
        return info != null ? new NTDraraVelMetaRequestResult(param, info) : null;
    }

    @Override
    public NTDraraVelMainRequestResult getMainCacheData(final NTDraraVelMainRequestParam param) {
        NTDraraVelMainInfo info = mainRequestHelper.getCacheData(param);
        return info != null ? new NTDraraVelMainRequestResult(param, info) : null;
    }

    /**
     * 引数の値が最新のmetaデータと比較し、一致するか判断.
     * @param lang 言語
     * @param value 比較する値
     * @return 等しければtrue
     */
    @Override
    public boolean isLatestMeta(final String lang, final String value) {
        // Compares the given value with the serial recorded from the last accepted meta response:
        // with {"ja": "123"}, ("ja", "123") gives true, while ("ja", "124") and ("en", "123") give
        // false.
        if (latestMetaSerialMap.isEmpty() || !latestMetaSerialMap.containsKey(lang)) {
            return false;
        }
        return Objects.equals(value, latestMetaSerialMap.get(lang));
    }

    @Override
    public void clearCache() {
        // Only the database tables are emptied; helper caches and latestMetaSerialMap keep their
        // contents.
        databaseProvider.deleteAllMetaData();
        databaseProvider.deleteAllMainData();
    }

    @Override
    public void onPause() {
        // Defers to the base class's cancelRequest; the executors and caches are untouched.
        cancelRequest();
    }

    @Override
    public void onDestroy() {
        // Requests are torn down and both executors shut down before the database is released; the
        // flags are reset so the state reads idle, and later fetch*Async calls stop at the
        // isShutdown check.
        destroyRequest();
        metaExecutor.shutdown();
        mainExecutor.shutdown();
        databaseProvider.destroy();

        isMetaBusy = false;
        isMainBusy = false;
    }

    @Override
    public void onPostUpdate(final String[] displayMesh) {
        // Both caches are reduced to the displayed meshes before any fetch is scheduled.
        metaRequestHelper.reductionCache(displayMesh);
        mainRequestHelper.reductionCache(displayMesh);
        // Meta fetching is scheduled whenever its queue has entries, independent of the main
        // queue; main fetching follows only if the main queue is non-empty.
        if (metaRequestHelper.getRequestQueueCount() != 0) {
            fetchMetaDataAsync();
        }
        if (mainRequestHelper.getRequestQueueCount() == 0) {
            return;
        }
        fetchMainDataAsync();
    }

    @Override
    public void onPreUpdate() {
        // Emptied at the start of each update cycle, so only params added before the next
        // onPostUpdate are fetched.
        metaRequestHelper.clearRequestQueue();
        mainRequestHelper.clearRequestQueue();
    }

    @Override
    public void setOnChangeLoaderStatusListener(final NTOnChangeLoaderStatusListener listener) {
        // Replaces any earlier listener; null turns notifications off.
        loaderListener = listener;
    }

}
