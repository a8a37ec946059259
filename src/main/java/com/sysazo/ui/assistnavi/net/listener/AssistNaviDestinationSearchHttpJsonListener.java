/*
 * Turns a JSON destination search response into a DestinationResultListModel with Gson, sets its
 * timestamp to the current time, saves the re-serialized model as a string preference, and then
 * passes it to the SearchListener if one was given. If the response is null, the listener is not
 * called. Any exception from parsing, saving or the callback is only logged. The connect, cancel,
 * HTTP-failure and contents-failure callbacks do nothing, so on those paths the listener is not
 * called and nothing is stored.
 */
package com.sysazo.ui.assistnavi.net.listener;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.sysazo.http.request.ContentsFailInfo;
import com.sysazo.http.request.HttpFailInfo;
import com.sysazo.http.request.HttpJsonRequest;
import com.sysazo.util.LogUtils;
import com.sysazo.util.PreferenceUtils;
import com.sysazo.ui.assistnavi.model.DestinationResultListModel;

import java.util.Calendar;

import org.json.JSONObject;

/**
 * 目的地検索結果のJSONリクエストリスナ.
 */
public class AssistNaviDestinationSearchHttpJsonListener implements HttpJsonRequest.Listener {

    private static final String TAG = AssistNaviDestinationSearchHttpJsonListener.class.getSimpleName();

    /**
     * Used only to write the preference; it is kept for as long as this listener lives.
     */
    private Context mContext;

    /** 検索完了リスナ. */
    private SearchListener mListener;

    public interface SearchListener {
        void onDestinationSearchComplete(final DestinationResultListModel info);
    }

    /**
     * コンストラクタ.
     * 
     * @param context  コンテキスト
     * @param listener 検索完了リスナ
     */
    public AssistNaviDestinationSearchHttpJsonListener(final Context context, final SearchListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public void onComplete(final JSONObject response) {
        LogUtils.debug(TAG, "【目的地推定】目的地候補の住所を周辺スポットを検索完了");
        if (response != null) {
            try {
                final Gson gson = new Gson();
                final DestinationResultListModel data = gson.fromJson(response.toString(),
                        DestinationResultListModel.class);

                // 現在時刻取得.
                final Calendar calendar = Calendar.getInstance();
                final long currentTime = calendar.getTimeInMillis();
                // Set before toJson so the stored JSON also carries the time this result arrived,
                // not just the object handed to the listener.
                data.timestamp = currentTime;

                final String json = gson.toJson(data);
                // Writes under a fixed key, so each successful search replaces the previously
                // stored result.
                PreferenceUtils.putString(mContext, "assistnavi_destination_result_json", json);

                // リスナにコールバック.
                if (mListener != null) {
                    // Called after the save, so the stored copy already matches what the listener
                    // gets; an exception thrown by the listener lands in the catch below and is
                    // only logged.
                    mListener.onDestinationSearchComplete(data);
                }
            } catch (Exception e) {
                Log.e(TAG, Log.getStackTraceString(e));
            }
        }
    }

    @Override
    public void onBeforeConnect() {
        // do nothing...
    }

    public void onCancel() {
        // do nothing...
    }

    @Override
    public void onHttpFail(final HttpFailInfo failInfo) {
        // do nothing...
    }

    @Override
    public void onContentsFail(final ContentsFailInfo failInfo) {
        // do nothing...
    }
}
