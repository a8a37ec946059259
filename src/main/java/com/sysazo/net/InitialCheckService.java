package com.sysazo.net;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;

import com.android.volley.toolbox.Volley;
import com.sysazo.core.AppCore;
import com.sysazo.net.api.builder.InitialCheckUrlBuilder;

/**
 * 初期チェック用サービス。
 */
public class InitialCheckService extends IntentService {

    static final String SERVICE_NAME = InitialCheckService.class.getSimpleName();

    public InitialCheckService() {
        super(SERVICE_NAME);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Runs on the IntentService worker thread. The request is only queued here, and
        // InitialCheckListener handles its response after this method returns.
        Uri uri = new InitialCheckUrlBuilder(AppCore.getRequestParameter(this)).build();
        Volley.newRequestQueue(getApplicationContext(), new NetworkListener())
                .add(ApiRequest.createRequest(getApplicationContext(), uri.toString(), new InitialCheckListener(this)));
    }
}
