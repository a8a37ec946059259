/*
 * An IntentService that turns two action strings into calls on the application's navi dependency:
 * one stops navigation and the other requests a reroute. It works on the IntentService worker
 * thread, and any other action is logged and ignored.
 */
package com.sysazo.infrastructure.ntcomponent.navi;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.sysazo.core.BaseApplication;

/**
 * ドライブナビ停止及び、リルートを非同期で実行するクラスです。
 */
public class NaviActionService extends IntentService {

    private static final String SERVICE_NAME = NaviActionService.class.getSimpleName();

    public NaviActionService() {
        super(SERVICE_NAME);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        Log.i("info", "  onHandleIntent");

        // The intent can be null, for example after the system restarts the service, so there is
        // nothing to act on.
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        Log.i("info", " NaviActionService action=" + action);
        if ("com.sysazo.action.STOP_NAVIGATION".equals(action)) {
            BaseApplication app = (BaseApplication) getApplication();
            app.getNaviDependency().stopNavigation();

        } else if ("com.sysazo.action.REROUTE".equals(action)) {
            BaseApplication app = (BaseApplication) getApplication();
            app.getNaviDependency().reroute();
        }
    }
}
