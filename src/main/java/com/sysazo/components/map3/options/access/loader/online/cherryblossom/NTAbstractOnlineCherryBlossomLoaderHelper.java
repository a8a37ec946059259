/*
 * Generic base for cherry blossom loader helpers: subclasses supply makeUrl and onSuccessRequest,
 * while this class handles queueing, dispatch and completion. Callers add parameters with
 * addRequestQueue; fetchDataSync, when the queue is not empty and no fetch is pending, runs
 * fetchData on a single-thread executor. fetchData takes the parameters the request helper still
 * needs, marks them as requesting, builds one NTStringRequest each and hands the batch to
 * loaderData's onAddRequest callback. Success, error and cancel all end in onRequestFinished,
 * which clears the requesting mark and reports through loaderData; results are later read back
 * with getCacheInfo.
 */
package com.sysazo.components.map3.options.access.loader.online.cherryblossom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderRequestHelper;
import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader;
import com.sysazo.components.map3.options.access.loader.online.common.NTStringRequest;

import app.request.Priority;
import app.request.Request2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.rentarex.NetworkRequest;

import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 桜開花状況パラメータ種別毎に実装するLoaderHelperクラス
 */
abstract public class NTAbstractOnlineCherryBlossomLoaderHelper<PARAM extends NTBaseRequestParams, INFO> {

    /**
     * Gives static access to the datum constant through getCHERRY_BLOSSOM_DATUM.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Holds the queue, the in-flight list and the cache keyed by parameter; it is touched from
     * caller threads, the executor thread and request callbacks.
     */
    private final NTLoaderRequestHelper<PARAM, INFO> requestHelper;
    private final NTOnlineCherryBlossomLoaderHelperData loaderData;
    /**
     * One thread per helper, so at most one fetchData of this helper runs at a time.
     */
    private final ExecutorService executor;
    /**
     * Volatile because it is set on the caller thread and reset on the executor thread; true from
     * submission until fetchData returns.
     */
    private volatile boolean isBusy = false;

    public NTAbstractOnlineCherryBlossomLoaderHelper(@NonNull NTOnlineCherryBlossomLoaderHelperData loaderData) {
        Intrinsics.checkNotNullParameter(loaderData, "loaderData");
        this.loaderData = loaderData;
        requestHelper = new NTLoaderRequestHelper<>();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(executorService, "Executors.newSingleThreadExecutor()");
        executor = executorService;
    }

    /**
     * パラメータに設定されているパラメータからURLを生成する.
     *
     * @param param リクエストパラメータ
     * @return 埋め込み済みのURL文字列
     */
    @NonNull
    abstract public String makeUrl(@NonNull PARAM param);

    /**
     * リクエストが成功した際の、レスポンスから情報を作成する.
     *
     * @param param   リクエストに使用したパラメータ
     * @param content リクエストで取得したレスポンス
     * @return 作成した情報のリクエスト結果
     */
    @NonNull
    abstract public NTAbstractOnlineLoader.NTRequestResult onSuccessRequest(@NonNull PARAM param, @Nullable String content);

    /**
     * リクエストキューから、受け取ったパラメータからレスポンス結果の情報をキャッシュしているか確認する.
     */
    private void fetchData() {
        // An empty list means nothing needs sending, so no requests are built and onAddRequest is
        // not called.
        List<PARAM> requireParams = requestHelper.createRequireRequestList();
        if (requireParams.size() == 0) return;

        postRequest(requireParams);
    }

    /**
     * サーバーにリクエストする.
     *
     * @param params リクエストするパラメータ
     */
    private void postRequest(List<? extends PARAM> params) {
        // When the loader reports it cannot send, the method returns before anything is marked as
        // requesting or sent.
        if (!loaderData.getOnCheckRequestable().invoke()) return;

        // Parameters are marked as in flight before their requests exist, and each is unmarked
        // again in onRequestFinished when its request ends.
        requestHelper.addAllRequestingList((List<PARAM>) (List) params);

        // Initial capacity equals the number of parameters, since a List is a Collection and its
        // size is used instead of the default of ten.
        Collection<NTStringRequest> requestList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(params, 10));
        for (PARAM param : params) {
            requestList.add(createRequest(param));
        }
        ((Function1) loaderData.getOnAddRequest()).invoke(requestList);
    }

    /**
     * サーバーリクエスト用にパラメータを組み込んでリクエストを作成する.
     *
     * @param param リクエストするパラメータ
     * @return 作成したリクエスト
     */
    private NTStringRequest createRequest(final PARAM param) {
        // Each listener captures its own param, so completion can unmark exactly the parameter
        // that was sent.
        NetworkRequest.SuccessListener<String> successListener = new NetworkRequest.SuccessListener<String>() {
            public void onSuccess(String response) {
                // The subclass parses and caches the body and returns the result that is then
                // reported.
                NTAbstractOnlineLoader.NTRequestResult result = onSuccessRequest(param, response);
                onRequestFinished(param, result);
            }
        };
        NetworkRequest.ErrorListener errorListener = new NetworkRequest.ErrorListener() {
            public void onError(VolleyError error) {
                // On error, the result is decided by loaderData's onRequestError, not by this
                // class.
                NTAbstractOnlineLoader.NTRequestResult result = loaderData.getOnRequestError().invoke(error);
                onRequestFinished(param, result);
            }
        };
        Request2.OnCancelListener onCancelListener = new Request2.OnCancelListener() {
            public final void onCancel() {
                NTAbstractOnlineLoader.NTRequestResult result = loaderData.getOnRequestCancel().invoke();
                onRequestFinished(param, result);
            }
        };
        // URL comes from the subclass and headers from the shared loader data; the three listeners
        // cover success, error and cancel.
        NTStringRequest request = new NTStringRequest(makeUrl(param), loaderData.getWebHeaderListener(), successListener, errorListener, onCancelListener);
        request.setMapRequestPriority(REQUEST_PRIORITY);
        return request;
    }

    /**
     * リクエスト終了時の処理を行う.
     */
    private void onRequestFinished(PARAM param, NTAbstractOnlineLoader.NTRequestResult result) {
        // The in-flight mark is removed before the end and update callbacks run, so anything they
        // trigger sees the parameter as no longer requesting.
        requestHelper.removeRequestingList(param);
        loaderData.getOnEndMapRequest().invoke(result);
        loaderData.getOnUpdate().invoke();
    }

    /**
     * ローダーを破棄する.
     */
    public final void destroy() {
        // After shutdown, a task already queued still runs, but fetchDataSync refuses to submit
        // new ones because it checks isShutdown.
        executor.shutdown();
        isBusy = false;
    }

    /**
     * リクエストキューを再取得し、準備ができ次第リクエストを送信する.
     */
    public final void fetchDataSync() {
        // An empty queue ends the call without using the executor.
        if (requestHelper.getRequestQueueCount() < 1) return;
        // A fetch that is pending or running, or a destroyed helper, makes this call a no-op.
        if ((isBusy) || (executor.isShutdown())) return;

        isBusy = true;
        executor.execute(new Runnable() {
            public final void run() {
                try {
                    fetchData();
                } finally {
                    // Reset in finally so a throwing fetchData does not block all later fetches.
                    isBusy = false;
                }
            }
        });
    }

    /**
     * リクエストキューに追加.
     *
     * @param param 追加したいパラメータ
     */
    public final boolean addRequestQueue(@NonNull PARAM param) {
        Intrinsics.checkNotNullParameter(param, "param");
        // Returns whatever the request helper reports for the add.
        return requestHelper.addRequestQueue(param);
    }

    /**
     * リクエストキューをクリアする.
     */
    public final void clearRequestQueue() {
        requestHelper.clearRequestQueue();
    }

    /**
     * キャッシュから索引する.
     */
    @Nullable
    public final INFO getCacheInfo(@NonNull PARAM param) {
        Intrinsics.checkNotNullParameter(param, "param");
        // Null when no result is cached for this parameter.
        return requestHelper.getCacheData(param);
    }

    @NonNull
    public final NTOnlineCherryBlossomLoaderHelperData getLoaderData() {
        return loaderData;
    }

    @NonNull
    public final NTLoaderRequestHelper<PARAM, INFO> getRequestHelper() {
        return requestHelper;
    }

    /**
     * キャッシュ削除時のイベントに呼ばれる.
     *
     * @param cacheKeys 削除対象のキー
     */
    public final void reductionCache(String[] cacheKeys) {
        // The keys are passed on unchanged; the request helper decides which cached entries they
        // remove.
        requestHelper.reductionCache(cacheKeys);
    }

    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public final NTDatum getCHERRY_BLOSSOM_DATUM() {
            return CHERRY_BLOSSOM_DATUM;
        }

        /**
         * The marker argument is ignored; it only selects this overload and delegates to the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Every request built by createRequest gets this low priority.
     */
    private static final Priority REQUEST_PRIORITY = Priority.LOW;
    /**
     * Datum that cherry blossom data is given in; subclasses pass it with the loader's base datum
     * when parsing.
     */
    private static final NTDatum CHERRY_BLOSSOM_DATUM = NTDatum.WGS84;
}
