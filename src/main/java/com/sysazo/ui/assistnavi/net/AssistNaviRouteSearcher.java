/*
 * Runs route searches one at a time for the fare records stored in a time window, and writes each
 * first route's fare result back to the database. startRouteSearch loads the records and sends the
 * first request; each later request is sent from onComplete or onContentsFail, which advance
 * mSearchIndex, so the requests are chained, not queued together. The fields mCurrentRecord,
 * mSearchIndex, mFinishSearchNum and mSearchFareList carry state between callbacks, so a new run
 * should not start while one is in flight. Progress and outcome go to the
 * AssistNaviRouteSearchListener.
 */
package com.sysazo.ui.assistnavi.net;

import android.content.Context;
import android.util.Log;

import com.sysazo.analytics.AnalyticsTracker;
import com.sysazo.network.response.ContentsFailure;
import com.sysazo.network.response.HttpFailure;
import com.sysazo.network.response.RequestListeners;
import com.sysazo.util.DebugLog;
import com.sysazo.net.AccountManager;
import com.sysazo.net.ApiRequest;
import com.sysazo.ui.assistnavi.database.FareDbUtils;
import com.sysazo.ui.assistnavi.database.model.FareRecordModel;
import com.sysazo.ui.assistnavi.database.model.FareStatus;
import com.sysazo.ui.assistnavi.database.model.FjLifelogStatus;
import com.sysazo.ui.assistnavi.net.builder.AssistNaviRouteSearchUrlBuilder;
import com.sysazo.ui.assistnavi.util.FareResultCreator;
import com.sysazo.ui.routesearch.model.RouteResultCreator;
import com.sysazo.ui.routesearch.model.mocha.RouteMocha;
import com.sysazo.ui.routesearch.model.mocha.RouteResultMocha;

import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class AssistNaviRouteSearcher implements RequestListeners.ResponseListener {

    private static final String TAG = AssistNaviRouteSearcher.class.getSimpleName();

    /**
     * Tag set on every route search request that searchRoute queues.
     */
    public static final String FARE_FORECAST_REQUEST_TAG = "fare_forecast_request_tag";

    public interface AssistNaviRouteSearchListener {
        /**
         * 1件の検索が完了した場合のイベント.
         * 
         * @param finishedNum 完了件数
         * @param totalNum トータル件数
         */
        void onCompleteSingleSearch(int finishedNum, int totalNum);

        /**
         * トータルの検索が完了した場合のイベント.
         * 
         * @param isSuccess すべて完了した場合はtrue
         */
        void onCompleteTotalSearch(boolean isSuccess);

        /**
         * HTTP通信に失敗した場合のイベント.
         */
        void onHttpFail();

        /**
         * リクエストに失敗した場合のイベント.
         */
        void onContentsFail();
    }

    private Context mContext;

    private AssistNaviRouteSearchListener mListener;

    /**
     * Records for the current run; set to null when a run ends or on an HTTP failure.
     */
    private List<FareRecordModel> mSearchFareList;

    /**
     * Record whose request is in flight; the response callbacks update this record, and
     * getLatestSearchUrl rebuilds its address.
     */
    private FareRecordModel mCurrentRecord = null;

    private long mStartPeriod = 0;

    private long mEndPeriod = 0;

    /**
     * Counts only responses that reached onComplete; onContentsFail leaves it unchanged, and the
     * final count decides between full success, partial success and onContentsFail.
     */
    private int mFinishSearchNum = 0;

    private int mSearchIndex = 0;

    public AssistNaviRouteSearcher(Context context, AssistNaviRouteSearchListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * 指定された期間のルート検索を実施開始する.
     * 
     * @param startEpochTime 開始時刻(epoch)
     * @param endEpochTime 終了時刻(epoch)
     */
    public void startRouteSearch(long startEpochTime, long endEpochTime) {
        mStartPeriod = startEpochTime;
        mEndPeriod = endEpochTime;
        mFinishSearchNum = 0;
        // The epoch bounds are passed to the database query as strings.
        mSearchFareList = FareDbUtils.getListForSearchSpecifiedPeriods(mContext, String.valueOf(mStartPeriod),
                String.valueOf(mEndPeriod));

        DebugLog.d(TAG, "【交通費推定】検索対象の移動情報を取得： " + mSearchFareList.size() + "件");
        // With no records, the listener hears of success at once and no request is sent.
        if (mSearchFareList.size() > 0) {
            mSearchIndex = 0;
            searchRoute(mSearchFareList.get(mSearchIndex));
        } else {
            mListener.onCompleteTotalSearch(true);
        }
    }

    public void startRouteSearchForToday() {
        // 本日の期間取得
        Calendar calendar = Calendar.getInstance();
        // Clears the time fields to get 00:00:00.000 today in the device's default zone, then sets
        // 23:59:59.999 on the same date for the end bound.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long todayEpochStartTime = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        long todayEpochEndTime = calendar.getTimeInMillis();

        startRouteSearch(todayEpochStartTime, todayEpochEndTime);
    }

    private void searchRoute(final FareRecordModel model) {
        try {
            // Stored before sending, so the callbacks know which record the reply belongs to.
            mCurrentRecord = model;
            AssistNaviRouteSearchUrlBuilder urlBuilder = new AssistNaviRouteSearchUrlBuilder(model);
            ApiRequest request = ApiRequest.newJsonRequest(mContext, urlBuilder.build().toString(), this);
            request.setTag(FARE_FORECAST_REQUEST_TAG);
            // Only queues the request; the reply arrives later through onComplete or one of the
            // fail callbacks on this object.
            AccountManager.getInstance(mContext).getRequestQueue().add(request);
            AnalyticsTracker.sendEvent(mContext, "アシストナビ", "交通費推定", "交通費推定(ルート検索実行)");
        } catch (Exception e) {
            // Exceptions here are only logged, and no listener method is called.
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public void onBeforeConnect() {

    }

    public void onCancel() {

    }

    @Override
    public void onComplete(JSONObject result) {
        // Returns before counting or advancing, so no further search is sent for this run.
        if (result == null) {
            return;
        }

        // 結果を保存する
        RouteResultMocha mocha = RouteResultCreator.getInstance().create(mContext, result.toString());
        // Only the first route is used; an empty or unparsed result still counts as finished and
        // leaves the record unchanged.
        if (mocha != null && mocha.routes != null && mocha.routes.size() > 0) {
            final RouteMocha route = mocha.routes.get(0);
            final FareRecordModel updateModel = FareResultCreator.getFareResultRecordModel(mContext, route, mCurrentRecord);
            if (updateModel != null) {
                FareDbUtils.updateForResult(mContext, updateModel);
            }
        }

        mFinishSearchNum++;

        if (mListener != null) {
            // Passes the count of successful responses, not the index; for example, after a
            // contents failure on the first of three records, the next success reports 1 of 3.
            mListener.onCompleteSingleSearch(mFinishSearchNum, mSearchFareList.size());
        }

        // 次の検索があれば実施する
        if (mSearchIndex >= mSearchFareList.size() - 1) {
            // 検索完了
            mListener.onCompleteTotalSearch((mFinishSearchNum == mSearchFareList.size()) ? true : false);
            // Reaching the last index ends the run, and success is reported only if every record
            // reached onComplete: 3 of 3 gives true, 2 of 3 gives false.
            mSearchFareList = null;
        } else {
            // 次の検索に移る
            mSearchIndex++;
            // The server can ask for a pause through a sleepTime field, and the wait blocks the
            // calling thread before the next request is sent.
            final long sleepTime = getSleepTime(result);
            if (sleepTime > 0) {
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    Log.e(TAG, Log.getStackTraceString(e));
                }
            }
            searchRoute(mSearchFareList.get(mSearchIndex));
        }
    }

    /**
     * 待機時間をJSONより取得する.
     * 
     * @param result レスポンス結果JSONObject
     * @return 待機時間
     */
    private long getSleepTime(JSONObject result) {
        long sleepTime = 0;
        try {
            // A missing key gives 0, meaning no wait; a value that getInt cannot read is logged
            // and also gives 0.
            if (result.has("sleepTime")) {
                sleepTime = result.getInt("sleepTime");
            }
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        return sleepTime;
    }

    /**
     * 最後に送信したURL.
     */
    private String getLatestSearchUrl() {
        // Rebuilds the address from the current record rather than keeping the one sent; null
        // before any search.
        return mCurrentRecord == null ? null : new AssistNaviRouteSearchUrlBuilder(mCurrentRecord).build().toString();
    }

    @Override
    public void onHttpFail(HttpFailure failure) {
        AnalyticsTracker.sendEvent(mContext, "アシストナビ", "ルート検索結果(HTTP_FAIL)", getLatestSearchUrl());

        // An HTTP failure ends the whole run at once, with no further search and no
        // onCompleteTotalSearch.
        mListener.onHttpFail();
        mSearchFareList = null;
    }

    @Override
    public void onContentsFail(ContentsFailure failure) {
        AnalyticsTracker.sendEvent(mContext, "アシストナビ", "ルート検索結果(CONTENTS_FAIL)", getLatestSearchUrl());

        // エラーコード111の場合、結果なしとしてデータを更新する
        if (failure != null && "111".equals(failure.getCode()) && mCurrentRecord != null) {
            mCurrentRecord.lifelogStatus = FjLifelogStatus.COMPLETE;
            mCurrentRecord.status = FareStatus.NO_RESULT;
            FareDbUtils.updateForResult(mContext, mCurrentRecord);
        }

        // 次の検索に移る
        if (mSearchIndex >= mSearchFareList.size() - 1) {
            // At the end, any earlier success gives onCompleteTotalSearch(false); a run with no
            // successful response reports onContentsFail instead.
            if (mFinishSearchNum > 0) {
                // 検索完了
                mListener.onCompleteTotalSearch(false);
            } else {
                mListener.onContentsFail();
            }
            mSearchFareList = null;
        } else {
            // 次のループを実施
            mSearchIndex++;
            // Unlike onComplete, there is no server-requested wait before the next search.
            searchRoute(mSearchFareList.get(mSearchIndex));
        }
    }

}
