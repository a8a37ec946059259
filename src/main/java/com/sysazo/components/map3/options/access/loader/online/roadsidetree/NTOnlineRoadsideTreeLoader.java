/*
 * Loads roadside tree data over the network in two kinds: meta data per area, parsed from a JSON
 * string with a year, and main data per mesh, parsed from protobuf bytes with the base datum.
 * Callers queue parameters through the add methods, and onPostUpdate starts a fetch on one
 * single-thread executor per kind. Each fetch turns the helper's pending parameters into
 * prioritized requests and marks them as requesting. Responses fill the helper's cache, update the
 * latest meta serial and notify the status listener. The expected cycle is onPreUpdate, the add
 * calls, then onPostUpdate; onPause cancels requests and onDestroy stops both executors.
 */
package com.sysazo.components.map3.options.access.loader.online.roadsidetree;

import android.content.Context;

import kotlin.text.StringsKt;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.INTLoaderEvent;
import com.sysazo.components.map3.options.access.loader.INTRoadsideTreeLoader;
import com.sysazo.components.map3.options.access.loader.common.NTOnChangeLoaderStatusListener;
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderRequestHelper;
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.NTRoadsideTreeMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.NTRoadsideTreeMetaInfo;
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request.NTRoadsideTreeMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request.NTRoadsideTreeMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request.NTRoadsideTreeMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request.NTRoadsideTreeMetaRequestResult;
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader;
import com.sysazo.components.map3.options.access.loader.online.common.NTByteRequest;
import com.sysazo.components.map3.options.access.loader.online.common.NTStringRequest;
import com.sysazo.components.map3.options.access.loader.online.roadsidetree.internal.NTRoadsideTreeUriBuilder;


import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


import app.network.headers.HeaderProvider;

import com.android.volley.VolleyError;

import app.request.Request2;
import app.request.RequestQueue;
import app.request.Priority;
import kotlin.collections.CollectionsKt;
import net.rentarex.NetworkRequest;

public final class NTOnlineRoadsideTreeLoader extends NTAbstractOnlineLoader implements INTRoadsideTreeLoader, INTLoaderEvent {

    /**
     * コンストラクタ.
     */
    public NTOnlineRoadsideTreeLoader(Context context, String url, RequestQueue requestHandler, HeaderProvider webHeaderListener, NTDatum baseDatum) {
        super(context, requestHandler, webHeaderListener);
        mUrl = url;
        mBaseDatum = baseDatum;
        mMetaRequestHelper = new NTLoaderRequestHelper<>();
        mMainRequestHelper = new NTLoaderRequestHelper<>();
        mMetaExecutor = Executors.newSingleThreadExecutor();
        mMainExecutor = Executors.newSingleThreadExecutor();
        // Starts empty, so isLatestMeta returns false for every serial until a meta response has
        // been parsed.
        mLatestMetaSerial = "";
        // Only the main queue gets the cap of 20 here.
        mMainRequestHelper.setMaxQueueSize(MAX_REQUEST_SIZE);
    }

    @Override
    public void setOnChangeLoaderStatusListener(NTOnChangeLoaderStatusListener listener) {
        mOnChangeLoaderListener = listener;
    }

    @Override
    public void onPause() {
        cancelRequest();
    }

    @Override
    public void onDestroy() {
        // After shutdown, fetch*Sync sees isShutdown and returns, so no new fetches are scheduled.
        // Resetting the flags leaves no fetch marked as running.
        destroyRequest();
        mMetaExecutor.shutdown();
        mMainExecutor.shutdown();
        mIsMetaTreatingData = false;
        mIsMainTreatingData = false;
    }

    @Override
    public void clearCache() {
        /* do nothing */
    }

    @Override
    public void onPreUpdate() {
        // Only the pending queues are emptied here, so each update cycle starts from the
        // parameters added after this call; cache trimming waits until onPostUpdate.
        mMetaRequestHelper.clearRequestQueue();
        mMainRequestHelper.clearRequestQueue();
    }

    @Override
    public void onPostUpdate(String[] removeCacheKeys) {
        // A null array leaves both caches as they are.
        if (removeCacheKeys != null) {
            mMetaRequestHelper.reductionCache(removeCacheKeys);
            mMainRequestHelper.reductionCache(removeCacheKeys);
        }
        // A fetch is scheduled only when something is queued, which avoids posting an empty task
        // to the executor.
        if ((mMetaRequestHelper.getRequestQueueCount() != 0)) {
            fetchMetaDataSync();
        }
        if ((mMainRequestHelper.getRequestQueueCount() != 0)) {
            fetchMainDataSync();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isLatestMeta(String serialId) {
        // Null, empty and whitespace-only serials are rejected, so the initial empty serial never
        // counts as a match.
        if (serialId == null || StringsKt.isBlank(serialId)) {
            return false;
        }
        return serialId.equals(mLatestMetaSerial);
    }

    @Override
    public boolean addMetaRequestQueue(NTRoadsideTreeMetaRequestParam param) {
        // A null param is rejected with false, and the helper is never called.
        boolean success = false;
        if (param != null) {
            success = mMetaRequestHelper.addRequestQueue(param);
        }
        return success;
    }

    @Override
    public boolean addMainRequestQueue(NTRoadsideTreeMainRequestParam param) {
        boolean success = false;
        if (param != null) {
            success = mMainRequestHelper.addRequestQueue(param);
        }
        return success;
    }

    @Override
    public NTRoadsideTreeMetaRequestResult getMetaCacheData(NTRoadsideTreeMetaRequestParam param) {
        // Returns null both for a null param and for a cache miss; a hit is wrapped together with
        // its param.
        NTRoadsideTreeMetaRequestResult result = null;
        if (param != null) {
            NTRoadsideTreeMetaInfo info = mMetaRequestHelper.getCacheData(param);
            if (info != null) {
                result = new NTRoadsideTreeMetaRequestResult(param, info);
            }
        }
        return result;
    }

    @Override
    public NTRoadsideTreeMainRequestResult getMainCacheData(NTRoadsideTreeMainRequestParam param) {
        NTRoadsideTreeMainRequestResult result = null;
        if (param != null) {
            NTRoadsideTreeMainInfo info = mMainRequestHelper.getCacheData(param);
            if (info != null) {
                result = new NTRoadsideTreeMainRequestResult(param, info);
            }
        }
        return result;
    }

    private void onUpdate() {
        // Notifying is skipped while no listener is set.
        if (mOnChangeLoaderListener != null) {
            mOnChangeLoaderListener.onChangeStatus();
        }
    }

    private void fetchMetaData() {
        final List<NTRoadsideTreeMetaRequestParam> list = mMetaRequestHelper.createRequireRequestList();
        if (list.size() == 0) {
            return;
        }
        postMetaRequest(list);
    }

    private void fetchMetaDataSync() {
        // At most one meta fetch is pending or running at a time; a call made while one is in
        // progress returns without scheduling another.
        if (mIsMetaTreatingData || mMetaExecutor.isShutdown()) {
            return;
        }
        // The flag is set before execute, so a second call arriving straight after sees it even
        // before the task starts.
        mIsMetaTreatingData = true;
        mMetaExecutor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    fetchMetaData();
                } finally {
                    // Cleared after the batch has been posted and marked as requesting, or the
                    // attempt has failed, so the next fetch is scheduled after that.
                    mIsMetaTreatingData = false;
                }
            }
        });
    }

    private void fetchMainData() {
        final List<NTRoadsideTreeMainRequestParam> list = mMainRequestHelper.createRequireRequestList();
        if (list.size() == 0) {
            return;
        }
        postMainRequest(list);
    }

    private void fetchMainDataSync() {
        if (mIsMainTreatingData || mMainExecutor.isShutdown()) {
            return;
        }
        mIsMainTreatingData = true;
        mMainExecutor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    fetchMainData();
                } finally {
                    mIsMainTreatingData = false;
                }
            }
        });
    }

    private NTByteRequest createMainRequest(final NTRoadsideTreeMainRequestParam param) {
        // Every listener captures param, so each of the three outcomes can remove that same param
        // from the requesting list.
        final NetworkRequest.SuccessListener<byte[]> onSuccessListener = new NetworkRequest.SuccessListener<byte[]>() {

            @Override
            public void onSuccess(byte[] source) {
                // Parsing happens first; the finish step then runs whether parsing succeeded or
                // failed.
                NTRequestResult result = onSuccessMainRequest(param, source);
                onMainRequestFinished(param, result);
            }
        };

        final NetworkRequest.ErrorListener onErrorListener = new NetworkRequest.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                final NTRequestResult result = onRequestError(error);
                onMainRequestFinished(param, result);
            }
        };

        final Request2.OnCancelListener onCancelListener = new Request2.OnCancelListener() {
            @Override
            public void onCancel() {
                final NTRequestResult result = onRequestCancel();
                onMainRequestFinished(param, result);
            }
        };

        // Each request gets its own URL from a new builder on the shared base URL.
        final String urlStr = makeMainRequestUrl(param);
        NTByteRequest request = new NTByteRequest(urlStr, mWebHeaderListener, onSuccessListener, onErrorListener, onCancelListener);
        // Every main and meta request is sent at low priority.
        request.setMapRequestPriority(REQUEST_PRIORITY);
        return request;
    }

    private List<NTByteRequest> createMainRequestList(List<NTRoadsideTreeMainRequestParam> paramList) {
        List<NTByteRequest> requestList = new ArrayList<>();
        for (NTRoadsideTreeMainRequestParam param : paramList) {
            requestList.add(createMainRequest(param));
        }
        // Returns a copy of the list with requests in the same order as the params.
        return CollectionsKt.toList(requestList);
    }

    private NTStringRequest createMetaRequest(final NTRoadsideTreeMetaRequestParam param) {

        final NetworkRequest.SuccessListener<String> onSuccessListener = new NetworkRequest.SuccessListener<String>() {

            @Override
            public void onSuccess(String source) {
                NTRequestResult result = onSuccessMetaRequest(param, source);
                onMetaRequestFinished(param, result);
            }
        };

        final NetworkRequest.ErrorListener onErrorListener = new NetworkRequest.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                final NTRequestResult result = onRequestError(error);
                onMetaRequestFinished(param, result);
            }
        };

        final Request2.OnCancelListener onCancelListener = new Request2.OnCancelListener() {
            @Override
            public void onCancel() {
                final NTRequestResult result = onRequestCancel();
                onMetaRequestFinished(param, result);
            }
        };

        final String urlStr = makeMetaRequestUrl(param);
        NTStringRequest request = new NTStringRequest(urlStr, mWebHeaderListener, onSuccessListener, onErrorListener, onCancelListener);
        request.setMapRequestPriority(REQUEST_PRIORITY);
        return request;
    }

    private List<NTStringRequest> createMetaRequestList(List<NTRoadsideTreeMetaRequestParam> paramList) {
        List<NTStringRequest> requestList = new ArrayList<>();
        for (NTRoadsideTreeMetaRequestParam param : paramList) {
            requestList.add(createMetaRequest(param));
        }
        return CollectionsKt.toList(requestList);
    }

    private void postMetaRequest(List<NTRoadsideTreeMetaRequestParam> paramList) {
        // When the base class reports that requests cannot be made, the batch is dropped for this
        // run and nothing is marked as requesting.
        if (!checkRequestable()) {
            return;
        }
        List<NTStringRequest> requestList = createMetaRequestList(paramList);
        // Params are marked as requesting before the requests are enqueued, so a callback that
        // arrives at once removes an entry that already exists.
        mMetaRequestHelper.addAllRequestingList(paramList);
        addRequestList(requestList);
    }

    private void postMainRequest(List<NTRoadsideTreeMainRequestParam> paramList) {
        if (!checkRequestable()) {
            return;
        }
        List<NTByteRequest> requestList = createMainRequestList(paramList);
        mMainRequestHelper.addAllRequestingList(paramList);
        addRequestList(requestList);
    }

    private String makeMetaRequestUrl(NTRoadsideTreeMetaRequestParam param) {
        NTRoadsideTreeUriBuilder uriBuilder = new NTRoadsideTreeUriBuilder(mUrl);
        // Meta URLs are keyed by the param's area name.
        return uriBuilder.makeMetaUrl(param.getAreaName());
    }

    private String makeMainRequestUrl(NTRoadsideTreeMainRequestParam param) {
        NTRoadsideTreeUriBuilder uriBuilder = new NTRoadsideTreeUriBuilder(mUrl);
        // Main URLs are keyed by the param's mesh name.
        return uriBuilder.makeMainUrl(param.getMeshName());
    }

    private NTRequestResult onSuccessMetaRequest(NTRoadsideTreeMetaRequestParam param, String source) {
        // A null body or JSON that does not parse counts as FAILURE, and neither the cache nor the
        // serial is changed.
        if (source == null) {
            return NTRequestResult.FAILURE;
        }
        NTRoadsideTreeMetaInfo info = NTRoadsideTreeMetaInfo.Companion.createFromJson(source, param.getYear());
        if (info == null) {
            return NTRequestResult.FAILURE;
        }
        // The serial comes from whichever meta response succeeds last, not from any ordering of
        // serial values.
        mLatestMetaSerial = info.getSerial();
        mMetaRequestHelper.addCache(param, info);
        return NTRequestResult.SUCCESS;
    }

    private NTRequestResult onSuccessMainRequest(NTRoadsideTreeMainRequestParam param, byte[] source) {
        // The bytes are decoded against the base datum given at construction; a null result counts
        // as FAILURE, and nothing is cached.
        NTRoadsideTreeMainInfo info = NTRoadsideTreeMainInfo.Companion.createFromProtoBufData(source, mBaseDatum);
        if (info == null) {
            return NTRequestResult.FAILURE;
        }
        mMainRequestHelper.addCache(param, info);
        return NTRequestResult.SUCCESS;
    }

    private void onMetaRequestFinished(NTRoadsideTreeMetaRequestParam param, NTRequestResult result) {
        // The param leaves the requesting list first, then the result goes to the base class, and
        // then the listener is told to refresh.
        mMetaRequestHelper.removeRequestingList(param);
        onEndMapRequest(result);
        onUpdate();
    }

    private void onMainRequestFinished(NTRoadsideTreeMainRequestParam param, NTRequestResult result) {
        mMainRequestHelper.removeRequestingList(param);
        onEndMapRequest(result);
        onUpdate();
    }

    /**
     * Companion object.
     * コンパニオンオブジェクト
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Companion object.
     * コンパニオンオブジェクト
     */
    public static final class Companion {

        /**
         * The companion holds no members; the public constructor that takes a
         * DefaultConstructorMarker only delegates here.
         */
        private Companion() {
            // Do nothing.
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final String mUrl;
    private final NTDatum mBaseDatum;
    private NTOnChangeLoaderStatusListener mOnChangeLoaderListener;
    private final NTLoaderRequestHelper<NTRoadsideTreeMetaRequestParam, NTRoadsideTreeMetaInfo> mMetaRequestHelper;
    private final NTLoaderRequestHelper<NTRoadsideTreeMainRequestParam, NTRoadsideTreeMainInfo> mMainRequestHelper;
    private final ExecutorService mMetaExecutor;
    private final ExecutorService mMainExecutor;
    /**
     * These flags are volatile because they are set on the caller's thread and cleared on the
     * executor threads.
     */
    private volatile boolean mIsMetaTreatingData;
    private volatile boolean mIsMainTreatingData;
    /**
     * Written by the meta success callback and read by isLatestMeta.
     */
    private String mLatestMetaSerial;

    private static final Priority REQUEST_PRIORITY = Priority.LOW;
    /**
     * Applied only to the main request helper, in the constructor.
     */
    private static final int MAX_REQUEST_SIZE = 20;
}
