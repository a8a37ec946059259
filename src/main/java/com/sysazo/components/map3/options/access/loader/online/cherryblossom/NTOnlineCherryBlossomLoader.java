/*
 * Online loader for four kinds of cherry blossom data, meta, status, entire and partial, each
 * served by its own helper. The add and get methods route to the matching helper and wrap cache
 * hits in result objects carrying the parameter. The constructor builds one loader data object
 * shared by all four helpers, whose callbacks lead back into this loader: request batches go to
 * addRequestList, the send check to checkRequestable, errors and cancels to onRequestError and
 * onRequestCancel, completions to onEndMapRequest, and updates to the status listener. In the
 * update cycle, onPreUpdate clears every helper's queue and onPostUpdate reduces caches and then
 * starts fetching; onPause cancels requests and onDestroy tears down requests and helpers.
 */
package com.sysazo.components.map3.options.access.loader.online.cherryblossom;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.headers.HeaderProvider;

import app.request.RequestQueue;

import kotlin.collections.CollectionsKt;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.INTCherryBlossomLoader;
import com.sysazo.components.map3.options.access.loader.INTLoaderEvent;
import com.sysazo.components.map3.options.access.loader.common.NTOnChangeLoaderStatusListener;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.NTCherryBlossomMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.NTCherryBlossomMetaInfo;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.NTCherryBlossomStatusInfo;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomInfo;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomSerialsInfo;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request.NTAbstractCherryBlossomParam;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request.NTCherryBlossomEntireRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request.NTCherryBlossomMetaRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request.NTCherryBlossomPartialRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request.NTCherryBlossomStatusRequestResult;
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader;
import com.sysazo.components.map3.options.access.loader.online.common.NTStringRequest;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;

import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NTOnlineCherryBlossomLoader extends NTAbstractOnlineLoader implements INTCherryBlossomLoader, INTLoaderEvent {
    private final NTOnlineCherryBlossomMetaLoaderHelper metaHelper;
    private final NTOnlineCherryBlossomStatusLoaderHelper statusHelper;
    private final NTOnlineCherryBlossomEntireLoaderHelper entireHelper;
    private final NTOnlineCherryBlossomPartialLoaderHelper partialHelper;
    private final NTDatum baseDatum;
    /**
     * Holds the four helpers in the order meta, status, entire, partial; the lifecycle loops visit
     * them in this order.
     */
    private final List<NTAbstractOnlineCherryBlossomLoaderHelper<? extends NTAbstractCherryBlossomParam, ? extends NTCherryBlossomInfo>> loaderHelperList;
    /**
     * Null until a listener is set; status changes before that are dropped.
     */
    private NTOnChangeLoaderStatusListener loaderListener;

    @Override
    public NTDatum getBaseDatum() {
        return this.baseDatum;
    }

    @Override
    public boolean addStatusRequestQueue(@NonNull NTAbstractCherryBlossomParam.NTCherryBlossomStatusRequestParam param) {
        // A null parameter returns false without queueing, even though it is annotated non-null.
        if (param != null) {
            return statusHelper.addRequestQueue(param);
        } else {
            return false;
        }
    }

    @Nullable
    @Override
    public NTCherryBlossomStatusRequestResult getStatusCacheData(NTAbstractCherryBlossomParam.NTCherryBlossomStatusRequestParam param) {
        // Null either for a null parameter or when the status helper has nothing cached for it.
        if (param != null) {
            NTCherryBlossomStatusInfo result = statusHelper.getCacheInfo(param);
            if (result != null) {
                return new NTCherryBlossomStatusRequestResult(param, result);
            }
        }
        return null;
    }

    @Override
    public boolean addMetaRequestQueue(@NonNull NTAbstractCherryBlossomParam.NTCherryBlossomMetaRequestParam param) {
        if (param != null) {
            return metaHelper.addRequestQueue(param);
        } else {
            return false;
        }
    }

    @Nullable
    @Override
    public NTCherryBlossomMetaRequestResult getMetaCacheData(NTAbstractCherryBlossomParam.NTCherryBlossomMetaRequestParam param) {
        if (param != null) {
            NTCherryBlossomMetaInfo result = metaHelper.getCacheInfo(param);
            if (result != null) {
                return new NTCherryBlossomMetaRequestResult(param, result);
            }
        }
        return null;
    }

    @Override
    public boolean isLatestMeta(@NonNull NTCherryBlossomSerialsInfo param) {
        // Unlike the other methods there is no null guard; the argument goes straight to the meta
        // helper.
        return metaHelper.isLatestMeta(param);
    }

    @Override
    public boolean addEntireRequestQueue(@NonNull NTAbstractCherryBlossomParam.NTCherryBlossomEntireRequestParam param) {
        if (param != null) {
            return entireHelper.addRequestQueue(param);
        } else {
            return false;
        }
    }

    @Nullable
    @Override
    public NTCherryBlossomEntireRequestResult getEntireCacheData(NTAbstractCherryBlossomParam.NTCherryBlossomEntireRequestParam param) {
        if (param != null) {
            NTCherryBlossomMainInfo result = entireHelper.getCacheInfo(param);
            if (result != null) {
                return new NTCherryBlossomEntireRequestResult(param, result);
            }
        }
        return null;
    }

    @Override
    public boolean addPartialRequestQueue(@NonNull NTAbstractCherryBlossomParam.NTCherryBlossomPartialRequestParam param) {
        if (param != null) {
            return partialHelper.addRequestQueue(param);
        } else {
            return false;
        }
    }

    @Nullable
    @Override
    public NTCherryBlossomPartialRequestResult getPartialCacheData(NTAbstractCherryBlossomParam.NTCherryBlossomPartialRequestParam param) {
        if (param != null) {
            NTCherryBlossomMainInfo result = partialHelper.getCacheInfo(param);
            if (result != null) {
                return new NTCherryBlossomPartialRequestResult(param, result);
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // Outstanding requests are destroyed first, then each helper's executor is shut down so no
        // further fetch can be submitted.
        destroyRequest();
        for (NTAbstractOnlineCherryBlossomLoaderHelper<?, ?> loaderHelper : loaderHelperList) {
            loaderHelper.destroy();
        }
    }

    @Override
    public void onPause() {
        // Only in-flight requests are cancelled; helper queues and caches are left as they are.
        cancelRequest();
    }

    @Override
    public void onPreUpdate() {
        // Emptying every queue before an update means only parameters added during this update are
        // fetched in onPostUpdate.
        for (NTAbstractOnlineCherryBlossomLoaderHelper<?, ?> loaderHelper : loaderHelperList) {
            loaderHelper.clearRequestQueue();
        }
    }

    @Override
    public void onPostUpdate(String[] cacheKeys) {
        // Null keys skip both the cache reduction and the fetch.
        if (cacheKeys == null) return;

        // All four caches are reduced before any helper starts fetching.
        for (NTAbstractOnlineCherryBlossomLoaderHelper<?, ?> loaderHelper : loaderHelperList) {
            loaderHelper.reductionCache(cacheKeys);
        }

        for (NTAbstractOnlineCherryBlossomLoaderHelper<?, ?> loaderHelper : loaderHelperList) {
            loaderHelper.fetchDataSync();
        }
    }

    /**
     * Does nothing; helper caches are reduced through onPostUpdate instead.
     */
    @Override
    public void clearCache() {
    }

    @Override
    public void setOnChangeLoaderStatusListener(@NonNull NTOnChangeLoaderStatusListener loaderListener) {
        this.loaderListener = loaderListener;
    }

    public NTOnlineCherryBlossomLoader(Context context,
                                       String baseUrl,
                                       RequestQueue mRequestQueue,
                                       HeaderProvider mWebHeaderListener,
                                       NTDatum baseDatum) {
        // The superclass stores the header provider that is read back from mWebHeaderListener just
        // below.
        super(context, mRequestQueue, mWebHeaderListener);
        this.baseDatum = baseDatum;

        HeaderProvider mWebHeaderListener2 = this.mWebHeaderListener;
        Intrinsics.checkNotNullExpressionValue(mWebHeaderListener2, "mWebHeaderListener");

        // Must follow the assignment of baseDatum, which getBaseDatum returns.
        NTDatum baseDatum2 = getBaseDatum();

        // Adapter from the untyped Function1 call to addRequestList; the Object overload casts to
        // a list, forwards it and returns Unit.
        final class AddRequestListAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object requestList) {
                invoke((List) requestList);
                return Unit.INSTANCE;
            }

            /**
             * Receives the batch built by a helper's postRequest and adds it to this loader's
             * request queue.
             */
            public final void invoke(@NonNull List<? extends NTStringRequest> requestList) {
                Intrinsics.checkNotNullParameter(requestList, "requestList");
                NTOnlineCherryBlossomLoader.this.addRequestList(requestList);
            }

            public AddRequestListAction() {
                super(1);
            }
        }

        Function1<java.util.List<? extends com.sysazo.components.map3.options.access.loader.online.common.NTStringRequest>, kotlin.Unit> addRequestAction = new AddRequestListAction();

        // Wraps checkRequestable as the Boolean that helper postRequest checks before sending
        // anything.
        final class RequestableCheckAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return this.isRequestable();
            }

            public final boolean isRequestable() {
                return NTOnlineCherryBlossomLoader.this.checkRequestable();
            }

            public RequestableCheckAction() {
                super(0);
            }
        }

        Function0<Boolean> requestableAction = new RequestableCheckAction();

        // Turns a network error into the result reported for that request, using this loader's
        // onRequestError.
        final class RequestErrorAction extends Lambda<NTRequestResult> implements Function1<VolleyError, NTRequestResult> {
            public final NTRequestResult invoke(VolleyError error) {
                NTRequestResult result = NTOnlineCherryBlossomLoader.this.onRequestError(error);
                Intrinsics.checkNotNullExpressionValue(result, "onRequestError(error)");
                return result;
            }

            public RequestErrorAction() {
                super(1);
            }
        }

        Function1<VolleyError, NTAbstractOnlineLoader.NTRequestResult> requestErrorAction = new RequestErrorAction();

        // Supplies the result reported for a cancelled request, using this loader's
        // onRequestCancel.
        final class RequestCancelAction extends Lambda<NTRequestResult> implements Function0<NTRequestResult> {
            public final NTRequestResult invoke() {
                NTRequestResult result = NTOnlineCherryBlossomLoader.this.onRequestCancel();
                Intrinsics.checkNotNullExpressionValue(result, "onRequestCancel()");
                return result;
            }

            public RequestCancelAction() {
                super(0);
            }
        }

        Function0<NTAbstractOnlineLoader.NTRequestResult> requestCancelAction = new RequestCancelAction();

        // Forwards each finished request's result to onEndMapRequest and returns Unit.
        final class EndMapRequestAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object nTRequestResult) {
                invoke((NTAbstractOnlineLoader.NTRequestResult) nTRequestResult);
                return Unit.INSTANCE;
            }

            public void invoke(NTAbstractOnlineLoader.NTRequestResult nTRequestResult) {
                NTOnlineCherryBlossomLoader.this.onEndMapRequest(nTRequestResult);
            }

            public EndMapRequestAction() {
                super(1);
            }
        }

        Function1<NTAbstractOnlineLoader.NTRequestResult, kotlin.Unit> endMapRequestAction = new EndMapRequestAction();

        final class ChangeStatusAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                notifyStatusChange();
                return Unit.INSTANCE;
            }

            public final void notifyStatusChange() {
                // The listener field is read at call time, so a listener set after construction
                // still receives notifications.
                NTOnChangeLoaderStatusListener onChangeLoaderStatusListener = NTOnlineCherryBlossomLoader.this.loaderListener;
                if (onChangeLoaderStatusListener != null) {
                    onChangeLoaderStatusListener.onChangeStatus();
                }
            }

            public ChangeStatusAction() {
                super(0);
            }
        }

        Function0 changeStatusAction = new ChangeStatusAction();
        // One instance shared by all four helpers, so each of them sends through this loader's
        // queue, header provider and base datum and reports through the same callbacks.
        NTOnlineCherryBlossomLoaderHelperData loaderData = new NTOnlineCherryBlossomLoaderHelperData(
                baseUrl,
                mWebHeaderListener2,
                baseDatum2,
                addRequestAction,
                requestableAction,
                requestErrorAction,
                requestCancelAction,
                endMapRequestAction,
                changeStatusAction);
        // The helpers are created only after loaderData exists, since each constructor takes it.
        metaHelper = new NTOnlineCherryBlossomMetaLoaderHelper(loaderData);
        statusHelper = new NTOnlineCherryBlossomStatusLoaderHelper(loaderData);
        entireHelper = new NTOnlineCherryBlossomEntireLoaderHelper(loaderData);
        partialHelper = new NTOnlineCherryBlossomPartialLoaderHelper(loaderData);
        // The list order fixes the order of destroy, queue clearing, cache reduction and fetching
        // across helpers.
        loaderHelperList = CollectionsKt.listOf(metaHelper, statusHelper, entireHelper, partialHelper);
    }
}
