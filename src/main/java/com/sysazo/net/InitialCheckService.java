/*
 * Starts the initial check in the background: each handled intent builds a check URL from the
 * app's request parameters and queues an API request whose response goes to an
 * InitialCheckListener. One Volley queue is created on first use and kept in a static field that
 * every instance shares.
 */
package com.sysazo.net;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sysazo.core.AppCore;
import com.sysazo.net.api.builder.InitialCheckUrlBuilder;

/**
 * 初期チェック用サービス。
 */
public class InitialCheckService extends IntentService {

    static final String SERVICE_NAME = InitialCheckService.class.getSimpleName();

    private static RequestQueue sRequestQueue;

    /**
     * Synchronized so that two first calls made at the same time cannot create two queues.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context, new NetworkListener());
        }
        return sRequestQueue;
    }

    public InitialCheckService() {
        super(SERVICE_NAME);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Uri uri = new InitialCheckUrlBuilder(AppCore.getRequestParameter(this)).build();
        getRequestQueue(getApplicationContext())
                .add(ApiRequest.createRequest(getApplicationContext(), uri.toString(), new InitialCheckListener(this)));
    }
}
