/*
 * Loads road width meta data and per-mesh main data, first from a local database and otherwise
 * over the network, and keeps results in the caches of two request helpers that getMetaCacheData
 * and getMainCacheData read. Callers queue params with the add methods. onPreUpdate empties the
 * queues; onPostUpdate trims the caches to the displayed meshes and schedules a fetch pass on one
 * of two single-thread executors. A pass checks the database, then posts network requests whose
 * callbacks store results, update the database and notify the status listener. Main requests are
 * posted only after a network meta response has been accepted, because main payloads are decrypted
 * with a key derived from the current meta's identifier. A new meta serial wipes all stored main
 * data.
 */
package com.sysazo.components.map3.options.access.loader.online.roadwidth;

import kotlin.jvm.internal.Intrinsics;

import app.map.layer.CommonUtils;

import android.content.Context;

import kotlin.text.Charsets;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.INTLoaderEvent;
import com.sysazo.components.map3.options.access.loader.INTRoadWidthLoader;
import com.sysazo.components.map3.options.access.loader.common.NTOnChangeLoaderStatusListener;
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderCheckDatabaseHelper;
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderRequestHelper;
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.NTRoadWidthMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.NTRoadWidthMetaInfo;
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request.NTRoadWidthMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request.NTRoadWidthMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request.NTRoadWidthMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request.NTRoadWidthMetaRequestResult;
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader;
import com.sysazo.components.map3.options.access.loader.online.common.NTByteRequest;
import com.sysazo.components.map3.options.access.loader.online.common.NTStringRequest;
import com.sysazo.components.map3.options.access.loader.online.roadwidth.database.NTRoadWidthProvider;
import com.sysazo.components.map3.options.access.loader.online.roadwidth.internal.NTRoadWidthUriBuilder;
import com.sysazo.components.map3.render.ndk.NTNvDigestUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import net.rentarex.NetworkRequest;

import errors.RequestError;

import request.BaseRequest;
import app.request.Priority;
import app.request.RequestQueue;

import app.network.headers.HeaderProvider;



public final class NTOnlineRoadWidthLoader extends NTAbstractOnlineLoader implements INTRoadWidthLoader, INTLoaderEvent {
    public static final Companion Companion = new Companion(null);
    private static final String METADATA_FILE_NAME = "metadata.json";
    private static final String PBF_EXTENSION = ".pbf";
    private static final Priority META_PRIORITY = Priority.FORCE;
    private static final Priority MAIN_PRIORITY = Priority.LOW;
    /**
     * Marker stored in the database for a mesh whose network response was null or empty;
     * loadMainRequest compares stored bytes against it and yields a default value instead of
     * parsing.
     */
    private static final byte[] EMPTY_PBF_DATA;
    private static final int MAX_MAIN_REQUEST_SIZE = 20;
    private final String metaUrl;
    private final String mainUrl;
    private final NTLoaderRequestHelper<NTRoadWidthMetaRequestParam, NTRoadWidthMetaInfo> metaRequestHelper;
    private final NTLoaderRequestHelper<NTRoadWidthMainRequestParam, NTRoadWidthMainInfo> mainRequestHelper;
    private final NTLoaderCheckDatabaseHelper<NTRoadWidthMetaRequestParam> metaCheckDBHelper;
    private final NTLoaderCheckDatabaseHelper<NTRoadWidthMainRequestParam> mainCheckDBHelper;
    private final NTRoadWidthProvider databaseProvider;
    private final ExecutorService metaExecutor;
    /**
     * Set before a meta pass is submitted and cleared in that pass's finally block, so calls made
     * while a pass is pending return without scheduling another; volatile because the executor
     * thread writes it and the caller's thread reads it.
     */
    private volatile boolean isMetaBusy;
    private final ExecutorService mainExecutor;
    private volatile boolean isMainBusy;
    /**
     * Set from a database hit or an accepted network meta response, and nulled when decrypting a
     * main payload fails; main requests and decryption both need it.
     */
    private NTRoadWidthMetaInfo currentMetaInfo;
    /**
     * Set only by an accepted network meta response, not by a database hit, so main requests wait
     * until the network meta has arrived; isLatestMeta compares against it.
     */
    private String latestMetaSerial;
    private final NTDatum baseDatum;
    private NTOnChangeLoaderStatusListener loaderListener;

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Bit 32 of mask chooses NTDatum.TOKYO in place of the given datum: mask 32 gives TOKYO
     * whatever baseDatum is, mask 0 keeps baseDatum.
     */
    public NTOnlineRoadWidthLoader(Context context, String metaUrl, String mainUrl, RequestQueue requestQueue, HeaderProvider headerProvider, NTDatum baseDatum, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, metaUrl, mainUrl, requestQueue, headerProvider, (mask & 32) != 0 ? NTDatum.TOKYO : baseDatum);
    }

    public NTOnlineRoadWidthLoader(Context context, String metaUrl, String mainUrl, RequestQueue requestHandler, HeaderProvider webHeaderListener, NTDatum baseDatum) {
        super(context, requestHandler, webHeaderListener);
        this.metaUrl = metaUrl;
        this.mainUrl = mainUrl;
        this.baseDatum = baseDatum;
        this.metaRequestHelper = new NTLoaderRequestHelper();
        this.mainRequestHelper = new NTLoaderRequestHelper();
        // Only the main helper gets a queue size limit, 20.
        this.mainRequestHelper.setMaxQueueSize(20);
        this.metaCheckDBHelper = new NTLoaderCheckDatabaseHelper<>();
        this.mainCheckDBHelper = new NTLoaderCheckDatabaseHelper();
        this.databaseProvider = new NTRoadWidthProvider(context);
        // Separate single-thread executors let meta and main passes run independently while each
        // kind runs one pass at a time.
        ExecutorService metaService = Executors.newSingleThreadExecutor();
        this.metaExecutor = metaService;
        this.isMetaBusy = false;
        ExecutorService mainService = Executors.newSingleThreadExecutor();
        this.mainExecutor = mainService;
        this.isMainBusy = false;
    }

    /**
     * A param reaches the database only when its serial is empty and it has not been checked
     * before; otherwise, or on a miss, it is marked checked and returned for a network request, so
     * a repeat pass for the same param goes straight to the network.
     */
    private final List<NTRoadWidthMetaRequestParam> loadMetaRequest(List<NTRoadWidthMetaRequestParam> metaParamList) {
        List<NTRoadWidthMetaRequestParam> requestParamList = new ArrayList<>();
        for (NTRoadWidthMetaRequestParam param : metaParamList) {
            NTRoadWidthMetaInfo metaInfo = null;
            // Example: a param with serial "" seen for the first time reads the stored meta; a
            // param with a non-empty serial skips the database.
            if (Intrinsics.areEqual(param.getSerial(), "") && !this.metaCheckDBHelper.isCheckedData(param)) {
                metaInfo = NTRoadWidthMetaInfo.Companion.createFromJson(this.databaseProvider.findMetaData());
            }
            if (metaInfo != null) {
                this.metaRequestHelper.addCache(param, metaInfo);
                this.currentMetaInfo = metaInfo;
                onUpdate();
            } else {
                this.metaCheckDBHelper.addCheckedDatabase(param);
                requestParamList.add(param);
            }
        }
        return requestParamList;
    }

    /**
     * Unchecked params are looked up in the database by mesh name; hits are cached and announced
     * through onUpdate, while misses and unusable rows are marked checked and returned for
     * download.
     */
    private final List<NTRoadWidthMainRequestParam> loadMainRequest(List<NTRoadWidthMainRequestParam> mainParamList) {
        List<NTRoadWidthMainRequestParam> requestParamList = new ArrayList<>();
        for (NTRoadWidthMainRequestParam param : mainParamList) {
            boolean isCheckedRequest = this.mainCheckDBHelper.isCheckedData(param);
            NTRoadWidthMainInfo mainInfo = null;
            if (!isCheckedRequest) {
                byte[] findData = this.databaseProvider.findMainData(param.getMeshName());
                if (findData != null) {
                    // Arrays.equals compares contents, so any stored row holding exactly the
                    // marker bytes becomes a default value without parsing.
                    if (Arrays.equals(findData, EMPTY_PBF_DATA)) {
                        mainInfo = NTRoadWidthMainInfo.Companion.createDefaultValue();
                    } else {
                        mainInfo = NTRoadWidthMainInfo.Companion.createFromProtoBufData(findData, this.baseDatum);
                    }
                    // A stored row that cannot be parsed is deleted, and the param falls through
                    // to the network request list below.
                    if (mainInfo == null) {
                        this.databaseProvider.deleteMainDataDatabase(param.getMeshName());
                    }
                }
            }
            if (mainInfo != null) {
                this.mainRequestHelper.addCache(param, mainInfo);
                onUpdate();
            } else {
                this.mainCheckDBHelper.addCheckedDatabase(param);
                requestParamList.add(param);
            }
        }
        return requestParamList;
    }

    private final String makeMainRequestUrl(NTRoadWidthMainRequestParam param) {
        // A fresh builder is made for each URL from mainUrl, the param's serial and mesh name, and
        // the .pbf extension.
        return new NTRoadWidthUriBuilder(this.mainUrl).makeMainUrl(param.getSerial(), param.getMeshName(), ".pbf");
    }

    private final String makeMetaRequestUrl() {
        // The URL depends only on metaUrl and the fixed file name, so every meta param requests
        // the same resource.
        return new NTRoadWidthUriBuilder(this.metaUrl).makeMetaUrl(METADATA_FILE_NAME);
    }

    /**
     * Returns either every param or none: the check does not depend on the param and passes only
     * when both currentMetaInfo and latestMetaSerial are set.
     */
    private final List<NTRoadWidthMainRequestParam> createRequestableMainParamList(List<NTRoadWidthMainRequestParam> list) {
        List<NTRoadWidthMainRequestParam> requestParamList = new ArrayList<>();
        for (NTRoadWidthMainRequestParam param : list) {
            if (this.currentMetaInfo != null && this.latestMetaSerial != null) {
                requestParamList.add(param);
            }
        }
        return requestParamList;
    }

    private final List<NTStringRequest> createMetaRequestList(List<NTRoadWidthMetaRequestParam> paramList) {
        List requestList = new ArrayList();
        // Each param gets its own listeners capturing it; success, error and cancel all end in
        // onMetaRequestFinished, so the param leaves the requesting list whatever the outcome.
        for (final NTRoadWidthMetaRequestParam param : paramList) {
            NetworkRequest.SuccessListener<String> listener = new NetworkRequest.SuccessListener<String>() {
                @Override
                public void onSuccess(String metaJson) {
                    NTAbstractOnlineLoader.NTRequestResult result = NTOnlineRoadWidthLoader.this.onSuccessMetaRequest(param, metaJson);
                    NTOnlineRoadWidthLoader.this.onMetaRequestFinished(param, result);
                }
            };
            NetworkRequest.ErrorListener errorListener = new NetworkRequest.ErrorListener() {
                @Override
                public void onError(RequestError error) {
                    NTAbstractOnlineLoader.NTRequestResult result = NTOnlineRoadWidthLoader.this.onRequestError(error);
                    NTOnlineRoadWidthLoader loader = NTOnlineRoadWidthLoader.this;
                    NTRoadWidthMetaRequestParam metaParam = param;
                    loader.onMetaRequestFinished(metaParam, result);
                }
            };
            BaseRequest.OnCancelListener cancelListener = new BaseRequest.OnCancelListener() {
                @Override
                public final void onCancel() {
                    NTAbstractOnlineLoader.NTRequestResult result = NTOnlineRoadWidthLoader.this.onRequestCancel();
                    NTOnlineRoadWidthLoader loader = NTOnlineRoadWidthLoader.this;
                    NTRoadWidthMetaRequestParam metaParam = param;
                    loader.onMetaRequestFinished(metaParam, result);
                }
            };
            NTStringRequest req = new NTStringRequest(makeMetaRequestUrl(), this.mWebHeaderListener, listener, errorListener, cancelListener);
            // Meta requests use FORCE priority, main requests LOW, so meta is preferred when both
            // are queued.
            req.setMapRequestPriority(META_PRIORITY);
            requestList.add(req);
        }
        return requestList;
    }

    private final List<NTByteRequest> createMainRequestList(final List<NTRoadWidthMainRequestParam> paramList) {
        List requestList = new ArrayList();
        // Same listener pattern as the meta requests, ending in onMainRequestFinished for every
        // outcome.
        for (final NTRoadWidthMainRequestParam param : paramList) {
            NetworkRequest.SuccessListener<byte[]> listener = new NetworkRequest.SuccessListener<byte[]>() {
                @Override
                public void onSuccess(byte[] pbfData) {
                    NTAbstractOnlineLoader.NTRequestResult result = NTOnlineRoadWidthLoader.this.onSuccessMainRequest(param, pbfData);
                    NTOnlineRoadWidthLoader.this.onMainRequestFinished(param, result);
                }
            };
            NetworkRequest.ErrorListener errorListener = new NetworkRequest.ErrorListener() {
                @Override
                public void onError(RequestError error) {
                    NTAbstractOnlineLoader.NTRequestResult result = NTOnlineRoadWidthLoader.this.onRequestError(error);
                    NTOnlineRoadWidthLoader loader = NTOnlineRoadWidthLoader.this;
                    NTRoadWidthMainRequestParam mainParam = param;
                    loader.onMainRequestFinished(mainParam, result);
                }
            };
            BaseRequest.OnCancelListener cancelListener = new BaseRequest.OnCancelListener() {
                @Override
                public final void onCancel() {
                    NTAbstractOnlineLoader.NTRequestResult result = NTOnlineRoadWidthLoader.this.onRequestCancel();
                    NTOnlineRoadWidthLoader loader = NTOnlineRoadWidthLoader.this;
                    NTRoadWidthMainRequestParam mainParam = param;
                    loader.onMainRequestFinished(mainParam, result);
                }
            };
            NTByteRequest request = new NTByteRequest(makeMainRequestUrl(param), this.mWebHeaderListener, listener, errorListener, cancelListener);
            request.setMapRequestPriority(MAIN_PRIORITY);
            requestList.add(request);
        }
        return requestList;
    }

    /**
     * Rejects a response that fails to parse, has no serial, is invalid or has no meta JSON.
     * Otherwise it compares the serial with the stored meta: stored S1 with response S2 replaces
     * the stored meta and wipes stored main data and the main cache, while response S1 keeps them.
     * It then caches the meta, records the serial and unmarks the param so a later pass may read
     * the database again.
     */
    private final NTAbstractOnlineLoader.NTRequestResult onSuccessMetaRequest(NTRoadWidthMetaRequestParam param, String json) {
        NTRoadWidthMetaInfo.Companion companion = NTRoadWidthMetaInfo.Companion;
        NTRoadWidthMetaInfo info = companion.createFromJson(json);
        if ((info != null ? info.getSerial() : null) == null || !info.isValid()) {
            return NTAbstractOnlineLoader.NTRequestResult.FAILURE;
        }
        String metaJson = info.getMetaJson();
        if (metaJson == null) {
            return NTAbstractOnlineLoader.NTRequestResult.FAILURE;
        }
        NTRoadWidthMetaInfo dataBaseMetaInfo = companion.createFromJson(this.databaseProvider.findMetaData());
        boolean isSameSerial = false;
        if (dataBaseMetaInfo != null && Intrinsics.areEqual(info.getSerial(), dataBaseMetaInfo.getSerial())) {
            isSameSerial = true;
        }
        if (!isSameSerial) {
            // stored meta is missing or outdated, so the cached main data no longer fits it
            this.databaseProvider.insertMetaData(info.getSerial(), metaJson);
            this.databaseProvider.deleteAllMainData();
            this.mainRequestHelper.clearCache();
        }
        this.metaRequestHelper.addCache(param, info);
        this.latestMetaSerial = info.getSerial();
        this.currentMetaInfo = info;
        this.metaCheckDBHelper.removeCheckedDatabase(param);
        return NTAbstractOnlineLoader.NTRequestResult.SUCCESS;
    }

    /**
     * Non-empty payloads are decrypted with AES-CBC using a token derived from the current meta's
     * identifier. A decryption failure resets all meta and main state, a parse failure returns
     * FAILURE without storing anything, and a null or zero-length payload is stored as the empty
     * marker and counted as SUCCESS.
     */
    private final NTAbstractOnlineLoader.NTRequestResult onSuccessMainRequest(NTRoadWidthMainRequestParam param, byte[] pbfData) {
        NTRoadWidthMetaInfo metaInfo = this.currentMetaInfo;
        if (metaInfo == null) {
            return NTAbstractOnlineLoader.NTRequestResult.FAILURE;
        }
        if (pbfData != null) {
            if (!(pbfData.length == 0)) {
                String token = NTNvDigestUtil.encrypt(metaInfo.getIdentifier());
                byte[] decryptAesCbc = null;
                try {
                    decryptAesCbc = CommonUtils.decryptAesCbc(pbfData, token);
                } catch (Exception e) {
                }
                if (decryptAesCbc == null) {
                    // Clearing the meta state stops further main requests until a new meta
                    // response is accepted; the database and both caches are emptied so no data
                    // tied to the rejected key remains.
                    this.currentMetaInfo = null;
                    this.latestMetaSerial = "";
                    this.databaseProvider.deleteMetaDataDatabase();
                    this.databaseProvider.deleteAllMainData();
                    this.metaRequestHelper.clearCache();
                    this.mainRequestHelper.clearCache();
                    return NTAbstractOnlineLoader.NTRequestResult.FAILURE;
                }
                NTRoadWidthMainInfo mainInfo = NTRoadWidthMainInfo.Companion.createFromProtoBufData(decryptAesCbc, this.baseDatum);
                if (mainInfo != null) {
                    // The decrypted bytes are stored, so later database hits in loadMainRequest
                    // parse them without decrypting.
                    this.databaseProvider.insertMainData(param.getMeshName(), decryptAesCbc);
                    this.mainRequestHelper.addCache(param, mainInfo);
                    this.mainCheckDBHelper.removeCheckedDatabase(param);
                }
                return mainInfo != null ? NTAbstractOnlineLoader.NTRequestResult.SUCCESS : NTAbstractOnlineLoader.NTRequestResult.FAILURE;
            }
        }
        // Storing the marker lets the next database lookup answer this mesh with a default value
        // instead of downloading it again.
        this.databaseProvider.insertMainData(param.getMeshName(), EMPTY_PBF_DATA);
        this.mainRequestHelper.addCache(param, NTRoadWidthMainInfo.Companion.createDefaultValue());
        this.mainCheckDBHelper.removeCheckedDatabase(param);
        return NTAbstractOnlineLoader.NTRequestResult.SUCCESS;
    }

    static {
        // The marker is the UTF-8 encoding of the word in str.
        Charset charset = Charsets.UTF_8;
        String str = "empty";
        byte[] bytes = str.getBytes(charset);
        EMPTY_PBF_DATA = bytes;
    }

    /**
     * Runs on the main executor: the helper's required params are checked against the database
     * first, and only the remaining ones are posted; each step returns early when nothing is left.
     */
    private final void fetchMainData() {
        List<NTRoadWidthMainRequestParam> mainRequestParam = this.mainRequestHelper.createRequireRequestList();
        if (mainRequestParam.isEmpty()) {
            return;
        }
        List<NTRoadWidthMainRequestParam> loadParams = loadMainRequest(mainRequestParam);
        if (loadParams.isEmpty()) {
            return;
        }
        postMainRequest(loadParams);
    }

    private final void fetchMetaData() {
        List<NTRoadWidthMetaRequestParam> metaRequestParam = this.metaRequestHelper.createRequireRequestList();
        if (metaRequestParam.isEmpty()) {
            return;
        }
        List<NTRoadWidthMetaRequestParam> loadParams = loadMetaRequest(metaRequestParam);
        if (loadParams.isEmpty()) {
            return;
        }
        postMetaRequest(loadParams);
    }

    private final void postMetaRequest(List<NTRoadWidthMetaRequestParam> paramList) {
        // When checkRequestable returns false nothing is posted and the params are not marked as
        // requesting.
        if (!checkRequestable()) {
            return;
        }
        List<NTStringRequest> requestList = createMetaRequestList(paramList);
        // Params are marked as requesting before the requests are queued, so a callback's
        // removeRequestingList always runs after the add.
        this.metaRequestHelper.addAllRequestingList(paramList);
        addRequestList(requestList);
    }

    private final void postMainRequest(List<NTRoadWidthMainRequestParam> paramList) {
        if (!checkRequestable()) {
            return;
        }
        // Only the params that passed the meta check are marked as requesting and sent.
        List<NTRoadWidthMainRequestParam> requestableParamList = createRequestableMainParamList(paramList);
        List<NTByteRequest> requestList = createMainRequestList(requestableParamList);
        this.mainRequestHelper.addAllRequestingList(requestableParamList);
        addRequestList(requestList);
    }

    private final void fetchMainDataAsync() {
        // Returns when a pass is already pending or after onDestroy has shut the executor down.
        if (this.isMainBusy || this.mainExecutor.isShutdown()) {
            return;
        }
        this.isMainBusy = true;
        this.mainExecutor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                try {
                    NTOnlineRoadWidthLoader.this.fetchMainData();
                } finally {
                    NTOnlineRoadWidthLoader.this.isMainBusy = false;
                }
            }
        });
    }

    private final void fetchMetaDataAsync() {
        if (this.isMetaBusy || this.metaExecutor.isShutdown()) {
            return;
        }
        this.isMetaBusy = true;
        this.metaExecutor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                try {
                    NTOnlineRoadWidthLoader.this.fetchMetaData();
                } finally {
                    NTOnlineRoadWidthLoader.this.isMetaBusy = false;
                }
            }
        });
    }

    /**
     * Reached for success, error and cancel alike; the result is handed to onEndMapRequest before
     * the listener is notified.
     */
    private final void onMetaRequestFinished(NTRoadWidthMetaRequestParam param, NTAbstractOnlineLoader.NTRequestResult result) {
        this.metaRequestHelper.removeRequestingList(param);
        onEndMapRequest(result);
        onUpdate();
    }

    private final void onMainRequestFinished(NTRoadWidthMainRequestParam param, NTAbstractOnlineLoader.NTRequestResult result) {
        this.mainRequestHelper.removeRequestingList(param);
        onEndMapRequest(result);
        onUpdate();
    }

    @Override
    public void clearCache() {
        // Deletes only database rows; the helpers' in-memory caches and currentMetaInfo keep their
        // contents.
        this.databaseProvider.deleteAllMetaData();
        this.databaseProvider.deleteAllMainData();
    }

    @Override
    public boolean isLatestMeta(String serial) {
        String latestSerial = this.latestMetaSerial;
        // False until a network meta response has been accepted.
        return latestSerial != null && Intrinsics.areEqual(latestSerial, serial);
    }

    private final void onUpdate() {
        // The listener is read once into a local, so a concurrent change between the null check
        // and the call cannot affect it.
        NTOnChangeLoaderStatusListener listener = this.loaderListener;
        if (listener != null) {
            listener.onChangeStatus();
        }
    }

    @Override
    public void onDestroy() {
        // Requests are cancelled first, then the meta executor stops accepting work.
        destroyRequest();
        this.metaExecutor.shutdown();
        if (!this.mainExecutor.isShutdown()) {
            // The database is closed on the main executor after any running pass has finished.
            this.mainExecutor.execute(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    try {
                        // Waits with no practical time limit, so the database stays open until any
                        // meta pass has finished.
                        NTOnlineRoadWidthLoader.this.metaExecutor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag; the database is still destroyed afterwards.
                        Thread.currentThread().interrupt();
                    }
                    NTOnlineRoadWidthLoader.this.databaseProvider.destroy();
                }
            });
        }
        // Shutdown still lets the queued close task run, and later fetch calls see isShutdown and
        // return.
        this.mainExecutor.shutdown();
        this.isMetaBusy = false;
        this.isMainBusy = false;
    }

    @Override
    public void onPause() {
        // Only in-flight requests are cancelled; caches and queues are kept for the next update.
        cancelRequest();
    }

    @Override
    public void onPostUpdate(String[] displayMesh) {
        // Caches are first trimmed to the displayed meshes; a pass is then scheduled only for a
        // helper whose queue is non-empty, meta before main.
        this.metaRequestHelper.reductionCache(displayMesh);
        this.mainRequestHelper.reductionCache(displayMesh);
        if (this.metaRequestHelper.getRequestQueueCount() != 0) {
            fetchMetaDataAsync();
        }
        if (this.mainRequestHelper.getRequestQueueCount() == 0) {
            return;
        }
        fetchMainDataAsync();
    }

    @Override
    public void onPreUpdate() {
        // Queues are emptied at the start of each update cycle, so only params added during the
        // current cycle are fetched by onPostUpdate.
        this.metaRequestHelper.clearRequestQueue();
        this.mainRequestHelper.clearRequestQueue();
    }

    @Override
    public void setOnChangeLoaderStatusListener(NTOnChangeLoaderStatusListener loaderListener) {
        this.loaderListener = loaderListener;
    }

    @Override
    public NTRoadWidthMetaRequestResult getMetaCacheData(NTRoadWidthMetaRequestParam param) {
        // Returns null on a cache miss without starting a load; loading happens through the queue
        // and onPostUpdate.
        NTRoadWidthMetaInfo cacheData = this.metaRequestHelper.getCacheData(param);
        if (cacheData != null) {
            return new NTRoadWidthMetaRequestResult(param, cacheData);
        }
        return null;
    }

    @Override
    public NTRoadWidthMainRequestResult getMainCacheData(NTRoadWidthMainRequestParam param) {
        NTRoadWidthMainInfo cacheData = this.mainRequestHelper.getCacheData(param);
        if (cacheData != null) {
            return new NTRoadWidthMainRequestResult(param, cacheData);
        }
        return null;
    }

    @Override
    public boolean addMetaRequestQueue(NTRoadWidthMetaRequestParam param) {
        // Passes on the helper's result for queueing the param.
        return this.metaRequestHelper.addRequestQueue(param);
    }

    @Override
    public boolean addMainRequestQueue(NTRoadWidthMainRequestParam param) {
        return this.mainRequestHelper.addRequestQueue(param);
    }

    public final String getMainUrl() {
        return this.mainUrl;
    }

    public final String getMetaUrl() {
        return this.metaUrl;
    }
}
