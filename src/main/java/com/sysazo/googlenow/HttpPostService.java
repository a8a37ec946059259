/*
 * Runs one Volley POST per start intent. The method extra names the API, and the optional params
 * extra, a serialized HashMap, becomes the request parameters. A PostResponseListener receives a
 * broadcast intent preloaded with the request's extras so the reply can be matched later. One
 * RequestQueue is shared by all instances through a static field, created on first use under a
 * class-level lock.
 */
package com.sysazo.googlenow;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sysazo.net.NetworkListener;
import com.sysazo.net.ApiRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * POSTリクエストを実行するサービス.
 */
public class HttpPostService extends IntentService {

    /** サービス名. */
    final static private String SERVICE_NAME = "HttpPostService";

    /** 共有リクエストキュー. */
    static private RequestQueue requestQueue;

    /**
     * API実行結果を返すコールバック.
     */
    public interface ResultCallback {
        void onResult(final Intent intent);
    }

    /** API実行結果を返すコールバック処理. */
    ResultCallback callback = new ResultCallback() {

        @Override
        public void onResult(final Intent intent) {
            sendBroadcast(intent);
        }
    };

    /**
     * コンストラクタ.
     */
    public HttpPostService() {
        super(SERVICE_NAME);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String method = intent.getStringExtra("method");
        // With no method extra the intent is dropped: no request is made and no broadcast is sent.
        if (TextUtils.isEmpty(method)) return;

        Intent broadcastIntent = new Intent("com.sysazo.local.sysazo.BROADCAST");
        Bundle extra = intent.getExtras();
        Map<String, String> params = new HashMap<>();
        if (extra != null) {
            // Copying the extras carries method and params into the reply broadcast that the
            // listener sends.
            broadcastIntent.putExtras(extra);
            Serializable ser = extra.getSerializable("params");
            if (ser != null) params.putAll((HashMap<String, String>) ser);
        }
        // 非同期処理
        try {
            // リクエスト生成
            ApiRequest postRequest = ApiRequest.createPostRequest(this, method,
                    new PostResponseListener(this, broadcastIntent, method));
            // A missing or empty params extra leaves the map empty, so setParams is skipped.
            if (params != null && !params.isEmpty()) {
                postRequest.setParams(params);
            }

            // リクエスト実行
            synchronized (HttpPostService.class) {
                if (requestQueue == null) {
                    requestQueue = Volley.newRequestQueue(getApplicationContext(), new NetworkListener());
                }
            }
            // add returns at once, and the response reaches PostResponseListener after
            // onHandleIntent has returned.
            requestQueue.add(postRequest);
        } catch (Exception e) {
            // 非同期タスクの実行中にエラーが発生
        }
    }
}
