/*
 * Base class for map loaders that send prioritized requests through a shared RequestQueue and slow
 * down after failures. Each request is tagged with the loader so that cancelRequest can find only
 * this loader's requests. When a request ends, the caller turns a VolleyError into a result with
 * onRequestError, or uses onRequestCancel, and passes it to onEndMapRequest. That method updates
 * the back-off state and then notifies the listener. checkRequestable reads the same state
 * (mFailureCount, mLastFailureTime, mRequestInterval) to decide whether the next request may go
 * out, and that state is guarded by the object's monitor.
 */
package com.sysazo.components.map3.options.access.loader.online;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import app.network.headers.HeaderProvider;
import app.network.headers.UserQuery;

import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;

import app.request.Request2;
import app.request.PrioritizedRequest;
import app.request.PrioritizedRequestVariant;
import app.request.RequestQueue;
import app.request.TypedRequest;

public abstract class NTAbstractOnlineLoader {

    /** デフォルト失敗発生時間 */
    private static final long DEFAULT_FAILURE_TIME = 0L;
    /** デフォルト間隔 */
    private static final long DEFAULT_INTERVAL = 0L;
    /** タイムアウト時の通信間隔 */
    private static final long TIMEOUT_INTERVAL = 10000L;
    /** 失敗時の最小通信間隔 */
    private static final long FAILURE_INTERVAL_MIN = 2000L;
    /** 失敗時の最大通信間隔 */
    private static final long FAILURE_INTERVAL_MAX = 240000L;

    /**
     * Outcome of one request. onEndMapRequest ignores CANCEL, and it reports every value other
     * than SUCCESS to the listener as a failure.
     */
    public enum NTRequestResult {
        SUCCESS,
        FAILURE,
        NO_CONNECTION,
        TIMEOUT,
        CANCEL
    }

    /** リクエストキュー */
    private final RequestQueue mRequestHandler;
    /** リクエスト通信結果チェック用リスナー */
    private NTOnMapRequestResultListener mOnRequestResultListener;
    /** リクエスト送信後の失敗発生回数 */
    private int mFailureCount;
    /** 前回リクエストの失敗発生時間 */
    private long mLastFailureTime;
    /** リクエスト間隔 */
    private long mRequestInterval;

    public final Context mContext;
    /** ウェブレスポンスヘッダーのリスナ */
    public final HeaderProvider mWebHeaderListener;
    /** ウェブクエリリスナ */
    public final UserQuery mWebQueryListener;

    /**
     * コンストラクタ
     *
     * @param context ウェブへアクセスするためのコンテキスト
     * @param requestHandler リクエストキュー
     * @param webHeaderListener ウェブレスポンスヘッダー情報のリスナ
     */
    public NTAbstractOnlineLoader(Context context, RequestQueue requestHandler, HeaderProvider webHeaderListener) {
        this(context, requestHandler, webHeaderListener, null);
    }

    /**
     * コンストラクタ
     *
     * @param context
     *            ウェブへアクセスするためのコンテキスト
     * @param requestHandler
     *            リクエストキュー
     * @param webHeaderListener
     *            ウェブレスポンスヘッダー情報のリスナ
     * @param webQueryListener
     *            ウェブクエリリスナ
     */
    public NTAbstractOnlineLoader(Context context, RequestQueue requestHandler,
                                     HeaderProvider webHeaderListener, UserQuery webQueryListener) {
        mContext = context;
        mRequestHandler = requestHandler;
        mWebHeaderListener = webHeaderListener;
        mWebQueryListener = webQueryListener;
        // The loader starts with no recorded failure, so checkRequestable returns true until the
        // first failure is recorded.
        resetFailureCounters();
    }

    /**
     * マップリクエストの成否を判定するリスナーを設定する
     *
     * @param listener マップリクエストの成否を判定するリスナー
     */
    public void setOnMapRequestResultListener(NTOnMapRequestResultListener listener) {
        mOnRequestResultListener = listener;
    }

    /**
     * マップリクエストの成否を判定するリスナーを破棄する
     */
    public void clearOnMapRequestResultListener() {
        mOnRequestResultListener = null;
    }

    /**
     * エラー情報からHTTPステータスコードを取得する
     *
     * @param error エラー情報
     * @return HTTPステータスコード。取得できない場合は0
     */
    public static int getHttpStatusCode(VolleyError error) {
        // Returns 0 both for a null error and for an error without a NetworkResponse, so 0 means
        // no status was received.
        if (error != null) {
            NetworkResponse response = error.networkResponse;
            if (response != null) {
                return response.statusCode;
            }
        }
        return 0;
    }

    // 通信成功時の通信間隔計算
    private void calcSuccessInterval() {
        // Back-off is cleared only once the current interval has passed since the last failure. A
        // success that arrives earlier leaves the wait in place.
        long current = System.currentTimeMillis();
        // 現在の時計が、間隔（刻み）前の時計より進んでいたら通信再開
        if (mRequestInterval <= current - mLastFailureTime) {
            resetFailureCounters();
        }
    }

    // 通信失敗時の通信間隔計算
    private synchronized void calcFailureInterval() {
        synchronized (this) {
            long current = System.currentTimeMillis();

            // 現在の時計が、間隔（刻み）前の時計より進んでいたら通信再開
            if (mRequestInterval <= current - mLastFailureTime) {
                // A failure inside the current wait is ignored, so several requests failing
                // together count once. The step is the square of the count in seconds plus up to
                // 100% random extra, truncated to long. The first failure adds 1000 to under 2000
                // ms, the second 4000 to under 8000 ms and the third 9000 to under 18000 ms, until
                // the total is clamped at 240000 ms.
                mFailureCount++;
                mLastFailureTime = current;
                // 間隔の最大値以上だったら加算はしない
                if (mRequestInterval < FAILURE_INTERVAL_MAX) {
                    // 今回の失敗発生回数で通信間隔動かす
                    long duration = mFailureCount * mFailureCount * 1000;
                    // ランダムで間隔ゆらがせる
                    duration += duration * Math.random();
                    mRequestInterval += duration;
                    // 最大値を超えないようにする
                    if (mRequestInterval > FAILURE_INTERVAL_MAX) {
                        mRequestInterval = FAILURE_INTERVAL_MAX;
                    }
                }
            }
        }
    }

    // 通信タイムアウト時の通信間隔計算
    private synchronized void calcTimeoutInterval() {
        long current = System.currentTimeMillis();
        // 現在の時計が、間隔（刻み）前の時計より進んでいたら通信ができる
        if (mRequestInterval <= current - mLastFailureTime) {
            // A timeout neither raises mFailureCount nor grows the wait. It replaces the interval
            // with a fixed 10000 ms from now, so a later general failure adds its step on top of
            // 10000 ms.
            mLastFailureTime = current;
            // タイムアウト発生のたびに時間リセット
            mRequestInterval = TIMEOUT_INTERVAL;
        }
    }

    // 通信時タイムアウト以外の通信エラー発生時の通信間隔計算
    private synchronized void calcNoConnectionInterval() {
        long current = System.currentTimeMillis();
        // 現在の時計が、間隔（刻み）前の時計より進んでいたら通信間隔リセット
        if (mRequestInterval <= current - mLastFailureTime) {
            // Sets a fixed 2000 ms wait from now and keeps the failure count, so a later general
            // failure still uses that count for its step.
            mLastFailureTime = current;
            // 一定時間経過で通信回復する間隔にリセット
            mRequestInterval = FAILURE_INTERVAL_MIN;
        }
    }

    private void resetFailureCounters() {
        // A zero mLastFailureTime is the marker checkRequestable reads as no failure recorded.
        mFailureCount = 0;
        mLastFailureTime = DEFAULT_FAILURE_TIME;
        mRequestInterval = DEFAULT_INTERVAL;
    }

    /**
     * リクエスト送信可能か取得する<br>
     *
     * @return true:送信可、false:送信不可
     */
    public synchronized boolean checkRequestable() {
        // 初回/初期化後リクエストの時は失敗がないのでリクエスト可
        if (mLastFailureTime == 0L) {
            return true;
        }

        // Example: after a first failure set the interval to 1500 ms, a call 1000 ms later returns
        // false, and a call 1500 ms or more later returns true.
        long current = System.currentTimeMillis();
        // 現在の時計がリクエスト刻み幅前の時計より進んでいたら、リクエスト送信可
        return mRequestInterval <= current - mLastFailureTime;
    }

    /**
     * リクエストの終了、成功失敗の判断とリクエストカウントを行う
     *
     * @param result リクエストの結果
     */
    public synchronized void onEndMapRequest(NTRequestResult result) {
        // A cancelled request changes no state and notifies no listener.
        if (result == NTRequestResult.CANCEL) {
            return;
        }

        switch (result) {
            case SUCCESS:
                calcSuccessInterval();
                break;
            case NO_CONNECTION:
                calcNoConnectionInterval();
                break;
            case FAILURE:
                calcFailureInterval();
                break;
            case TIMEOUT:
                calcTimeoutInterval();
                break;
            default:
                break;
        }

        // The listener is called after the state update, so it can call checkRequestable and see
        // the new wait.
        if (mOnRequestResultListener != null) {
            if (result == NTRequestResult.SUCCESS) {
                mOnRequestResultListener.onRequestSuccess();
            } else {
                mOnRequestResultListener.onRequestFailure();
            }
        }
    }

    /**
     * リクエストのステータスを取得する<br>
     *
     * @param error エラー情報
     * @return コンテントステータス
     */
    public NTRequestResult onRequestError(VolleyError error) {
        // NoConnectionError is tested before TimeoutError. Any other error, including null, maps
        // to FAILURE and so to the growing back-off.
        if (error instanceof NoConnectionError) {
            return NTRequestResult.NO_CONNECTION;
        } else
            if (error instanceof TimeoutError) {
            return NTRequestResult.TIMEOUT;
        }
        return NTRequestResult.FAILURE;
    }

    /**
     * リクエストが途中でキャンセルされた場合に呼び出される
     *
     * @return
     *         リクエスト結果
     */
    public NTRequestResult onRequestCancel() {
        return NTRequestResult.CANCEL;
    }

    /**
     * リクエストを送信する.
     * このオブジェクトは受け付けず、常に例外を投げる.
     *
     * @param request リクエストのオブジェクト
     */
    public void addRequest(TypedRequest request) {
        throw null;
    }

    /**
     * リクエストを送信する.
     *
     * @param request リクエストのオブジェクト
     */
    public void addRequest(PrioritizedRequest request) {
        // The loader itself is the tag, and cancelRequest matches it with equals to pick out this
        // loader's requests.
        request.setTag(this);
        mRequestHandler.enqueue(request);
    }

    /**
     * リクエストを送信する.
     *
     * @param request リクエストのオブジェクト
     */
    public void addRequest(PrioritizedRequestVariant request) {
        request.setTag(this);
        mRequestHandler.enqueue(request);
    }

    /**
     * リクエストを送信する.
     *
     * @param tileLoadRequestList リクエストオブジェクトのリスト
     */
    public void addRequestList(List<? extends PrioritizedRequest> tileLoadRequestList) {
        // Each request is tagged and enqueued in list order. An empty list enqueues nothing.
        for (PrioritizedRequest req : tileLoadRequestList) {
            req.setTag(this);
            mRequestHandler.enqueue(req);
        }
    }

    /**
     * リクエストをキャンセルする.
     */
    public void cancelRequest() {
        // Holding the queue's lock keeps other code that locks the queue from changing its request
        // list while matching entries are cancelled and removed through the iterator.
        // dispatcher.cancelAll(this) then cancels by the same tag on the dispatcher side.
        synchronized (mRequestHandler) {
            Iterator<Request2> itr = mRequestHandler.mRequestList.iterator();
            while (itr.hasNext()) {
                Request2 request = itr.next();
                if (request.getTag().equals((this))) {
                    mRequestHandler.cancelAsync(request);
                    itr.remove();
                }
            }
            mRequestHandler.dispatcher.cancelAll(this);
            mRequestHandler.mRequestCount = 0;
        }
    }

    /**
     * リクエストを破棄する.
     */
    public void destroyRequest() {
        // Unlike cancelRequest, this does not filter by tag. It calls stopQueue on the queue's
        // dispatcher.
        mRequestHandler.dispatcher.stopQueue();
    }

}
