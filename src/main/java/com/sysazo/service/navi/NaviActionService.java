/*
 * Handles navigation action intents one at a time on the IntentService worker thread, sending the
 * stop action to stopNavigation and the reroute action to reroute on the application's navigation
 * controller. Any other action, or a null intent, is only logged.
 */
package com.sysazo.service.navi;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.sysazo.core.NaviControllerProvider;

public class NaviActionService extends IntentService {

    private static final String serviceName = NaviActionService.class.getSimpleName();

    public NaviActionService() {
        super(serviceName);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.i("info", "  onHandleIntent");
        if (intent != null) {
            String action = intent.getAction();
            Log.i("info", " NaviActionService action=" + action);
            // The application object must implement NaviControllerProvider, or the cast fails.
            if ("com.sysazo.action.STOP_NAVIGATION".equals(action)) {
                ((NaviControllerProvider) getApplication()).getNaviController().stopNavigation();
            } else if ("com.sysazo.action.REROUTE".equals(action)) {
                ((NaviControllerProvider) getApplication()).getNaviController().reroute();
            }
        }
    }
}
