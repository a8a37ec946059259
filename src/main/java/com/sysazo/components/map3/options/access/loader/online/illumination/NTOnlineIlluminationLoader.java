/*
 * Loads illumination data for map meshes over the network in two stages: a meta document, whose
 * serial and list of available meshes control a second stage of per-mesh main requests. Callers
 * queue request params through the add methods between onPreUpdate and onPostUpdate. onPostUpdate
 * then drains each queue on its own single-thread executor, and posts string requests through the
 * base class for the params the request helper reports as still required. Parsed responses are
 * cached in the helpers, and the newest meta info is also kept in a field. Main requests go out
 * only after a meta response has set that field with a non-blank serial.
 */
package com.sysazo.components.map3.options.access.loader.online.illumination;

import android.content.Context;

import kotlin.text.StringsKt;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.INTIlluminationLoader;
import com.sysazo.components.map3.options.access.loader.INTLoaderEvent;
import com.sysazo.components.map3.options.access.loader.common.NTOnChangeLoaderStatusListener;
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderRequestHelper;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.NTIlluminationMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.NTIlluminationMetaInfo;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.request.NTIlluminationMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.request.NTIlluminationMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.request.NTIlluminationMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.request.NTIlluminationMetaRequestResult;
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader;
import com.sysazo.components.map3.options.access.loader.online.common.NTStringRequest;
import com.sysazo.components.map3.options.access.loader.online.illumination.internal.NTIlluminationUriBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.rentarex.NetworkRequest;

import app.network.headers.HeaderProvider;

import com.android.volley.VolleyError;

import app.request.Request2;
import app.request.RequestQueue;
import app.request.Priority;
import kotlin.collections.CollectionsKt;


/**
 * The busy flags are volatile because they are set on the thread that calls onPostUpdate and
 * cleared on the executor threads.
 */
public final class NTOnlineIlluminationLoader extends NTAbstractOnlineLoader implements INTIlluminationLoader, INTLoaderEvent {
    public static final Companion Companion = new Companion(null);
    /**
     * Every meta and main request built here gets this priority before it is handed to the base
     * class.
     */
    private static final Priority REQUEST_PRIORITY = Priority.LOW;
    private static final int MAX_REQUEST_SIZE = 20;
    /**
     * Fixed at construction; it is passed with the current data datum into every main JSON parse.
     */
    private final NTDatum baseDatum;
    private NTDatum dataDatum;
    /**
     * Meta and main work use separate single-thread executors. A meta fetch and a main fetch can
     * therefore run at the same time, while fetches of one kind run one at a time.
     */
    private final ExecutorService metaExecutor;
    private final ExecutorService mainExecutor;
    /**
     * True from the moment a fetch task is submitted until that task finishes its run, so at most
     * one task per kind is pending.
     */
    private volatile boolean isMetaBusy;
    private volatile boolean isMainBusy;
    private final String url;
    private final NTLoaderRequestHelper<NTIlluminationMetaRequestParam, NTIlluminationMetaInfo> metaRequestHelper;
    private final NTLoaderRequestHelper<NTIlluminationMainRequestParam, NTIlluminationMainInfo> mainRequestHelper;
    /**
     * Null until the first meta response parses; after that it is replaced on each later
     * successful meta parse. Main fetching, main posting and isLatestMeta all read it.
     */
    private NTIlluminationMetaInfo latestMetaInfo;
    private NTOnChangeLoaderStatusListener loaderListener;

    public NTOnlineIlluminationLoader(final Context context, final String url, final RequestQueue requestHandler, final HeaderProvider webHeaderListener, final NTDatum baseDatum) {
        super(context, requestHandler, webHeaderListener);
        // Defaults to WGS84 until setDataDatum replaces it.
        this.dataDatum = NTDatum.WGS84;
        this.metaRequestHelper = new NTLoaderRequestHelper<NTIlluminationMetaRequestParam, NTIlluminationMetaInfo>();
        this.mainRequestHelper = new NTLoaderRequestHelper<NTIlluminationMainRequestParam, NTIlluminationMainInfo>();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(requestHandler, "requestHandler");
        Intrinsics.checkNotNullParameter(webHeaderListener, "webHeaderListener");
        // Each check throws if its argument is null, so a loader is never built with missing
        // collaborators.
        Intrinsics.checkNotNullParameter(baseDatum, "baseDatum");
        this.url = url;
        this.baseDatum = baseDatum;
        final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(singleThreadExecutor, "Executors.newSingleThreadExecutor()");
        this.metaExecutor = singleThreadExecutor;
        final ExecutorService singleThreadExecutor2 = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(singleThreadExecutor2, "Executors.newSingleThreadExecutor()");
        this.mainExecutor = singleThreadExecutor2;
        // Caps the main queue at 20 params; no cap is set on the meta queue here.
        this.mainRequestHelper.setMaxQueueSize(20);
    }

    @Override
    public boolean addMainRequestQueue(final NTIlluminationMainRequestParam requestParam) {
        // A null param is rejected with false without touching the queue; otherwise the helper's
        // own accept result is returned.
        return requestParam != null && NTOnlineIlluminationLoader.this.mainRequestHelper.addRequestQueue(requestParam);
    }

    @Override
    public NTIlluminationMainRequestResult getMainCacheData(final NTIlluminationMainRequestParam requestParam) {
        // Cache lookup only: no request is queued, and null means either a null param or no cached
        // entry yet.
        NTIlluminationMainRequestResult ntIlluminationMainRequestResult = null;
        if (requestParam != null) {
            final NTIlluminationMainInfo cacheData = this.mainRequestHelper.getCacheData(requestParam);
            ntIlluminationMainRequestResult = ((cacheData != null) ? new NTIlluminationMainRequestResult(requestParam, cacheData) : null);
        }
        return ntIlluminationMainRequestResult;
    }

    @Override
    public boolean addMetaRequestQueue(final NTIlluminationMetaRequestParam requestParam) {
        return requestParam != null && NTOnlineIlluminationLoader.this.metaRequestHelper.addRequestQueue(requestParam);
    }

    @Override
    public NTIlluminationMetaRequestResult getMetaCacheData(final NTIlluminationMetaRequestParam requestParam) {
        NTIlluminationMetaRequestResult ntIlluminationMetaRequestResult = null;
        if (requestParam != null) {
            final NTIlluminationMetaInfo cacheData = this.metaRequestHelper.getCacheData(requestParam);
            ntIlluminationMetaRequestResult = ((cacheData != null) ? new NTIlluminationMetaRequestResult(requestParam, cacheData) : null);
        }
        return ntIlluminationMetaRequestResult;
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void onDestroy() {
        // Pending network requests are dropped first, then both executors are shut down. Later
        // fetch calls therefore return at their isShutdown check, and the flags are reset for any
        // later reads.
        this.destroyRequest();
        this.metaExecutor.shutdown();
        this.mainExecutor.shutdown();
        this.isMetaBusy = false;
        this.isMainBusy = false;
    }

    @Override
    public NTDatum getDataDatum() {
        return this.dataDatum;
    }

    @Override
    public void onPause() {
        this.cancelRequest();
    }

    @Override
    public void onPostUpdate(final String[] array) {
        if (array != null) {
            this.metaRequestHelper.reductionCache(array);
            this.mainRequestHelper.reductionCache(array);
        }
        // A main fetch started in the same pass as a meta fetch uses whatever meta info was stored
        // before. On the very first pass that is null, so the main params are not sent until a
        // later pass.
        if (this.metaRequestHelper.getRequestQueueCount() != 0) {
            this.fetchMetaDataSync();
        }
        if (this.mainRequestHelper.getRequestQueueCount() != 0) {
            this.fetchMainDataSync();
        }
    }

    @Override
    public void onPreUpdate() {
        // Clearing here means the queues hold only the params added during the current update
        // cycle.
        this.metaRequestHelper.clearRequestQueue();
        this.mainRequestHelper.clearRequestQueue();
    }

    @Override
    public void setDataDatum(final NTDatum dataDatum) {
        Intrinsics.checkNotNullParameter(dataDatum, "<set-?>");
        this.dataDatum = dataDatum;
    }

    @Override
    public void setOnChangeLoaderStatusListener(final NTOnChangeLoaderStatusListener onChangeLoaderStatusListener) {
        this.loaderListener = onChangeLoaderStatusListener;
    }

    private final void fetchMainData() {
        // A local copy is read because a meta response callback can replace the field while this
        // runs.
        final NTIlluminationMetaInfo latestMetaInfo = this.latestMetaInfo;
        if (latestMetaInfo != null) {
            // The helper decides which queued params still need a request; an empty result ends
            // the fetch with nothing posted.
            final List<NTIlluminationMainRequestParam> requireRequestList = this.mainRequestHelper.createRequireRequestList();
            if (requireRequestList.size() == 0) {
                return;
            }
            final List<NTIlluminationMainRequestParam> list = new ArrayList<NTIlluminationMainRequestParam>();
            // Example: three queued meshes, of which the meta info lists two. Those two go to
            // postMainRequest, and the third gets an empty cache entry.
            for (final NTIlluminationMainRequestParam ntIlluminationMainRequestParam : requireRequestList) {
                if (latestMetaInfo.isAvailableMesh(ntIlluminationMainRequestParam.getMeshName())) {
                    list.add(ntIlluminationMainRequestParam);
                } else {
                    // meshes the meta info does not list are cached as empty so they are not requested again
                    this.mainRequestHelper.addCache(ntIlluminationMainRequestParam, NTIlluminationMainInfo.Companion.createEmptyMainInfo());
                }
            }
            if (list.isEmpty()) {
                return;
            }
            this.postMainRequest(list);
        }
    }

    private final void fetchMainDataSync() {
        // A call made while a task is pending is dropped, not queued. The next onPostUpdate
        // retries.
        if (this.isMainBusy) {
            return;
        }
        // Submitting to a shut-down executor would throw RejectedExecutionException, so the task
        // is skipped instead.
        if (this.mainExecutor.isShutdown()) {
            return;
        }
        this.isMainBusy = true;
        this.mainExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                NTOnlineIlluminationLoader.this.fetchMainData();
                NTOnlineIlluminationLoader.this.isMainBusy = false;
            }
        });
    }

    private final void fetchMetaData() {
        // Meta fetching has no precondition beyond a non-empty required list, unlike main
        // fetching, which needs meta info.
        final List<NTIlluminationMetaRequestParam> requireRequestList = this.metaRequestHelper.createRequireRequestList();
        if (requireRequestList.size() == 0) {
            return;
        }
        this.postMetaRequest(requireRequestList);
    }

    private final void fetchMetaDataSync() {
        if (this.isMetaBusy) {
            return;
        }
        if (this.metaExecutor.isShutdown()) {
            return;
        }
        this.isMetaBusy = true;
        this.metaExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                NTOnlineIlluminationLoader.this.fetchMetaData();
                NTOnlineIlluminationLoader.this.isMetaBusy = false;
            }
        });
    }

    private final String makeMainRequestUrl(final NTIlluminationMainRequestParam ntIlluminationMainRequestParam, final String s) {
        // The main URL combines the base url, the meta serial and the mesh name; the meta URL is
        // built from the base url alone.
        return new NTIlluminationUriBuilder(this.url).makeMainUrl(s, ntIlluminationMainRequestParam.getMeshName());
    }

    private final String makeMetaRequestUrl(final NTIlluminationMetaRequestParam ntIlluminationMetaRequestParam) {
        return new NTIlluminationUriBuilder(this.url).makeMetaUrl();
    }

    private final void onMainRequestFinished(final NTIlluminationMainRequestParam ntIlluminationMainRequestParam, final NTRequestResult ntRequestResult) {
        // Runs after success, error or cancel alike. It removes the param from the requesting
        // list, reports the result to the base class and then notifies the status listener.
        this.mainRequestHelper.removeRequestingList(ntIlluminationMainRequestParam);
        this.onEndMapRequest(ntRequestResult);
        this.onUpdate();
    }

    private final void onMetaRequestFinished(final NTIlluminationMetaRequestParam ntIlluminationMetaRequestParam, final NTRequestResult ntRequestResult) {
        this.metaRequestHelper.removeRequestingList(ntIlluminationMetaRequestParam);
        this.onEndMapRequest(ntRequestResult);
        this.onUpdate();
    }

    private final NTRequestResult onSuccessMainRequest(final NTIlluminationMainRequestParam ntIlluminationMainRequestParam, final String s) {
        NTRequestResult ntRequestResult;
        // A null body, or JSON that does not parse, gives FAILURE and leaves the cache unchanged
        // for this param.
        if (s != null) {
            // Both datums are passed to the parse, the fixed base datum and the current data
            // datum.
            final NTIlluminationMainInfo fromJson = NTIlluminationMainInfo.Companion.createFromJson(s, this.baseDatum, this.getDataDatum());
            if (fromJson != null) {
                this.mainRequestHelper.addCache(ntIlluminationMainRequestParam, fromJson);
                ntRequestResult = NTRequestResult.SUCCESS;
            } else {
                ntRequestResult = NTRequestResult.FAILURE;
            }
        } else {
            ntRequestResult = NTRequestResult.FAILURE;
        }
        return ntRequestResult;
    }

    private final NTRequestResult onSuccessMetaRequest(final NTIlluminationMetaRequestParam ntIlluminationMetaRequestParam, final String s) {
        NTRequestResult ntRequestResult;
        if (s != null) {
            final NTIlluminationMetaInfo fromJson = NTIlluminationMetaInfo.Companion.createFromJson(s);
            if (fromJson != null) {
                // The field is replaced before caching. From this point, main fetches and
                // isLatestMeta use this serial and this mesh list.
                this.latestMetaInfo = fromJson;
                this.metaRequestHelper.addCache(ntIlluminationMetaRequestParam, fromJson);
                ntRequestResult = NTRequestResult.SUCCESS;
            } else {
                ntRequestResult = NTRequestResult.FAILURE;
            }
        } else {
            ntRequestResult = NTRequestResult.FAILURE;
        }
        return ntRequestResult;
    }

    private final void postMainRequest(final List<NTIlluminationMainRequestParam> list) {
        // If requests are not allowed, the params return without being marked as requesting, and
        // no request is built.
        if (!this.checkRequestable()) {
            return;
        }
        final NTIlluminationMetaInfo latestMetaInfo = this.latestMetaInfo;
        if (latestMetaInfo != null) {
            final String serial = latestMetaInfo.getSerial();
            if (serial != null) {
                // A missing or blank serial also stops here, since the main URL needs the serial.
                if (StringsKt.isBlank(serial)) {
                    return;
                }
                final List<NTStringRequest> createMainRequestList = this.createMainRequestList(list, serial);
                // Params are marked as requesting before their requests are handed over. The
                // completion callback that removes a param therefore cannot run before the param
                // is added.
                this.mainRequestHelper.addAllRequestingList(list);
                this.addRequestList(createMainRequestList);
            }
        }
    }

    private final void postMetaRequest(final List<NTIlluminationMetaRequestParam> list) {
        if (!this.checkRequestable()) {
            return;
        }
        final List<NTStringRequest> createMetaRequestList = this.createMetaRequestList(list);
        this.metaRequestHelper.addAllRequestingList(list);
        this.addRequestList(createMetaRequestList);
    }

    private final NTStringRequest createMainRequest(final NTIlluminationMainRequestParam ntIlluminationMainRequestParam, final String s) {
        // All three listeners end in onMainRequestFinished, so the param always leaves the
        // requesting list. The error and cancel results come from the base class.
        final NetworkRequest.SuccessListener<String> successListener = new NetworkRequest.SuccessListener<String>() {
            @Override
            public void onSuccess(final String response) {
                final NTRequestResult successResult = NTOnlineIlluminationLoader.this.onSuccessMainRequest(ntIlluminationMainRequestParam, response);
                NTOnlineIlluminationLoader.this.onMainRequestFinished(ntIlluminationMainRequestParam, successResult);
            }
        };
        final NetworkRequest.ErrorListener errorListener = new NetworkRequest.ErrorListener() {
            @Override
            public void onError(final VolleyError error) {
                final NTRequestResult errorResult = NTOnlineIlluminationLoader.this.onRequestError(error);
                NTOnlineIlluminationLoader.this.onMainRequestFinished(ntIlluminationMainRequestParam, errorResult);
            }
        };
        final Request2.OnCancelListener cancelListener = new Request2.OnCancelListener() {
            @Override
            public final void onCancel() {
                final NTRequestResult cancelResult = NTOnlineIlluminationLoader.this.onRequestCancel();
                NTOnlineIlluminationLoader.this.onMainRequestFinished(ntIlluminationMainRequestParam, cancelResult);
            }
        };
        final NTStringRequest ntStringRequest = new NTStringRequest(this.makeMainRequestUrl(ntIlluminationMainRequestParam, s), NTOnlineIlluminationLoader.this.mWebHeaderListener, successListener, errorListener, cancelListener);
        ntStringRequest.setMapRequestPriority(NTOnlineIlluminationLoader.REQUEST_PRIORITY);
        return ntStringRequest;
    }

    private final List<NTStringRequest> createMainRequestList(final List<NTIlluminationMainRequestParam> list, final String s) {
        final List<NTStringRequest> requests = new ArrayList<NTStringRequest>();
        final Iterator<NTIlluminationMainRequestParam> iterator = list.iterator();
        while (iterator.hasNext()) {
            requests.add(this.createMainRequest(iterator.next(), s));
        }
        // One request per param, in the order of the input list, returned as a new list.
        return CollectionsKt.toList(requests);
    }

    private final NTStringRequest createMetaRequest(final NTIlluminationMetaRequestParam ntIlluminationMetaRequestParam) {
        // Mirrors the main request, but success goes through the meta parser, which also updates
        // the stored meta info.
        final NetworkRequest.SuccessListener<String> successListener = new NetworkRequest.SuccessListener<String>() {
            @Override
            public void onSuccess(final String response) {
                final NTRequestResult successResult = NTOnlineIlluminationLoader.this.onSuccessMetaRequest(ntIlluminationMetaRequestParam, response);
                NTOnlineIlluminationLoader.this.onMetaRequestFinished(ntIlluminationMetaRequestParam, successResult);
            }
        };
        final NetworkRequest.ErrorListener errorListener = new NetworkRequest.ErrorListener() {
            @Override
            public void onError(final VolleyError error) {
                final NTRequestResult errorResult = NTOnlineIlluminationLoader.this.onRequestError(error);
                NTOnlineIlluminationLoader.this.onMetaRequestFinished(ntIlluminationMetaRequestParam, errorResult);
            }
        };
        final Request2.OnCancelListener cancelListener = new Request2.OnCancelListener() {
            @Override
            public final void onCancel() {
                final NTRequestResult cancelResult = NTOnlineIlluminationLoader.this.onRequestCancel();
                NTOnlineIlluminationLoader.this.onMetaRequestFinished(ntIlluminationMetaRequestParam, cancelResult);
            }
        };
        final NTStringRequest ntStringRequest = new NTStringRequest(this.makeMetaRequestUrl(ntIlluminationMetaRequestParam), NTOnlineIlluminationLoader.this.mWebHeaderListener, successListener, errorListener, cancelListener);
        ntStringRequest.setMapRequestPriority(NTOnlineIlluminationLoader.REQUEST_PRIORITY);
        return ntStringRequest;
    }

    private final List<NTStringRequest> createMetaRequestList(final List<NTIlluminationMetaRequestParam> list) {
        final List<NTStringRequest> requests = new ArrayList<NTStringRequest>();
        final Iterator<NTIlluminationMetaRequestParam> iterator = list.iterator();
        while (iterator.hasNext()) {
            requests.add(this.createMetaRequest(iterator.next()));
        }
        // One request per param, in the order of the input list, returned as a new list.
        return CollectionsKt.toList(requests);
    }

    @Override
    public boolean isLatestMeta(final String serial) {
        // Null, empty or whitespace-only serials always give false.
        if (serial == null || StringsKt.isBlank(serial)) {
            return false;
        }
        final NTIlluminationMetaInfo latestMetaInfo = this.latestMetaInfo;
        // Also false while no meta info is stored. Example: with a stored serial of "A", "A" gives
        // true and "B" gives false.
        return Intrinsics.areEqual(serial, latestMetaInfo != null ? latestMetaInfo.getSerial() : null);
    }

    private final void onUpdate() {
        // With no listener set, a status change is silently ignored.
        final NTOnChangeLoaderStatusListener loaderListener = this.loaderListener;
        if (loaderListener != null) {
            loaderListener.onChangeStatus();
        }
    }

    /**
     * Static read access to the meta busy flag from outside instance methods.
     */
    public static final boolean access$isMetaBusy$p(final NTOnlineIlluminationLoader ntOnlineIlluminationLoader) {
        return ntOnlineIlluminationLoader.isMetaBusy;
    }

    /**
     * Static read access to the main busy flag from outside instance methods.
     */
    public static final boolean access$isMainBusy$p(final NTOnlineIlluminationLoader ntOnlineIlluminationLoader) {
        return ntOnlineIlluminationLoader.isMainBusy;
    }

    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
