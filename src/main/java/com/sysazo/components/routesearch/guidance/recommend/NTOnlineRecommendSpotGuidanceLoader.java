/*
 * Sends recommended-spot guidance requests for one base URL and passes parsed results to a single
 * registered listener. load gives up on a missing base URL, on a null or invalid parameter, and on
 * a parameter equal to one still in flight. Otherwise it admits the request only while the shared
 * queue's activeCount is below 4. Each admitted parameter stays in mProcessingRequestParams until
 * the listener built by createRequestEventListener removes it on success or error, and successes
 * are forwarded to mListener. cancel drops the tagged requests and allows further loads, while
 * destroy also stops the Volley queue and shuts down the executor.
 */
package com.sysazo.components.routesearch.guidance.recommend;

import android.content.Context;

import app.network.headers.RouteRequestContext;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.android.volley.VolleyError;

/**
 * Webからお勧めスポットの案内情報を取得するローダー.
 * <p>
 * 一度にリクエストできる件数が決まっている為、
 * 上限に達している間のリクエストは受け付けられないので注意してください。
 * </p>
 */
public class NTOnlineRecommendSpotGuidanceLoader {

    /** ログタグ. */
    private static final String TAG = "NTOnlineRecommendSpotGuidanceLoader";
    /**
     * 現在リクエスト中のパラメータ.
     * <p>
     * リクエスト完了時に削除されるので、重複リクエストを避けるためのもの。
     * </p>
     */
    private final ConcurrentLinkedQueue<NTRecommendSpotGuidanceRequestParam> mProcessingRequestParams
            = new ConcurrentLinkedQueue<>();
    /**
     * Read once per success callback; while null, results are discarded after the in-flight entry
     * is cleared.
     */
    private OnRecommendSpotGuidanceLoadListener mListener;
    /** リクエストキュー. */
    private final NTRecommendSpotGuidanceRequestQueue mRequestQueue;
    /** ベースURL. */
    private final String mBaseUrl;
    /**
     * Source of the extra headers merged in getHeaders; null means only the gzip header is sent.
     */
    private final RouteRequestContext mRequestConfig;

    /**
     * requestConfig may be null (no extra headers). A null or
     * empty baseUrl turns every load into a no-op.
     */
    public NTOnlineRecommendSpotGuidanceLoader(Context context, String baseUrl, RouteRequestContext requestConfig) {
        super();
        mRequestQueue = new NTRecommendSpotGuidanceRequestQueue(context);
        mBaseUrl = baseUrl;
        mRequestConfig = requestConfig;
    }

    /** リクエストを全てキャンセルします. */
    public void cancel() {
        // Requests were tagged with mRequestQueue in load, so only these are cancelled. The
        // counter and in-flight set are reset here so cancelled requests no longer count toward
        // the limit of 4 and no longer block an equal parameter.
        mRequestQueue.requestQueue.cancelAll(mRequestQueue);
        mRequestQueue.activeCount.set(0);
        mProcessingRequestParams.clear();
    }

    /**
     * オブジェクトを破棄します.
     * <p>
     * このクラスからの通知等が不要になった場合はこのメソッドを呼び出して、
     * オブジェクトの破棄を行ってください。破棄後の動作は未定義です。
     * </p>
     */
    public void destroy() {
        // Unlike cancel, mProcessingRequestParams is not cleared. Once the executor is shut down,
        // the queue's dispatch returns without running end tasks.
        mRequestQueue.requestQueue.cancelAll(mRequestQueue);
        mRequestQueue.activeCount.set(0);
        mRequestQueue.requestQueue.stop();
        mRequestQueue.executor.shutdown();
    }

    /**
     * Runs destroy when the object is collected, so an instance that was never destroyed still
     * stops its queue and executor; super.finalize runs even if destroy throws.
     */
    @Override
    public void finalize() throws Throwable {
        try {
            destroy();
        } finally {
            super.finalize();
        }
    }

    /**
     * 案内情報をロードします.
     * <p>
     * リクエストが成功すると、設定したリスナーへ通知されます。<br>
     * ただし、処理中のリクエスト数が上限に達している場合はリクエストを受け付けません。<br>
     * また同じパラメータを既にリクエスト中である場合はリクエストを受け付けません。
     * </p>
     *
     * @param param リクエストパラメータ
     */
    public void load(NTRecommendSpotGuidanceRequestParam param) {
        if (mBaseUrl == null || mBaseUrl.isEmpty()) {
            return;
        }

        if (param == null || !param.isValid()) {
            return;
        }

        // パラメータが同じで処理中のリクエストが無いかチェック
        if (mProcessingRequestParams.contains(param)) {
            return;
        }

        final NTRecommendSpotGuidanceRequest request = new NTRecommendSpotGuidanceRequest(
                mBaseUrl,
                param,
                createRequestEventListener());
        // 同時リクエスト数の上限(4件)に達している場合はキューに追加しない
        final boolean requestAdded;
        // With three requests active the count becomes 4 and this request is sent. A fifth call
        // while four are active returns without recording the parameter, so that parameter can be
        // loaded again later.
        if (mRequestQueue.activeCount.get() >= 4) {
            requestAdded = false;
        } else {
            mRequestQueue.activeCount.incrementAndGet();
            // The queue is both the end listener, whose dispatch decrements activeCount, and the
            // tag that cancel and destroy use to find these requests.
            request.setEndRequestListener(mRequestQueue);
            request.setTag(mRequestQueue);
            mRequestQueue.requestQueue.add(request);
            requestAdded = true;
        }

        if (!requestAdded) {
            // リクエストキューが一杯になっていたのでリクエストの受け付けをやめる。
            return;
        }
        // Recorded only after the request was admitted, so a rejected parameter never blocks a
        // retry.
        mProcessingRequestParams.add(param);
    }

    /**
     * Each request gets its own listener instance, but all of them share this loader's in-flight
     * set, listener and header config.
     */
    private NTRecommendSpotGuidanceRequest.NTRecommendSpotGuidanceRequestListener createRequestEventListener() {
        return new NTRecommendSpotGuidanceRequest.NTRecommendSpotGuidanceRequestListener() {
            @Override
            public void onError(NTRecommendSpotGuidanceRequestParam param, VolleyError error) {
                // Clearing the entry on failure lets the same parameter be requested again;
                // nothing is reported to mListener.
                mProcessingRequestParams.remove(param);
            }

            @Override
            public void onSuccess(NTRecommendSpotGuidanceRequestParam param, NTRecommendSpotGuidanceInformation result) {
                mProcessingRequestParams.remove(param);
                final OnRecommendSpotGuidanceLoadListener listener = mListener;
                if (listener != null) {
                    listener.onReceivedRecommendSpotGuidanceInformation(param, result);
                }
            }

            @Override
            public Map<String, String> getHeaders() {
                // HTTPレスポンス圧縮設定
                HashMap<String, String> headers = new HashMap<>();
                // Put first, so a header of the same name from mRequestConfig replaces it during
                // putAll.
                headers.put("Accept-Encoding", "gzip");
                // リクエストヘッダー作成管理オブジェクトから、
                // リクエストヘッダーを取得する。
                final Map<String, String> requestHeaders = mRequestConfig != null
                        ? mRequestConfig.getRequestHeaders() : null;
                // リクエストヘッダーをセットする。
                if (requestHeaders != null) {
                    headers.putAll(requestHeaders);
                }
                return headers;
            }
        };
    }

    /**
     * リスナーを設定します.
     *
     * @param listener 案内情報読み込みリスナー
     */
    public void setListener(OnRecommendSpotGuidanceLoadListener listener) {
        mListener = listener;
    }

    /**
     * コース内お勧めスポット案内情報の読み込みリスナー.
     */
    public interface OnRecommendSpotGuidanceLoadListener {

        /**
         * お勧めスポット案内情報を受け取った場合に呼び出されます.
         *
         * @param param              リクエストパラメータ
         * @param recommendSpotGuidanceInformation 受け取ったコース内お勧めスポット案内
         */
        void onReceivedRecommendSpotGuidanceInformation(NTRecommendSpotGuidanceRequestParam param,
                                                        NTRecommendSpotGuidanceInformation recommendSpotGuidanceInformation);
    }
}
